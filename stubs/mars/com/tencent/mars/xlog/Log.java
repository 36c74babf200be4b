// Stand-in for Tencent Mars' xlog (com.tencent.mars.xlog.Log): the log front that hands on to the installed
// log implementation, and its level.
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0;

    private static LogImp logImp;
    private static int level = LEVEL_VERBOSE;

    public interface LogImp {
        void appenderClose();

        void appenderFlush(boolean isSync);
    }

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static int getLogLevel() {
        return level;
    }

    public static void setLevel(int newLevel, boolean jni) {
        level = newLevel;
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
