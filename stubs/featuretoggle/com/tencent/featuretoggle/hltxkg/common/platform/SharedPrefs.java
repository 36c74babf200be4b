// Stand-in for the feature toggle SDK's preferences: one SharedPreferences file of the app's context.
package com.tencent.featuretoggle.hltxkg.common.platform;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.featuretoggle.hltxkg.common.AppInfo;

public class SharedPrefs {
    private static SharedPreferences prefs(boolean shared) {
        return AppInfo.getContext().getSharedPreferences(shared ? "feature_toggle" : "feature_toggle_process",
                Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue, boolean shared) {
        return prefs(shared).getString(key, defaultValue);
    }

    public static void putString(String key, String value, boolean shared) {
        prefs(shared).edit().putString(key, value).apply();
    }
}
