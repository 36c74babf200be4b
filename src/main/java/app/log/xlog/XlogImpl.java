/*
 * LogController backed by the native xlog library. Init loads its native libraries, opens the file
 * appender from an XlogConfig and routes the static Log facade to Xlog. After that, the level,
 * flush and close calls forward to that facade. The stored config supplies the directories that
 * deleteLogs and findLogFiles use, so both return early before init has stored one.
 */
package app.log.xlog;

import android.os.Looper;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;
import java.util.ArrayList;

public class XlogImpl implements LogController {
    private XlogConfig config;

    @Override
    public boolean init(LogNameProvider nameProvider) {
        // Only an XlogConfig is accepted, since the appender reads its directories and flags. Any
        // other provider, or null, returns false.
        if (nameProvider == null || !(nameProvider instanceof XlogConfig)) {
            android.util.Log.e("XLog", "config not valid");
            return false;
        }

        try {

            // Both native libraries must load before any Xlog call. A missing one raises
            // UnsatisfiedLinkError, which is an Error rather than an Exception, so it is caught by
            // name.
            System.loadLibrary("stlport_shared");
            System.loadLibrary("marsxlog");
            this.config = (XlogConfig) nameProvider;

            // With console output on, an empty string is passed as the key; otherwise publicKey is
            // passed.
            if (this.config.consoleOpen) {
                Xlog.appenderOpen(this.config.level, this.config.mode, this.config.logDir, this.config.cacheDir, this.config.namePrefix, "");
            } else {
                Xlog.appenderOpen(this.config.level, this.config.mode, this.config.logDir, this.config.cacheDir, this.config.namePrefix, XlogConfig.publicKey);
            }
            Xlog.setConsoleLogOpen(this.config.consoleOpen);
            Log.setLogImp(new Xlog());
        } catch (Exception | UnsatisfiedLinkError e) {
            android.util.Log.e("XLog", "logInit error, " + e);
            return false;
        }

        return true;
    }

    @Override
    public int getLevel() {
        return Log.getLogLevel();
    }

    @Override
    public void deleteLogs () {
        if (null == this.config){
            return;
        }

        File cacheDir = new File(this.config.cacheDir);
        File logDir = new File(this.config.logDir);

        deleteRecursively(cacheDir);
        deleteRecursively(logDir);
    }

    @Override
    public void close() {
        Log.appenderClose();
    }

    @Override
    public void flush(boolean isSync) {
        Log.appenderFlush(isSync);
    }

    @Override
    public LogNameProvider getConfig() {
        return config;
    }

    @Override
    public void setLevel(int level) {
        Log.setLevel(level, true);
    }

    @Override
    public ArrayList<String> findLogFiles(String flag) {
        // Searches cacheDir, not logDir. Matching is a plain substring test on the absolute path,
        // so the flag can match a directory name as well as a file name. Empty until init has
        // stored a config, and while cacheDir is missing.
        if (null == this.config) {
            return new ArrayList<>();
        }
        File log = new File(this.config.cacheDir);

        ArrayList<String> ret = new ArrayList<>();
        File[] files = log.listFiles();
        if (files == null) {
            return ret;
        }

        for (File f : files) {
            String filePath = f.getAbsolutePath();
            if (filePath.contains(flag)) {
                ret.add(filePath);
            }
        }

        return ret;
    }

    /**
     * Only files are deleted. Directories, the two roots included, are left in place.
     */
    private void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File subFile : files) {
                    deleteRecursively(subFile);
                }
            }
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public void writeLog(int level, String tag, String msg) {
        // The file name and function name are sent empty and the line number as 0. The process id,
        // the calling thread's id and the main thread's id are sent with the message.
        Xlog.logWrite2(level, tag, "", "", 0, android.os.Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), msg);
    }

    @Override
    public void setAppenderMode(boolean sync) {
        // true maps to mode 1 and false to mode 0.
        Xlog.setAppenderMode(sync ? 1 : 0);
    }
}
