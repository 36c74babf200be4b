// Stand-in for Mars xlog (com.tencent.mars.xlog.Xlog; Tencent's, served by no registry; the real
// one is native, its libraries stand in as empty ones in stubs/xlog/native): each line goes to Android's
// log, when the console is open, and as plain text (this stand-in does not encrypt it) to the day's file
// <logDir>/<namePrefix>_<yyyyMMdd>.xlog, the day in its name as XlogImpl.findLogFiles looks the files up
// in that folder; the cache folder is not used.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Xlog implements Log.LogImp {
    private static volatile boolean consoleOpen;
    private static Writer file;
    private static String logDir;
    private static String namePrefix;
    private static String day;

    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir,
                                                 String namePrefix, String pubKey) {
        Log.setLevel(level, false);
        Xlog.logDir = logDir;
        Xlog.namePrefix = namePrefix;
        openDay(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    /** Closes the file of the day before, if open, and opens the day's file for appending. */
    private static void openDay(String today) {
        try {
            if (file != null) {
                file.close();
            }
            new File(logDir).mkdirs();
            file = new FileWriter(new File(logDir, namePrefix + "_" + today + ".xlog"), true);
            day = today;
        } catch (IOException e) {
            file = null;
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
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        if (file != null && !today.equals(day)) {
            openDay(today);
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
