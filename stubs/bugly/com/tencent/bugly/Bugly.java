// Stand-in for Tencent Bugly's entry class (crash report and upgrade SDK): it takes what the app gives it
// and reports nothing anywhere.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug, BuglyStrategy strategy) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void putUserData(Context context, String key, String value) {
    }

    public static void setUserId(Context context, String userId) {
    }
}
