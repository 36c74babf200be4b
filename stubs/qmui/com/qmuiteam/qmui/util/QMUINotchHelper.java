// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/** Reads the display cutout (notch) from the window's insets. */
public class QMUINotchHelper {

    public static boolean hasNotch(Activity activity) {
        return cutout(activity) != null;
    }

    /** Height that the cutout takes off the top of the window; 0 without a notch. */
    public static int getSafeInsetTop(Activity activity) {
        DisplayCutout cutout = cutout(activity);
        return cutout != null ? cutout.getSafeInsetTop() : 0;
    }

    private static DisplayCutout cutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < 28) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null ? insets.getDisplayCutout() : null;
    }
}
