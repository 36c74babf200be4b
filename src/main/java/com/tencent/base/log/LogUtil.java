/*
 * Static wrappers around android.util.Log that print only when Global.isDebuggable() is true;
 * otherwise every call does nothing. The two-argument forms pass a null throwable, and logPerf
 * writes a warning under the fixed tag "wnsPerf". The class holds no state, so the singleton
 * returned by getInstance carries nothing.
 */
package com.tencent.base.log;

import android.util.Log;

import com.tencent.base.Global;

public class LogUtil {
    public static final String TAG = "wnsPerf";

    private static final LogUtil INSTANCE = new LogUtil();

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public static void logError(String TAG, String msg, Throwable e) {
        if (Global.isDebuggable()) {
            Log.e(TAG, msg, e);
        }
    }

    public static void logInfo(String TAG, String msg, Throwable e) {
        if (Global.isDebuggable()) {
            Log.i(TAG, msg, e);
        }
    }

    public static void logVerbose(String TAG, String msg, Throwable e) {
        if (Global.isDebuggable()) {
            Log.v(TAG, msg, e);
        }
    }

    public static void logWarn(String TAG, String msg, Throwable e) {
        if (Global.isDebuggable()) {
            Log.w(TAG, msg, e);
        }
    }

    public static void logDebug(String TAG, String msg, Throwable e) {
        if (Global.isDebuggable()) {
            Log.d(TAG, msg, e);
        }
    }

    public static void logError(String TAG, String msg) {
        logError(TAG, msg, null);
    }

    public static void logInfo(String TAG, String msg) {
        logInfo(TAG, msg, null);
    }

    public static void logVerbose(String TAG, String msg) {
        logVerbose(TAG, msg, null);
    }

    public static void logWarn(String TAG, String msg) {
        logWarn(TAG, msg, null);
    }

    public static void logDebug(String TAG, String msg) {
        logDebug(TAG, msg, null);
    }

    public static void logPerf(String msg) {
        logWarn(TAG, msg, null);
    }
}
