// Stand-in for the WNS SDK's tracer (com.tencent.wns.debug.WnsTracer; Tencent's, served by no
// registry): traces go to Android's log at the given level (0 verbose ... 5 assert).
package com.tencent.wns.debug;

import android.util.Log;

public final class WnsTracer {
    private WnsTracer() {
    }

    public static void autoTrace(int level, String tag, String message, Throwable throwable) {
        Log.println(Math.min(Log.ASSERT, Log.VERBOSE + Math.max(0, level)), tag,
                throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
