/*
 * Logs each library name it is asked for and returns null for every one; it resolves no paths
 * itself.
 */
package com.tencent.melonteam.framework.hippy.adapters;

import android.util.Log;

import com.tencent.mtt.hippy.adapter.soloader.HippySoLoaderAdapter;

/**
 * 加载so，这里只进行日志输出
 */
public class LogSoLoader implements HippySoLoaderAdapter {

    private static final String TAG = "Hippy.SoLoader";

    @Override
    public String loadSoPath(String libName) {
        Log.d(TAG, "loadSoPath: " + libName);
        return null;
    }
}
