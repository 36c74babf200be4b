package com.tencent.rapidapp.debug;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tencent.rapidapp.application.RapidApplication;
import com.tencent.rapidapp.business.main.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * For a user who turned the debug settings on, the app starts with the floating debug panel: once a page shows,
 * its button floats over the app, and a tap on it opens the panel with the pages that are open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DebugFloatPanelTest.DebugUser.class)
public class DebugFloatPanelTest {

    /**
     * The app of a user whose debug settings were turned on (the profile's six taps) before this start; the
     * system binds its float window service as the app asks.
     */
    public static class DebugUser extends RapidApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(DebugSettings.PREFS_NAME, MODE_PRIVATE).edit()
                    .putBoolean(DebugSettings.KEY_SHOW_DEBUG_SETTING, true).commit();
            FloatWindowService service = Robolectric.setupService(FloatWindowService.class);
            shadowOf(this).setComponentNameAndServiceForBindService(
                    new ComponentName(this, FloatWindowService.class), service.onBind(null));
            super.onCreate();
        }
    }

    @Test
    public void theFloatingButtonOpensThePanelOfOpenPages() {
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View button = floating("调试");
        assertNotNull(button);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(floating("Activity"));
    }

    /** The shown view of the app's floating windows that shows the text. */
    private static View floating(String text) {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            View found = SplashActivityTest.find(window, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
