/*
 * Lazily created process-wide singleton keeping the MID string in a private SharedPreferences file
 * named after the package; the context of the first getInstance call fixes the instance.
 */
package com.tencent.mid.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * MID本地存储
 */
public class MidStorage {
    private Context context = null;
    private SharedPreferences prefs = null;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile MidStorage instance = null;

    private String midKey = "__QQ_MID_STR__";

    private MidStorage(Context c) {
        context = c.getApplicationContext();
        prefs = context.getSharedPreferences(context.getPackageName() + ".mid.world.ro", Context.MODE_PRIVATE);
    }

    public static MidStorage getInstance(Context c) {
        if (instance == null) {
            synchronized (MidStorage.class) {
                if (instance == null) {
                    instance = new MidStorage(c);
                }
            }
        }
        return instance;

    }

    public SharedPreferences getPrefs() {
        return prefs;
    }


    /**
     * 保存PrefStr_MID
     */
    public void saveMid(String oeabCode) {
        String prefsStr = oeabCode;
        // An unchanged value is not rewritten; null is always written, which removes the key.
        // commit writes synchronously on the calling thread.
        if (prefsStr != null && prefsStr.equals(loadMid())) {
            return;
        }
        prefs.edit().putString(midKey, prefsStr).commit();
    }

    /**
     * 读取PrefStr_MID
     */
    public String loadMid() {
        return prefs.getString(midKey, null);
    }


}
