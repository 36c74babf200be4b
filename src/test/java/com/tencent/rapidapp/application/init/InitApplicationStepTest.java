/*
 * Runs InitApplicationStep before any sign-in and checks that the account context's uid is empty.
 * It then signs in through the QQ path, with WnsServer handlers answering, and checks that the
 * same context now holds uid 10001. The login goes through LoginJumpActivity, run from the intent
 * the login started, and the test idles the main looper until the uid arrives. clear resets the
 * handlers and the auth result after each test.
 */
package com.tencent.rapidapp.application.init;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.melonteam.communication.login.LoginJumpActivity;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginConfig;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.tauth.Tencent;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.account.AccountContext;
import app.start.Deadline;

/** The splash's first step keeps the app's account context (the uid that the app's pages read) on the signed-in account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class InitApplicationStepTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
        Tencent.setAuthResult(null, null);
    }

    @Test
    public void aLoginAnsweredThroughWnsBecomesTheAppsAccount() throws InterruptedException {
        QqLoginTest.newCommunicationModule();
        Tencent.setAuthResult("OPENID1", "TOKEN1");
        // One JSON body answers both the auth and the login command, so both report uid 10001.
        byte[] account = "{\"uid\":\"10001\",\"uin\":10001}".getBytes(StandardCharsets.UTF_8);
        WnsServer.setHandler(WnsClient.AUTH_QQ_COMMAND, request -> account);
        WnsServer.setHandler(WnsClient.LOGIN_COMMAND, request -> account);

        // The step runs first, so the uid it later holds can only come from the sign-in below.
        InitApplicationStep.INSTANCE.doStep();
        shadowOf(Looper.getMainLooper()).idle();
        // With no sign-in yet, the uid is the empty string.
        assertEquals("", AccountContext.getUid());

        new LoginModuleProvider().getLoginModule().login(new RALoginConfig("qqAppId", RALoginType.LOGINTYPE_QQ),
                new IRALoginListener() {
                    @Override
                    public void onLoginSuccess(boolean isAutoLogin, RAAccountInfo accountInfo) {
                    }

                    @Override
                    public void onLoginFailed(boolean isAutoLogin, int errorCode, String errorMessage) {
                    }

                    @Override
                    public void onLoginCancel(boolean isAutoLogin) {
                    }
                });
        // Pops the intent the login started; Robolectric does not start that activity by itself.
        Intent jump = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(LoginJumpActivity.class, jump).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // the sign-in answers on the WNS client's thread; the account reaches the step through the main looper
        for (Deadline deadline = new Deadline(); deadline.ahead() && AccountContext.getUid().isEmpty(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("10001", AccountContext.getUid());
        // The plain uid and the uid inside the stored account info must both match.
        assertEquals("10001", AccountContext.getAccountInfo().getUid());
    }
}
