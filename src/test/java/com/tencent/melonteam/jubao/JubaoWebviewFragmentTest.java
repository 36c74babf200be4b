package com.tencent.melonteam.jubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import com.tencent.melonteam.communication.login.LoginJumpActivity;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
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

/** A signed-in user reports another from the one-to-one chat: the report page opens with the account's cookies. */
@RunWith(RobolectricTestRunner.class)
public class JubaoWebviewFragmentTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
        Tencent.setAuthResult(null, null);
    }

    @Test
    public void aReportOpensTheReportPageWithTheAccountsCookies() throws Exception {
        byte[] account = "{\"uid\":\"10001\",\"uin\":10001,\"openId\":\"OPENID1\"}".getBytes(StandardCharsets.UTF_8);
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
        for (int i = 0; i < 250 && signedIn.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("10001", signedIn.poll());

        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        JubaoUtils.reportC2cInfo(chat, "20002", 2);
        Intent report = shadowOf(chat).getNextStartedActivity();
        assertEquals("20002", report.getData().getQueryParameter("evilUin"));
        report.setClass(chat, ContainerActivity.class);

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, report).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.getFragment() instanceof JubaoWebviewFragment);
        String cookies = CookieManager.getInstance().getCookie(JubaoUtils.PAGE_URL);
        assertTrue(cookies, cookies.contains("opentype=0") && cookies.contains("openid=OPENID1"));
    }
}
