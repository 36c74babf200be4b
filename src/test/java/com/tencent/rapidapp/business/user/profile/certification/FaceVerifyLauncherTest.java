/*
 * Runs FaceVerifyLauncher.fetchSignAndVerify against a GetFaceIdSign handler and checks the
 * outcome it reports. Before each test, the app context is set and the communication module is
 * built. The test then grants camera and phone-state permissions, starts the flow from a plain
 * activity, polls until that activity starts FaceVerifyActivity, and builds that activity from the
 * captured intent. The callback writes every outcome as text into errors, so the expected end
 * state is a single "-1 not verified" entry and a finishing face page.
 */
package com.tencent.rapidapp.business.user.profile.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsServer;
import com.webank.faceaction.ui.FaceVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cyvetro.GetFaceIdSignRsp;

import app.start.Deadline;

/** The real-person check: with the server's signature the app opens WeBank's face page, which answers "not verified". */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class FaceVerifyLauncherTest {

    @Before
    public void registerCommunicationModule() {
        // AppGlobals is pointed at Robolectric's application before the module is made, so code
        // that reads the global context gets this test's application.
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        QqLoginTest.newCommunicationModule();
    }

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void theFacePageAnswersNotVerified() throws Exception {
        // Every GetFaceIdSign request gets this encoded reply, with user id "42" and order number
        // "order-1".
        WnsServer.setHandler("VoiceChat.GetFaceIdSign", request -> GetFaceIdSignRsp.ADAPTER.encode(
                new GetFaceIdSignRsp.Builder().tcAppid("app").version("1.0.0").nonceStr("nonce").user_id("42")
                        .sign("signed").agreementNo("order-1").build()));
        // The permissions are granted on the application before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> errors = new ArrayList<>();

        new FaceVerifyLauncher().fetchSignAndVerify(page, new FaceVerifyLauncher.FaceVerifyCallback() {
            @Override
            public void onSuccess() {
                // A success is also recorded, so any outcome ends up in the list and the final
                // equality check catches an unexpected success.
                errors.add("verified");
            }

            @Override
            public void onError(String code, String msg) {
                errors.add(code + " " + msg);
            }
        });
        Intent started = null;
        // Each pass sleeps 100 ms so the reply can arrive, runs the queued main-thread tasks, and
        // checks for a started activity. If the deadline passes first, started stays null.
        for (Deadline deadline = new Deadline(); deadline.ahead() && started == null; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(page).getNextStartedActivity();
        }
        assertEquals(FaceVerifyActivity.class.getName(), started.getComponent().getClassName());

        // Building the activity from the captured intent runs its lifecycle with the extras the
        // launcher put in the intent.
        ActivityController<FaceVerifyActivity> face = Robolectric.buildActivity(FaceVerifyActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // onError records the code and message joined by a space, so this expects code "-1" and
        // message "not verified" exactly once.
        assertEquals(List.of("-1 not verified"), errors);
        assertTrue(face.get().isFinishing());
    }
}
