package com.tencent.base.log;

import com.tencent.base.util.BitUtils;

/**
 * non-android dependent code
 */
public abstract class BaseLogger {

    /** enabled logging levels
     * this should be consumed by concrete class to
     * for further filtering
    */
    private volatile int levelMask;
    /** this is the "global switch" for ALL logging activities of this
     * instance. If this is false, every logging request is prevented
     */
    private volatile boolean enabled;
    /**
     * Shared by every log() call made on this instance.
     */
    private LogFormatter formatter;

    /**
     * By default every level is allowed and logging is on.
     */
    public BaseLogger() {
        this(LogLevels.MASK_ALL, true, LogFormatter.create());
    }

    public void setLevelMask(int mask) {
        this.levelMask = mask;
    }

    /**
     * Drops the request when the instance is disabled or when the level is not covered by
     * levelMask. Nothing reaches write() in either case.
     */
    public void log(int level, Thread thread, long timeInMillis, String tag, String content,
            Throwable throwable) {
        if (isEnabled() && BitUtils.Flags.contains(levelMask, level)) {
            // Out-of-memory while writing loses this entry only; the caller keeps running.
            try {
                write(level, thread, timeInMillis, tag, content, throwable);
            } catch (OutOfMemoryError e) {
                // ignore log
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Runs through the setters so that the volatile fields are written in one place.
     */
    public BaseLogger(int levelMask, boolean enabled, LogFormatter formatter) {
        super();
        setLevelMask(levelMask);
        setEnabled(enabled);
        setFormatter(formatter);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public LogFormatter getFormatter() {
        return formatter;
    }

    public void setFormatter(LogFormatter formatter) {
        this.formatter = formatter;
    }

    public int getLevelMask() {
        return levelMask;
    }

    /**
     * Called only after both the enabled check and the mask check pass.
     */
    protected abstract void write(int level, Thread thread, long timeInMillis, String tag,
            String content, Throwable throwable);
}
