package com.tencent.qg.sdk.utils.concurrent;

/**
 * wrap MessageQueue interface in JVM and CPP
 */
public interface IMessageQueue {
    boolean sendEmptyMessage(int what);
    boolean sendEmptyMessageDelayed(int what, long delayMillis);
    /**
     * uptimeMillis is an absolute time on the SystemClock.uptimeMillis clock.
     */
    boolean sendEmptyMessageAtTime(int what, long uptimeMillis);
    void removeMessages(int what);
    void interrupt();
}
