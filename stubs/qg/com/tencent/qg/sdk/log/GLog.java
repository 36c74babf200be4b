// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: its log, on Android's Log.
package com.tencent.qg.sdk.log;

import android.util.Log;

public class GLog {
    private static String text(String format, Object... args) {
        return args.length == 0 ? format : String.format(format, args);
    }

    public static void v(String tag, String format, Object... args) {
        Log.v(tag, text(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, text(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, text(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, text(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, text(format, args));
    }
}
