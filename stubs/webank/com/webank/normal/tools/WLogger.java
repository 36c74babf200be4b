// Stand-in for the WeBank SDK's logger (com.webank.normal.tools.WLogger; served by no registry):
// writes to Android's log.
package com.webank.normal.tools;

import android.util.Log;

public final class WLogger {

    private WLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        Log.i("WLogger", msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
