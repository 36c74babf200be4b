package com.tencent.rapidapp.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.melonteam.communication.login.LoginJumpActivity;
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

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.util2.ThreadPools;

/** From the launcher: the splash preloads, a QQ login is answered through the WNS stand-in, the splash's last step opens home with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
        Tencent.setAuthResult(null, null);
    }

    @Test
    public void aSignedInAccountReachesHomeWithItsFourTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int round = 0; round < 10 && !SplashActivityTest.shows(splash.getWindow().getDecorView(), "QQ登录"); round++) {
            shadowOf(ThreadPools.INSTANCE.getPreloadHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        byte[] account = "{\"uid\":\"10001\",\"uin\":10001}".getBytes(StandardCharsets.UTF_8);
        WnsServer.setHandler(WnsClient.AUTH_QQ_COMMAND, request -> account);
        WnsServer.setHandler(WnsClient.LOGIN_COMMAND, request -> account);
        Tencent.setAuthResult("OPENID1", "TOKEN1");
        BlockingQueue<String> signedIn = new ArrayBlockingQueue<>(1);
        new LoginModuleProvider().getLoginModule().login(new RALoginConfig("qqAppId", RALoginType.LOGINTYPE_QQ),
                new IRALoginListener() {
                    @Override
                    public void onLoginSuccess(boolean isAutoLogin, RAAccountInfo accountInfo) {
                        signedIn.add(accountInfo.getUid());
                    }

                    @Override
                    public void onLoginFailed(boolean isAutoLogin, int errorCode, String errorMessage) {
                        signedIn.add("failed " + errorCode);
                    }

                    @Override
                    public void onLoginCancel(boolean isAutoLogin) {
                        signedIn.add("cancelled");
                    }
                });
        Intent jump = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(LoginJumpActivity.class, jump).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals("10001", signedIn.poll(5, TimeUnit.SECONDS));

        SplashLastFragment.gotoDefaultMainPage(splash);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        for (String tab : new String[]{"发现", "邂逅", "消息", "我的"}) {
            assertTrue(tab, SplashActivityTest.shows(activity.getWindow().getDecorView(), tab));
        }
    }
}
