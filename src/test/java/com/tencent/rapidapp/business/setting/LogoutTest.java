/*
 * Drives a signed-in user from the settings page through the logout confirmation and checks that
 * SplashActivity is started with EXTRA_TYPE "logout" and then shows the QQ login button. The order
 * of setup matters: providers are installed first, the init step runs so the account follows this
 * test's login, the home activity is built from the splash's sign-in intent, and only then is the
 * settings container opened by its route. The started-activity queue is cleared just before the
 * clicks, so the polling loop sees only what the logout starts. The @After hook clears WNS
 * handlers and the QQ auth result.
 */
package com.tencent.rapidapp.business.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.HomeActivity;
import com.tencent.rapidapp.business.main.HomeActivityTest;
import com.tencent.rapidapp.business.main.SplashActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.tauth.Tencent;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import com.tencent.rapidapp.application.init.InitApplicationStep;

import app.start.StartApp;

/**
 * Logging out from the settings: the account's change reaches the splash's account observer through
 * ProcessLifecycleOwner (lifecycle-process's initializer, a provider of the manifest), which opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
        Tencent.setAuthResult(null, null);
    }

    @Test
    public void loggingOutFromTheSettingsEndsOnTheLoginPage() throws Exception {
        StartApp.installProviders(RuntimeEnvironment.getApplication());
        // The splash's preload runs once a JVM: as it does, the app's account follows this test's login.
        InitApplicationStep.INSTANCE.doStep();
        Robolectric.buildActivity(HomeActivity.class, HomeActivityTest.signInThroughTheSplash()).setup();
        Activity settings = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://setting_main"))).setup().get();
        // Without this, the first started activity polled below could be one that the home or
        // settings setup launched, not the login page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // The first click opens a confirmation dialog. The second click presses "确定" in the most
        // recently shown dialog to confirm.
        SplashActivityTest.find(settings.getWindow().getDecorView(), "退出登录").performClick();
        SplashActivityTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Intent login = null;
        // Up to 50 rounds of 100 ms of main-looper time, about five seconds of simulated time,
        // stopping at the first started activity. If nothing is started, login stays null and the
        // assertion below throws.
        for (int round = 0; round < 50 && login == null; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        assertEquals(SplashActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("logout", login.getStringExtra("EXTRA_TYPE"));
        // The captured intent is replayed into a real SplashActivity so its UI can be checked.
        // waitUntilShows gives it time to render "QQ登录" before the assertion.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, login).setup().get();
        SplashActivityTest.waitUntilShows(splash.getWindow().getDecorView(), "QQ登录");
        assertTrue(SplashActivityTest.shows(splash.getWindow().getDecorView(), "QQ登录"));
    }
}
