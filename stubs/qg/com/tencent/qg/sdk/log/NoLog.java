// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: the log that writes nothing.
package com.tencent.qg.sdk.log;

public class NoLog {
    public static void d(String tag, String format, Object... args) {
    }
}
