// Stand-in for the WNS SDK's client log (com.tencent.wns.client.WnsClientLog; Tencent's, served by no
// registry): writes to Android's log.
package com.tencent.wns.client;

import android.util.Log;

public final class WnsClientLog {
    private WnsClientLog() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
