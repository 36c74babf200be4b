// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers. MIUI's and Flyme's own light-mode switches are their system APIs, which no other
 * system has: here they set the framework's light-status-bar flag, which those systems honour since Android 6.
 */
public class QMUIStatusBarHelper {

    /** Lets the content draw under a transparent status bar. */
    public static void translucent(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Whether this is a MIUI build whose light status bar needs MIUI's own call; never, off MIUI. */
    public static boolean isMIUICustomStatusBarLightModeImpl() {
        return QMUIDeviceHelper.isMIUI();
    }

    public static boolean MIUISetStatusBarLightMode(Window window, boolean light) {
        return setLightFlag(window, light);
    }

    public static boolean FlymeSetStatusBarLightMode(Window window, boolean light) {
        return setLightFlag(window, light);
    }

    private static boolean setLightFlag(Window window, boolean light) {
        if (window == null) {
            return false;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
