// Stand-in for the OskPlayer video SDK's log (its ProGuard name k_2): writes to Android's log at the given level.
package com.tencent.oskplayer.util;

import android.util.Log;

public class k_2 {
    public static void a(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
