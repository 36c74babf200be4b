/*
 * Drives the app's Flutter bridge with no Dart side. The modules are registered on a
 * FlutterNativeView, and a show call is encoded as Dart would encode it and fed straight to the
 * engine's message handler. The test then reads the toast through Robolectric's shadow and decodes
 * the reply envelope.
 */
package com.tencent.rapidapp.flutter.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.flutter.FlutterAPIRegistry;
import com.tencent.rapidapp.flutter.ModuleFactory;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.view.FlutterNativeView;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A toast that the Flutter side asks for (com.tencent.pelsavan/method.toast, show) is shown, and the call is
 * answered, so the Dart code that awaits it goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class TipDialogModuleTest {

    @Test
    public void aFlutterToastIsShownAndAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        FlutterNativeView engine = new FlutterNativeView(app);
        FlutterAPIRegistry.registerAll(new ModuleFactory(), engine);
        // An array slot lets the lambda store the reply. It starts as a non-null marker, so the
        // null check below fails if no reply ever comes.
        final Object[] answer = {"none"};
        engine.handleMessageFromDart("com.tencent.pelsavan/method.toast",
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("show", "已保存")),
                (ByteBuffer reply) -> answer[0] = StandardMethodCodec.INSTANCE.decodeEnvelope(reply));

        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // A success envelope that carries no value decodes to null, so this checks that the call
        // was answered successfully.
        assertNull(answer[0]);
    }
}
