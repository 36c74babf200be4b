// Stand-in for Mars xlog's Log (com.tencent.mars.xlog.Log; Tencent's, served by no registry): holds
// the log level and the writer that Xlog.appenderOpen set up.
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_NONE = 6;

    /** A log writer: Xlog. */
    public interface LogImp {
        void appenderClose();

        void appenderFlush(boolean isSync);
    }

    private static volatile LogImp logImp;
    private static volatile int level = LEVEL_INFO;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static int getLogLevel() {
        return level;
    }

    public static void setLevel(int level, boolean jni) {
        Log.level = level;
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }

    public static void appenderFlush(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }
}
