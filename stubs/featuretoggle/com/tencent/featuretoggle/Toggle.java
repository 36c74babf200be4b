// Stand-in for Tencent's feature toggle SDK entry: it keeps the values that the app sets (no toggle server
// here); the settings themselves come from a run's settings string through
// hltxkg.common.platform.module.SettingsManager.
package com.tencent.featuretoggle;

import android.content.Context;

import com.tencent.featuretoggle.hltxkg.common.AppInfo;

public class Toggle {
    private static String qua;
    private static String userId;
    private static String appVersion;
    private static String channel;
    private static int updateDurationSeconds;

    public static void init(Context context) {
        AppInfo.init(context);
    }

    public static void setQua(String value) {
        qua = value;
    }

    public static void setUserId(String id, boolean refresh) {
        userId = id;
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public static void setToggleUpdateDuration(int seconds) {
        updateDurationSeconds = seconds;
    }
}
