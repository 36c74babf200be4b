package app.safemode;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.base.Global;

/**
 * The safe mode's own counters and flags, kept in the app's preferences file "safe_mode". A put
 * or remove hands back the editor, which the caller commits.
 */
final class SharedPrefs {
    private static final String NAME = "safe_mode";

    private SharedPrefs() {
    }

    private static SharedPreferences prefs() {
        return Global.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    static SharedPreferences.Editor putBoolean(String key, boolean value) {
        return prefs().edit().putBoolean(key, value);
    }

    static SharedPreferences.Editor putInt(String key, int value) {
        return prefs().edit().putInt(key, value);
    }

    static SharedPreferences.Editor putString(String key, String value) {
        return prefs().edit().putString(key, value);
    }

    static SharedPreferences.Editor remove(String key) {
        return prefs().edit().remove(key);
    }

    /** Removes every value at once. */
    static void clear() {
        prefs().edit().clear().commit();
    }
}
