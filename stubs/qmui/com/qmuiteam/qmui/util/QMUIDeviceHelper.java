// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.util;

import android.os.Build;

/** Tells the maker's system (MIUI, Flyme) from the build's properties. */
public class QMUIDeviceHelper {

    static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    /** A Flyme build older than 6.2.0, whose light status bar needs Flyme's own call. */
    public static boolean isFlymeVersionLower6_2_0() {
        if (!isFlyme()) {
            return false;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\.(\\d+)(?:\\.(\\d+))?").matcher(Build.DISPLAY);
        if (!m.find()) {
            return false;
        }
        int major = Integer.parseInt(m.group(1));
        int minor = Integer.parseInt(m.group(2));
        return major < 6 || (major == 6 && minor < 2);
    }
}
