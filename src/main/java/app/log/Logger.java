/*
 * Sends app log lines either to an xlog-backed LogController sink or, before a successful init and
 * after shutdown, to Android's Log at the matching level. initWithLevels builds an XlogConfig from
 * the storage paths and level, creates the sink and sets the static enabled flag under a shared
 * lock. Every writer checks that flag and the sink on each call, optionally runs String.format,
 * then picks a priority. Helpers mask sensitive strings and list the sink's log files by day or by
 * range of days.
 */
package app.log;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.log.xlog.LogController;
import app.log.xlog.LogNameProvider;
import app.log.xlog.XlogConfig;
import app.log.xlog.XlogImpl;

public class Logger {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = LEVEL_DEBUG+1; //2
    public static final int SPECIAL_CODE = 10086;
    /**
     * LEVEL_DEBUG and LEVEL_INFO double as priorities: info() and infoRaw() write LEVEL_INFO,
     * which equals PRIORITY_INFO, so both scales agree on 1 and 2.
     */
    public static final int PRIORITY_VERBOSE = LEVEL_DEBUG - 1; //0
    public static final int PRIORITY_DEBUG = LEVEL_DEBUG; //1
    public static final int PRIORITY_INFO = PRIORITY_DEBUG + 1; //2
    public static final int PRIORITY_WARN = PRIORITY_INFO + 1; //3
    public static final int PRIORITY_ERROR = PRIORITY_WARN + 1; //4
    public static final int PRIORITY_CRITICAL = PRIORITY_ERROR + 1; //5
    public static final int PRIORITY_OFF = PRIORITY_CRITICAL + 1; //6
    public static String defaultTag = "MLog";
    /**
     * Set by createOptions to the external files directory plus "/logfiles"; stays null if init
     * has not run or external storage was unavailable.
     */
    private static String logDirectory;
    /**
     * Guards only init and shutdown; the writers read enabled and logSink without taking it.
     */
    private static final Object lock = new Object();
    private static boolean enabled = false;
    private static LogController logSink;

    /**
     * Passing maxLevel -1 lets createOptions choose the default threshold for the given level.
     */
    public static boolean init(int level, String prefix, Context context) {
       return initWithLevels(level, -1, prefix, context);
    }

    public static boolean initWithLevels(int level, int maxLevel, String prefix, Context context) {
        synchronized (lock)
        {
            // A second init while enabled returns false and keeps the existing sink and
            // configuration; shutdown must run first to reinitialise.
            if(enabled)
                return false;
            // Null when getExternalFilesDir returns null; that null is still handed to the sink's
            // init, whose result alone decides enabled.
            LogNameProvider config = createOptions(level, maxLevel, prefix, context);
            // A new sink is created on each attempt and stays assigned even if its init fails;
            // enabled is what routes writes to it.
            logSink = new XlogImpl();
            enabled = logSink.init(config);
            return enabled;
        }
    }

    /**
     * Closes the sink and clears enabled, so later writes fall back to Log and init can run again;
     * the sink reference itself is kept.
     */
    public static void shutdown()  {
        synchronized (lock){
            if(enabled)
            {
                logSink.close();
                enabled = false;
            }
        }
    }

    /**
     * Formatted writers call String.format first, so a message with a '%' that has no matching
     * argument throws; the Raw variants pass text unchanged. A null message is dropped.
     */
    public static void info(String tag, String message, Object... args) {
        if(message == null)
            return;
        String s = String.format(message, args);
        if(!enabled || logSink == null)
            Log.i(tag, s);
        else
            logSink.writeLog(LEVEL_INFO, tag, s);

    }

    public static void verbose(String tag, String message, Object... args) {
        String s = String.format(message, args);
        if(!enabled || logSink == null)
            Log.v(tag, s);
        else
            logSink.writeLog(PRIORITY_VERBOSE, tag, s);
    }

    public static void warn(String tag, String message, Object... args) {
        if(message == null)
            return;
        String s = String.format(message, args);
        if(!enabled || logSink == null)
            Log.w(tag, s);
        else
            logSink.writeLog(PRIORITY_WARN, tag, s);
    }

    /**
     * Any level other than LEVEL_DEBUG gets threshold PRIORITY_INFO unless maxLevel overrides it,
     * 0 as the second argument and false last; LEVEL_DEBUG gets PRIORITY_VERBOSE, LEVEL_DEBUG and
     * true. Example: init(LEVEL_INFO, ...) passes -1, and since 2 is not 1 the config gets
     * threshold 2.
     */
    private static LogNameProvider createOptions(int level, int maxLevel, String prefix, Context context) {
        File externalPath = context.getExternalFilesDir("");
        if(externalPath == null)
            return null;
        logDirectory = externalPath.getAbsolutePath() + "/logfiles";
        // Cache files go under internal storage, apart from logDirectory on external storage.
        String internalPath = context.getFilesDir()+ "/logfiles/cache";
        if(level != LEVEL_DEBUG)
            return new XlogConfig(maxLevel==-1?PRIORITY_INFO:maxLevel,0, internalPath,logDirectory, prefix,false);
        else
            return new XlogConfig(maxLevel==-1?PRIORITY_VERBOSE:maxLevel,LEVEL_DEBUG, internalPath, logDirectory, prefix, true);
    }

    public static void infoRaw(String tag, String message) {
        if(!enabled || logSink == null)
            Log.i(tag, message);
        else
            logSink.writeLog(LEVEL_INFO, tag, message);
    }

    public static void verboseRaw(String tag, String message) {
        if(!enabled || logSink == null)
            Log.v(tag, message);
        else
            logSink.writeLog(PRIORITY_VERBOSE, tag, message);
    }

    public static void warnRaw(String tag, String message) {
        if(!enabled || logSink == null)
            Log.w(tag, message);
        else
            logSink.writeLog(PRIORITY_WARN, tag, message);
    }

    /**
     * Writes at PRIORITY_CRITICAL (5), one step above the PRIORITY_ERROR used by error().
     */
    private static void writeErrorFormatted(String tag, String message, Object... args) {
        if(message == null)
            return;
        String s = String.format(message, args);
        if(!enabled || logSink == null)
            Log.e(tag, s);
        else
            logSink.writeLog(PRIORITY_CRITICAL, tag, s);
    }

    /**
     * Has no effect, and reports nothing, before init or after shutdown.
     */
    public static void setLevel(int level) {
        if(enabled && logSink != null)
            logSink.setLevel(level);
    }

    /**
     * Returns false and does nothing when no sink is active; otherwise passes the flag to the
     * sink's flush.
     */
    public static boolean setConsoleEnabled(boolean open) {
        if(enabled && logSink != null) {
            logSink.flush(open);
            return true;
        }
        return false;
    }

    public int getLevel() {
        return enabled && logSink != null ? logSink.getLevel() : PRIORITY_OFF;
    }

    /**
     * Unformatted write at PRIORITY_CRITICAL; errorWithStackTraceDirect goes through here.
     */
    private static void writeError(String tag, String message) {
        if(!enabled || logSink == null)
            Log.e(tag, message);
        else
            logSink.writeLog(PRIORITY_CRITICAL, tag, message);
    }

    /**
     * Passes the flag to the sink's appender mode; returns false when no sink is active.
     */
    public static boolean setFileEnabled(boolean open) {
        if(enabled && logSink != null) {
            logSink.setAppenderMode(open);
            return true;
        }
        return false;
    }

    /**
     * The date string goes to the sink as given; getLogsBetween formats it as yyyyMMdd.
     */
    public ArrayList<String> getLogsForDay(String date) {
        return enabled && logSink != null ? logSink.findLogFiles(date) : new ArrayList<>();
    }

    public static void error(String tag, String template, Object... args) {
        if(template == null)
            return;
        String s = String.format(template, args);
        if(!enabled || logSink == null)
            Log.e(tag, s);
        else
            logSink.writeLog(PRIORITY_ERROR, tag, s);
    }

    public void flush() {
        if (enabled && logSink != null) {
            logSink.flush(true);
        }
    }

    public static void debug(String tag, String template, Object... args) {
        if(template == null)
            return;
        String message = String.format(template, args);
        if(!enabled || logSink == null)
            Log.d(tag, message);
        else
            logSink.writeLog(PRIORITY_DEBUG, tag, message);
    }

    // Log-style short names that callers use for the members above.
    public static void d(String tag, String template, Object... args) { debug(tag, template, args); }

    public static void i(String tag, String template, Object... args) { info(tag, template, args); }

    public static void w(String tag, String template, Object... args) { warn(tag, template, args); }

    public static void e(String tag, String template, Object... args) { error(tag, template, args); }

    /**
     * Unformatted debug write, the same path as debugRaw.
     */
    public static void log(String tag, String message) { debugRaw(tag, message); }

    public static void debugRaw(String tag, String message) {
        if(!enabled || logSink == null)
            Log.d(tag, message);
        else
            logSink.writeLog(PRIORITY_DEBUG, tag, message);
    }

    /**
     * Same routing as the other raw writers, at PRIORITY_ERROR (4).
     */
    public static void errorRaw(String tag, String message) {
        if(enabled && logSink != null) {
            logSink.writeLog(PRIORITY_ERROR, tag, message);
        } else {
            Log.e(tag, message);
        }
    }

    /**
     * Appends the stack trace after two spaces and writes at PRIORITY_CRITICAL;
     * errorWithStackTrace below does the same at PRIORITY_ERROR.
     */
    public static void errorWithStackTraceDirect(String tag, String info, Throwable throwable) {
        writeError(tag, info + "  " + Log.getStackTraceString(throwable));
    }

    /**
     * With maxStars fixed at 10, any string of 10 characters or fewer is masked completely.
     */
    public static String maskSensitive(@Nullable String data) {
        return maskString(data, 10);
    }

    public static void errorWithStackTrace(String tag, String info, Throwable throwable) {
        errorRaw(tag, info + "  " + Log.getStackTraceString(throwable));
    }

    /**
     * Returns null for null. A string no longer than maxStars becomes one mask of its full length.
     * A longer one has a centred run of max(maxStars, length/2) characters replaced: 12 characters
     * with maxStars 10 give a mask of 10 and start (12-10)/2 = 1, so only the first and last
     * characters remain.
     */
    @Nullable
    public static String maskString(@Nullable String data, int maxStars) {
        if (data == null) return null;
        int inputLength = data.length();
        StringBuilder result = new StringBuilder();
        if (inputLength <= maxStars) {
            result.append(repeatMask('*', inputLength));
        } else {
            final int half = inputLength / 2;
            final int maskLength = maxStars < half ? half : maxStars;
            // Integer division puts the odd leftover character at the end: length 30 gives mask
            // 15, keeping 7 characters before it and 8 after.
            final int startIndex = (inputLength - maskLength) / 2;
            result.append(data.substring(0, startIndex))
                    .append(repeatMask('*', maskLength))
                    .append(data.substring(startIndex + maskLength, inputLength));
        }
        return result.toString();
    }

    /**
     * Counts 0 to 4 come back as that many literal stars; larger counts come back as four stars,
     * the count in parentheses and four stars, so 10 gives "****(10)****".
     */
    public static String repeatMask(char charMask, int repeatCount) {
        switch (repeatCount) {
            case 0:
                return "";
            case 1:
                return "*";
            case 2:
                return "**";
            case 3:
                return "***";
            case 4:
                return "****";
        }
        return "****(" + repeatCount + ")****";
    }

    /**
     * start and end are Unix seconds, widened to long before multiplying. The loop walks day by
     * day from start's instant, formats each day as yyyyMMdd in the default time zone and gathers
     * the sink's files for it. endDate lies one day past end, so end's own day is included: start
     * == end runs exactly one day.
     */
    public static ArrayList<String> getLogsBetween(final int start, final int end) {
        ArrayList<String> result = new ArrayList<>();
        if (enabled && logSink != null) {
            try {
                String pattern = "yyyyMMdd";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                Date startDate = new Date(start * 1000L);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                Date endDate = new Date(end * 1000L + 86400000L);
                while (calendar.getTime().before(endDate)) {
                    String date = simpleDateFormat.format(calendar.getTime());
                    result.addAll(logSink.findLogFiles(date));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            } catch (Exception e) {
                errorRaw(defaultTag, e.toString());
            }
        }
        return result;
    }
}
