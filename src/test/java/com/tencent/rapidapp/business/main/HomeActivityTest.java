package com.tencent.rapidapp.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.tencent.melonteam.communication.login.LoginJumpActivity;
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

import app.start.Deadline;
import app.util.ThreadPools;
import okio.ByteString;
import selsalix.GetUidExtraRsp;
import selsalix.UserInfo;

/**
 * From the launcher: the splash preloads, the user ticks the agreement and taps QQ登录 on the login page; the QQ
 * sign-in is answered through the WNS stand-in with an account that has bound its phone and filled in its profile,
 * and the splash's last step opens home with its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
        Tencent.setAuthResult(null, null);
    }

    @Test
    public void aSignedInAccountReachesHomeWithItsFourTabs() throws Exception {
        Intent home = signInThroughTheSplash();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        for (String tab : new String[]{"发现", "邂逅", "消息", "我的"}) {
            assertTrue(tab, SplashActivityTest.shows(activity.getWindow().getDecorView(), tab));
        }
    }

    /**
     * On the launcher's login page the box ticked and QQ登录 tapped, the QQ sign-in answered through the WNS stand-in
     * (user 10001, phone bound, profile filled in); answers the intent that the splash's last step starts.
     */
    public static Intent signInThroughTheSplash() throws Exception {
        return signInThroughTheSplash(null);
    }

    /** The same, with the splash started by the given intent. */
    public static Intent signInThroughTheSplash(Intent launch) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        View page = splash.getWindow().getDecorView();
        for (int round = 0; round < 10 && !SplashActivityTest.shows(page, "QQ登录"); round++) {
            shadowOf(ThreadPools.INSTANCE.getPreloadHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        byte[] extra = new GetUidExtraRsp.Builder().isBindInviteCode(true).isBindPhone(true)
                .user(new UserInfo.Builder().extra(ByteString.encodeUtf8("{\"isModified\":1}")).build()).build().encode();
        byte[] account = ("{\"uid\":\"10001\",\"uin\":10001,\"bizBuffer\":\"" + Base64.encodeToString(extra, Base64.NO_WRAP)
                + "\"}").getBytes(StandardCharsets.UTF_8);
        WnsServer.setHandler(WnsClient.AUTH_QQ_COMMAND, request -> account);
        WnsServer.setHandler(WnsClient.LOGIN_COMMAND, request -> account);
        Tencent.setAuthResult("OPENID1", "TOKEN1");
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);

        SplashActivityTest.find(page, "我已阅读并同意用户协议和隐私政策").performClick();
        SplashActivityTest.find(page, "QQ登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent jump = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginJumpActivity.class.getName(), jump.getComponent().getClassName());
        Robolectric.buildActivity(LoginJumpActivity.class, jump).setup();
        Intent home = null;
        for (Deadline deadline = new Deadline(); deadline.ahead() && home == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(home);
        return home;
    }
}
