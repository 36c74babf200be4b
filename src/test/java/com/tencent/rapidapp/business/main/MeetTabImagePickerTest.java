/*
 * Drives a picture request from the meet tab's Flutter page through home and back. The test signs
 * in, warms the cache, grants storage and location, opens home, then sends a pickImage call as
 * Dart would. Home is expected to start the picker for a result. The test feeds back one image,
 * and the call's reply, caught by the callback, must hold that image's path.
 */
package com.tencent.rapidapp.business.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;

import com.tencent.rapidapp.application.init.InitCache;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.FlutterWrapperFragment;
import com.tencent.wns.client.WnsServer;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The meet tab's Flutter page asks for a picture (rapidapp_image_picker): the picker opens from home, and
 * the picture picked there, handed back to home, answers the call.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetTabImagePickerTest {

    @After
    public void clear() {
        // Handlers are held statically by WnsServer, so clearing them stops the sign-in's answers
        // from reaching later tests.
        WnsServer.clearHandlers();
    }

    @Test
    public void thePicturePickedForTheMeetTabAnswersItsCall() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        new InitCache(RuntimeEnvironment.getApplication()).doStep(); // as the splash's preload does
        // Granted before home is built, so its permission checks pass without a request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A one-element array lets the reply callback store its result; it stays null if no reply
        // arrives, and the assertion then fails.
        final Object[] answer = new Object[1];
        // The call is encoded with the standard codec, and decodeEnvelope turns the reply into the
        // success value, throwing if the envelope carries an error.
        FlutterWrapperFragment.getDelegate().getFlutterView().getFlutterNativeView().handleMessageFromDart(
                "rapidapp_image_picker", StandardMethodCodec.INSTANCE.encodeMethodCall(
                        new MethodCall("pickImage", Collections.singletonMap("pickCount", 1))),
                (ByteBuffer reply) -> answer[0] = StandardMethodCodec.INSTANCE.decodeEnvelope(reply));

        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(new ImageItem("/sdcard/DCIM/beach.png", "beach.png", 0, MediaItem.TYPE_IMAGE, 8, 7, "DCIM"));
        // No looper idle follows, so the reply must already be sent by the time receiveResult
        // returns.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("select_result", picked));

        assertEquals(Collections.singletonList("/sdcard/DCIM/beach.png"), answer[0]);
    }
}
