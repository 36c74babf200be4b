/*
 * Registers every Flutter module on a FlutterNativeView, sends a report call encoded with the JSON
 * method codec on the data-report channel as if from Dart, and decodes the reply envelope into a
 * one-slot array. The slot starts at a sentinel so a missing reply is told apart from a null
 * result.
 */
package com.tencent.rapidapp.flutter.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.flutter.FlutterAPIRegistry;
import com.tencent.rapidapp.flutter.ModuleFactory;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.view.FlutterNativeView;

import java.nio.ByteBuffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Flutter's data report (com.tencent.pelsavan/method.dataReport, report) is handed to the report module and answered. */
@RunWith(RobolectricTestRunner.class)
public class DataReportModuleTest {

    @Test
    public void aReportWithoutParamsIsAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        FlutterNativeView engine = new FlutterNativeView(app);
        FlutterAPIRegistry.registerAll(new ModuleFactory(), engine);
        // A one-element array lets the reply lambda write the answer; "none" stays there if no
        // reply comes.
        final Object[] answer = {"none"};
        engine.handleMessageFromDart("com.tencent.pelsavan/method.dataReport", JSONMethodCodec.INSTANCE.encodeMethodCall(
                new MethodCall("report", new JSONObject().put("uid", "10001").put("domain", "meet")
                        .put("module", "card").put("action", "expose"))),
                (ByteBuffer reply) -> answer[0] = JSONMethodCodec.INSTANCE.decodeEnvelope(reply));
        // Runs any reply posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // decodeEnvelope gives JSONObject.NULL for a success without a result and throws for an
        // error envelope, so this passes only on a successful, empty answer.
        assertEquals(JSONObject.NULL, answer[0]);
    }
}
