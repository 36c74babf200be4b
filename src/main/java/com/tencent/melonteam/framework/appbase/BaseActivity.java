/*
 * Activity base that reapplies one window look in onCreate and each onResume: a transparent status
 * bar drawn under, dark status icons, and a white navigation bar with dark buttons. It plays
 * animations from the "enter_animation" and "exit_animation" intent extras on start and finish,
 * and drops a repeated startActivity of the same intent within 800 ms.
 */
package com.tencent.melonteam.framework.appbase;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.log.Logger;

import com.qmuiteam.qmui.util.QMUIDeviceHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    private static final long START_SAME_ACITIVY_INTERVAL = 800;

    /**
     * String form and time of the last start that went through; a blocked start updates neither.
     */
    private String mLastIntentStr;
    private long mLastInvolkTime;

    //入场动画
    private int activityEnterAnimation = AnimRes.defaultEnter;
    //出场动画
    private int activityExitAnimation = AnimRes.defaultExit;

    /**
     * Each key falls back to its AnimRes default on its own, and a null intent leaves both values
     * unchanged.
     */
    private void getEnterExitAnimation(Intent intent) {

        if (intent == null) {
            return;
        }

        activityEnterAnimation = intent.getIntExtra("enter_animation", AnimRes.defaultEnter);
        activityExitAnimation = intent.getIntExtra("exit_animation", AnimRes.defaultExit);

    }

    /**
     * Uses the exit animation from this activity's own launching intent; overridePendingTransition
     * only affects the transition just requested, so it must follow super.finish().
     */
    public void finish() {
        getEnterExitAnimation(this.getIntent());
        super.finish();
        overridePendingTransition(AnimRes.stay, activityExitAnimation);
    }

    /**
     * From Lollipop on, QMUIStatusBarHelper's vendor light-mode calls run where the device needs
     * them; from M on, only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is toggled, so other visibility flags
     * are kept.
     */
    public void makeStatusBarLight(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (QMUIStatusBarHelper.isMIUICustomStatusBarLightModeImpl()) {
                QMUIStatusBarHelper.MIUISetStatusBarLightMode(getWindow(), light);
            }
            if (QMUIDeviceHelper.isFlymeVersionLower6_2_0()) {
                QMUIStatusBarHelper.FlymeSetStatusBarLightMode(getWindow(), light);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int systemUi = getWindow().getDecorView().getSystemUiVisibility();
            if (light) {
                // 状态栏白底黑字
                systemUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // 状态栏黑底白字
                systemUi &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(systemUi);

        }

    }

    /**
     * KitKat gets the translucent flag, while Lollipop and later clear it again and instead lay
     * out under the bar, draw its background and color it transparent.
     */
    public void makeStatusBarRealTranslucent() {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //半透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            Window window = getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: this call replaces all system UI visibility flags, so the light
        // navigation and status flags are OR-ed back afterwards; onResume repeats the same order.
        makeStatusBarRealTranslucent();
        setNavigationBarColor(Color.WHITE, true);
        makeStatusBarLight(true);
        String tag = getClass().getSimpleName();
        // The tag is cut to 16 characters and suffixed with the identity hash modulo 1000 (-999 to
        // 999); e.g. "VeryLongSettingsActivity" becomes "VeryLongSettings_" plus that number.
        if (tag.length() > 16) {
            String tagShort = tag.substring(0, 16);
            // log when tag is trimmed
            Logger.debugRaw(tagShort, "log tag is shorten from full class name : " + tag);
            tag = tagShort;
        }
        tag = tag + "_" + System.identityHashCode(this) % 1000;
        getLifecycle().addObserver(new LifecycleLogger(tag));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //4.x不支持Transition
            getWindow().setEnterTransition(null);
            getWindow().setExitTransition(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        makeStatusBarRealTranslucent();
        setNavigationBarColor(Color.WHITE, true);
        makeStatusBarLight(true);

    }

    public void setNavigationBarColor(int color, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(color);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int systemUi = getWindow().getDecorView().getSystemUiVisibility();
            if (light) {
                // 虚拟按键文字黑字
                systemUi |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                systemUi &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(systemUi);
        }

    }

    @Override
    public void startActivity(Intent intent) {
        long currentTime = System.currentTimeMillis();
        String curIntentStr = intent == null ? "" : intent.toString();
        // Equal intent strings within the interval count as a repeat; e.g. calls 300 ms apart
        // start once, while calls 900 ms apart both start. A null intent compares as "".
        if (curIntentStr.equals(mLastIntentStr) && ((currentTime - mLastInvolkTime) < START_SAME_ACITIVY_INTERVAL)) {
            Logger.infoRaw(TAG, "multy start activity, stop this startActivity action:" + curIntentStr);
            return;
        }
        mLastInvolkTime = currentTime;
        mLastIntentStr = curIntentStr;

        getEnterExitAnimation(intent);
        super.startActivity(intent);
        overridePendingTransition(activityEnterAnimation, AnimRes.stay);
    }

    /**
     * Unlike startActivity, this path has no repeat guard and leaves the last intent and time
     * untouched.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        getEnterExitAnimation(intent);
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(activityEnterAnimation, AnimRes.stay);
    }
}
