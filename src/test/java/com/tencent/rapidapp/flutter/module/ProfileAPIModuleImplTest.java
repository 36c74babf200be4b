/*
 * Signs in and installs WnsServer handlers for two commands: GetProfileInfo answers with a profile
 * holding only uid 10001 and no photos, and ModifyProfileInfo decodes each request into the saved
 * list and replies with empty bytes. It then sends modifyPictures with one picture on the profile
 * channel and polls until the reply replaces the sentinel. The checks read the reply's text and
 * the first photo of the first saved request.
 */
package com.tencent.rapidapp.flutter.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.rapidapp.flutter.FlutterAPIRegistry;
import com.tencent.rapidapp.flutter.ModuleFactory;
import com.tencent.wns.client.WnsServer;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.view.FlutterNativeView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.Deadline;
import cyvetro.GetProfileInfoRsp;
import cyvetro.ModifyProfileInfoReq;
import cyvetro.ProfileInfo;

/**
 * The Flutter profile editor's photo list (com.tencent.pelsavan/method.profile, modifyPictures): the signed-in
 * user's profile is fetched through the WNS stand-in, the list is saved as its morePhoto block, and the call is
 * answered with code 0.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAPIModuleImplTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void aProfileWithNoPhotosYetSavesItsFirstPhotos() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        // The returned profile has no morePhoto block, the case the test name gives: the save has
        // to create the block from nothing.
        WnsServer.setHandler("VoiceChat.GetProfileInfo", request ->
                new GetProfileInfoRsp.Builder().user(new ProfileInfo.Builder().uid("10001").build()).build().encode());
        List<ModifyProfileInfoReq> saved = new ArrayList<>();
        WnsServer.setHandler("VoiceChat.ModifyProfileInfo", request -> {
            try {
                saved.add(ModifyProfileInfoReq.ADAPTER.decode(request));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // An empty byte array is the encoding of a response with every field unset.
            return new byte[0];
        });
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.setAppContext(app);
        FlutterNativeView engine = new FlutterNativeView(app);
        FlutterAPIRegistry.registerAll(new ModuleFactory(), engine);
        final Object[] answer = {"none"};
        engine.handleMessageFromDart("com.tencent.pelsavan/method.profile", JSONMethodCodec.INSTANCE.encodeMethodCall(
                new MethodCall("modifyPictures", new JSONObject().put("pictures", new JSONArray().put("https://img/1.jpg")))),
                (ByteBuffer reply) -> answer[0] = JSONMethodCodec.INSTANCE.decodeEnvelope(reply));
        // The reply comes only after the profile is fetched and saved, so the loop stops as soon
        // as answer[0] is no longer the sentinel or the deadline passes, advancing the looper 50
        // ms per round.
        for (Deadline deadline = new Deadline(); deadline.ahead() && "none".equals(answer[0]); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        // String.valueOf gives the decoded JSONObject's compact text, so the check demands exactly
        // one key, code, with the value 0.
        assertEquals("{\"code\":0}", String.valueOf(answer[0]));
        // saved.get(0) throws if no ModifyProfileInfo request arrived; the picture sent from Dart
        // must land unchanged as the first photo's url.
        assertEquals("https://img/1.jpg", saved.get(0).user.morePhoto.photos.get(0).url);
    }
}
