/*
 * Static logging facade that forwards each call to a replaceable BaseLogger, which is a
 * LogcatTracer at first. Every call adds the calling thread and the current time, and passes a
 * fixed level: verbose 1, debug 2, info 4, warn 8, error 16. If the delegate is set to null, calls
 * are ignored.
 */
package com.tencent.base.log;

public class Tracer implements LogLevels {
    /**
     * Volatile, so a logger installed with setDelegate is seen by threads that log afterwards
     * without extra locking.
     */
    private static volatile BaseLogger delegate = new LogcatTracer();

    public static void setDelegate(BaseLogger logger) {
        delegate = logger;
    }

    public static BaseLogger getDelegate() {
        return delegate;
    }

    public static void debug(String tag, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.log(2, Thread.currentThread(), System.currentTimeMillis(), tag, message, throwable);
        }
    }

    public static void debug(String tag, String message) {
        debug(tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.log(16, Thread.currentThread(), System.currentTimeMillis(), tag, message, throwable);
        }
    }

    public static void error(String tag, String message) {
        error(tag, message, null);
    }

    public static void info(String tag, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.log(4, Thread.currentThread(), System.currentTimeMillis(), tag, message, throwable);
        }
    }

    public static void info(String tag, String message) {
        info(tag, message, null);
    }

    public static void verbose(String tag, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.log(1, Thread.currentThread(), System.currentTimeMillis(), tag, message, throwable);
        }
    }

    public static void verbose(String tag, String message) {
        verbose(tag, message, null);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        if (delegate != null) {
            delegate.log(8, Thread.currentThread(), System.currentTimeMillis(), tag, message, throwable);
        }
    }

    public static void warn(String tag, String message) {
        warn(tag, message, null);
    }

}
