/*
 * Sends log calls to Logcat, mapping the numeric levels 1, 2, 4, 8, 16 and 32 to verbose, debug,
 * info, warn, error and assert. Any other level value is silently dropped.
 */
package com.tencent.base.log;

import android.util.Log;

public final class LogcatTracer extends BaseLogger {

    public static final LogcatTracer INSTANCE = new LogcatTracer();

    /**
     * {@inheritDoc}
     */
    @Override
    protected void write(int logLevel, Thread thread, long time, String tag, String message, Throwable throwable) {
        switch (logLevel) {
            case 32:
                // Log.println takes no throwable, so the stack trace text is appended to the
                // message here.
                Log.println(Log.ASSERT, tag, message + "\n" + Log.getStackTraceString(throwable));
                break;

            case 2:
                Log.d(tag, message, throwable);
                break;

            case 16:
                Log.e(tag, message, throwable);
                break;

            case 4:

                Log.i(tag, message, throwable);
                break;

            case 1:
                Log.v(tag, message, throwable);
                break;

            case 8:
                Log.w(tag, message, throwable);
                break;

            default:
                break;
        }

    }

}
