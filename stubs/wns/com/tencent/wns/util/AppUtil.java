// Stand-in for the WNS SDK's app helpers (com.tencent.wns.util.AppUtil; Tencent's, served by no
// registry).
package com.tencent.wns.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppUtil {
    private AppUtil() {
    }

    /** This app's ApplicationInfo with the given PackageManager flags, or null. */
    public static ApplicationInfo getAppInfoWithFlags(Context context, int flags) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
