// Stand-in for the carrier one-key-login SDK (com.sdk.base.framework.utils.prefs.PreferenceWriter): stores
// the SDK's settings in its own shared preferences.
package com.sdk.base.framework.utils.prefs;

import android.content.Context;

public final class PreferenceWriter {
    private static final String FILE = "com.sdk.base";

    private PreferenceWriter() {
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
