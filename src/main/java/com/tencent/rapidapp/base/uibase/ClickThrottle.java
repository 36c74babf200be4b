/*
 * Rejects taps that come within a set interval (800 ms by default) of the last accepted tap. It
 * uses uptime, so wall-clock changes don't affect it.
 */
package com.tencent.rapidapp.base.uibase;

import android.os.SystemClock;

public class ClickThrottle {

    private final int intervalMillis;
    private long lastClickTime = 0;

    public ClickThrottle() {
        this(800);
    }

    public ClickThrottle(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public boolean isRapidTap(){
        boolean rapidTap;
        // Only accepted taps move the reference time. Example: accepted at 1000 ms; a tap at 1500
        // ms is rapid because 1800 > 1500, and a tap at 1800 ms is not and becomes the new
        // reference.
        rapidTap = lastClickTime + intervalMillis > SystemClock.uptimeMillis();
        if (!rapidTap) {
            lastClickTime = SystemClock.uptimeMillis();
        }
        return rapidTap;
    }

}
