// Stand-in for Mars xlog (com.tencent.mars.xlog.Xlog; Tencent's, served by no registry; the real
// one is native): each line goes to Android's log, when the console is open, and to the file
// <logDir>/<namePrefix>.xlog as plain text (this stand-in does not encrypt it).
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class Xlog implements Log.LogImp {
    private static volatile boolean consoleOpen;
    private static Writer file;

    public static synchronized void appenderOpen(int level, int mode, String logDir, String cacheDir,
                                                 String namePrefix, String pubKey) {
        Log.setLevel(level, false);
        try {
            new File(logDir).mkdirs();
            file = new FileWriter(new File(logDir, namePrefix + ".xlog"), true);
        } catch (IOException e) {
            android.util.Log.e("Xlog", "cannot open the log file in " + logDir, e);
        }
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    /** Sync (1) or async (0) writing; this stand-in writes each line at once either way. */
    public static void setAppenderMode(int mode) {
    }

    public static synchronized void logWrite2(int level, String tag, String fileName, String funcName, int line,
                                              int pid, long tid, long mainTid, String msg) {
        if (level < Log.getLogLevel()) {
            return;
        }
        if (consoleOpen) {
            android.util.Log.println(Math.min(android.util.Log.ASSERT, level + android.util.Log.VERBOSE), tag, msg);
        }
        if (file != null) {
            try {
                file.write(System.currentTimeMillis() + " " + level + " " + pid + " " + tid + " " + tag + " " + msg + "\n");
            } catch (IOException e) {
                android.util.Log.e("Xlog", "cannot write the log file", e);
            }
        }
    }

    @Override
    public void appenderClose() {
        synchronized (Xlog.class) {
            appenderFlush(true);
            try {
                if (file != null) {
                    file.close();
                }
            } catch (IOException e) {
                android.util.Log.e("Xlog", "cannot close the log file", e);
            }
            file = null;
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            try {
                if (file != null) {
                    file.flush();
                }
            } catch (IOException e) {
                android.util.Log.e("Xlog", "cannot flush the log file", e);
            }
        }
    }
}
