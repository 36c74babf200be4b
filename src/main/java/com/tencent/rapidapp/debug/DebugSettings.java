/*
 * Static accessors for debug flags kept in SharedPreferences reached through the app-wide context.
 * UI flags (show debug setting, show uid, show delete image) live in the "debugSetting" file. The
 * debug_env flag lives in a separate "wns_local_config" file. Every getter takes the caller's
 * fallback, except isDebugEnv, which falls back to false.
 */
package com.tencent.rapidapp.debug;

import android.content.Context;

import com.tencent.melonteam.util.app.AppGlobals;

public class DebugSettings {
    public static final String PREFS_NAME = "debugSetting";

    /**
     * Keys inside PREFS_NAME; the debug_env key is not stored there.
     */
    public static final String KEY_SHOW_DEBUG_SETTING = "SP_SHOW_DEBUG_SETTING";
    public static final String KEY_SHOW_UID = "SP_SHOW_UID";
    public static final String KEY_SHOW_DELETE_IMAGE = "SP_SHOW_DELETE_IMAGE";

    /**
     * Reads from "wns_local_config", not PREFS_NAME, and returns false when the flag has never
     * been written.
     */
    public static boolean isDebugEnv() {
        return AppGlobals.getAppContext()
                .getSharedPreferences("wns_local_config", Context.MODE_PRIVATE)
                .getBoolean("debug_env", false);
    }


    public static boolean isShowDeleteImage(boolean defaultShow) {
        return AppGlobals.getAppContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_SHOW_DELETE_IMAGE, defaultShow);
    }


    public static boolean isShowUid(boolean defaultShow) {
        return AppGlobals.getAppContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_SHOW_UID, defaultShow);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called straight afterwards already sees the new value.
     */
    public static void setShowDebugSetting(boolean show) {
        AppGlobals.getAppContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_SHOW_DEBUG_SETTING, show).apply();

    }

    public static boolean isShowDebugSetting(boolean defaultVal) {
        return AppGlobals.getAppContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_SHOW_DEBUG_SETTING, defaultVal);
    }
    public static void setShowUid(boolean show) {
        AppGlobals.getAppContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_SHOW_UID, show).apply();

    }

    public static void setShowDeleteImage(boolean show) {
        AppGlobals.getAppContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_SHOW_DELETE_IMAGE, show).apply();

    }

    /**
     * Uses commit(), unlike the other setters, so the write reaches disk before this returns.
     */
    public static void setDebugEnv(boolean show) {
        AppGlobals.getAppContext()
                .getSharedPreferences("wns_local_config", Context.MODE_PRIVATE)
                .edit().putBoolean("debug_env", show).commit();

    }

}
