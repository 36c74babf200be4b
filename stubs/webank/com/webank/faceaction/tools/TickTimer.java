// Stand-in for the WeBank face SDK's timer (com.webank.faceaction.tools.TickTimer): counts down on the main thread's
// Handler, calling onTick every interval and onFinish when the time is up.
package com.webank.faceaction.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class TickTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTime;

    public TickTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        stopTime = SystemClock.uptimeMillis() + millisInFuture;
        handler.post(this::tick);
    }

    private void tick() {
        long left = stopTime - SystemClock.uptimeMillis();
        if (left <= 0) {
            onFinish();
            return;
        }
        if (left < countDownInterval) {
            handler.postDelayed(this::tick, left);
            return;
        }
        onTick(left);
        handler.postDelayed(this::tick, countDownInterval);
    }
}
