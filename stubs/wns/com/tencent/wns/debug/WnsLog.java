// Stand-in for the WNS SDK's service log (com.tencent.wns.debug.WnsLog; Tencent's, served by no
// registry): writes to Android's log.
package com.tencent.wns.debug;

import android.util.Log;

public final class WnsLog {
    private WnsLog() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
