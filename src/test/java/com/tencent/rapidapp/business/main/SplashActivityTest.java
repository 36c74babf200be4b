package com.tencent.rapidapp.business.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.account.AccountContext;
import app.start.Deadline;
import app.start.StartApp;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import app.util.ThreadPools;

/**
 * The launcher with no saved account: the splash's steps run and the login page shows; an account change sends the
 * user back to login through the live splash alone, not through one already destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withNoAccountTheLauncherShowsTheLoginPage() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int round = 0; round < 10 && !shows(activity.getWindow().getDecorView(), "QQ登录"); round++) {
            shadowOf(ThreadPools.INSTANCE.getPreloadHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(shows(activity.getWindow().getDecorView(), "QQ登录"));
        assertTrue(shows(activity.getWindow().getDecorView(), "微信登录"));
    }

    @Test
    public void aDestroyedSplashNoLongerSendsTheUserBackToLogin() throws Exception {
        StartApp.installProviders(RuntimeEnvironment.getApplication()); // the process lifecycle that the observers follow
        RAAccountInfo before = AccountContext.accountService.getAccountInfo();
        ActivityController<SplashActivity> old = Robolectric.buildActivity(SplashActivity.class).setup();
        old.pause().stop().destroy();
        ActivityController<SplashActivity> live = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity current = live.get();
        current.registerLogoutListener();
        try {
            AccountContext.accountService.setAccountInfo(new RAAccountInfo("10001", RALoginType.LOGINTYPE_QQ));
            shadowOf(Looper.getMainLooper()).idle();

            assertNotNull(shadowOf(current).getNextStartedActivity()); // the live splash goes back to login
            assertNull(shadowOf(old.get()).getNextStartedActivity());
        } finally {
            current.unRegisterLogoutListener();
            AccountContext.accountService.setAccountInfo(before);
            shadowOf(Looper.getMainLooper()).idle();
            live.pause().stop().destroy(); // the process lifecycle stops, as no activity is left started
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** Lets the main looper and the answers of other threads run, up to ten seconds, until the view shows the text. */
    public static void waitUntilShows(View view, String text) throws InterruptedException {
        for (Deadline deadline = new Deadline(); deadline.ahead() && !shows(view, text); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The first visible view that shows the text. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
