// Stand-in for Tencent Mars' xlog (com.tencent.mars.xlog.Xlog): Mars' native file logger. There is no native
// library here: each line goes to Android's log, and nothing is buffered to flush or close.
package com.tencent.mars.xlog;

public class Xlog implements Log.LogImp {
    private static boolean consoleOpen = true;

    public static void appenderOpen(int level, int mode, String logDir, String cacheDir, String namePrefix, String pubKey) {
        Log.setLevel(level, false);
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleOpen = isOpen;
    }

    public static void setAppenderMode(int mode) {
    }

    /** Mars' levels 0 to 5 (verbose to fatal) are Android's 2 to 7. */
    public static void logWrite2(int level, String tag, String filename, String funcname, int line, int pid,
                                 long tid, long maintid, String log) {
        if (consoleOpen && level >= Log.getLogLevel()) {
            android.util.Log.println(Math.min(level + 2, android.util.Log.ASSERT), tag, log);
        }
    }

    @Override
    public void appenderClose() {
    }

    @Override
    public void appenderFlush(boolean isSync) {
    }
}
