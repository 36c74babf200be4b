/*
 * Static helpers that cache each user's config in one private SharedPreferences file. Each key is
 * the user id followed by a fixed suffix, so several users' entity, digest and update-time entries
 * live side by side. Writes use apply, so reads in the same process see the value at once while
 * the disk write finishes in the background.
 */
package com.tencent.rapidapp.business.config;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;

import com.tencent.melonteam.util.app.AppGlobals;

public class ConfigPrefs {
    private static final String PREFS_NAME = "sp_config";
    private static final String ENTITY_KEY = "sp_config_entity";
    private static final String MD5_KEY = "sp_config_md5";
    private static final String UPDATE_TIME_KEY = "sp_config_update_time";

    public static void saveEntity(String userId, String s) {
        SharedPreferences prefs = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        prefs.edit().putString(userId + ENTITY_KEY, s).apply();
    }

    public static String getEntity(String userId) {
        SharedPreferences prefs = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Returns null when nothing has been saved for this user.
        String entity = prefs.getString(userId + ENTITY_KEY, null);

        return entity;
    }

    public static String getMd5(String userId) {
        SharedPreferences prefs = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String md5 = prefs.getString(userId + MD5_KEY, null);

        return md5;
    }

    /**
     * Returns 0 when no time has been stored, so refresh treats a user who never fetched as more
     * than an hour stale.
     */
    public static Long getUpdateTime(String userId) {
        SharedPreferences prefs = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        Long time = prefs.getLong(userId + UPDATE_TIME_KEY, 0);

        return time;
    }

    /**
     * Stores the current wall-clock time rather than a value passed in. fetchConfig calls this
     * when it sends a request, not when the request succeeds.
     */
    public static void saveUpdateTime(String userId) {
        SharedPreferences prefs = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        prefs.edit().putLong(userId + UPDATE_TIME_KEY, System.currentTimeMillis()).apply();
    }

    /**
     * Once the digest is removed, the next fetchConfig builds its request with a null digest.
     */
    public static void removeMd5(String userId) {
        SharedPreferences prefs = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        prefs.edit().remove(userId + MD5_KEY).apply();
    }

    public static void saveMd5(String userId, String s) {
        SharedPreferences prefs = AppGlobals.getAppContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        prefs.edit().putString(userId + MD5_KEY, s).apply();
    }


}
