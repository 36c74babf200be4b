// Stand-in for the MTA statistics SDK's settings class, under the ProGuard name that the app calls: it keeps
// the app key and channel that the app sets and reports nothing anywhere.
package com.tencent.stat;

import android.content.Context;

public class g_2 {
    private static String appKey;
    private static String channel;

    /** Sets the log callback. */
    public static void a(j_2 logCallback) {
    }

    /** Sets the report mode. */
    public static void a(q_2 mode) {
    }

    /** Sets the app key. */
    public static void d(Context context, String key) {
        appKey = key;
    }

    /** The app key set by {@link #d(Context, String)}. */
    public static String b(Context context) {
        return appKey;
    }

    /** Sets the channel. */
    public static void o(String installChannel) {
        channel = installChannel;
    }

    /** The channel set by {@link #o(String)}. */
    public static String d(Context context) {
        return channel;
    }

    /** Turns debug logging on or off. */
    public static void e(boolean debug) {
    }

    /** Sets the sending interval in minutes. */
    public static void n(int minutes) {
    }

    public static void b(boolean enable) {
    }

    public static void i(boolean enable) {
    }

    /** Sets the user id of the following events. */
    public static void g(Context context, String uid) {
    }
}
