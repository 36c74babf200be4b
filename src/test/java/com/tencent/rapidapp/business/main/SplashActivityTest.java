package com.tencent.rapidapp.business.main;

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

import java.time.Duration;

import app.start.Deadline;
import app.util.ThreadPools;

/** The launcher with no saved account: the splash's steps run and the login page shows. */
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
