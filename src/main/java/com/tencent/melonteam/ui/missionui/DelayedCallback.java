/*
 * Batches repeated progress events on the main thread into one MissionResultService.reportProgress
 * call that carries how many events arrived. Each postDebounced call bumps a counter and restarts
 * a one-second timer. When the timer finally fires, the handler passes the fixed arguments and the
 * accumulated count, then resets the count to zero.
 */
package com.tencent.melonteam.ui.missionui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.im.Callback;
import app.mission.MissionResultService;

public class DelayedCallback {
    private final MissionResultService callback;
    private final String arg1;
    private final String arg2;
    private final String arg3;
    private final String arg4;
    private final Callback<Integer> listener;

    public DelayedCallback(
            MissionResultService service,
            String arg1, String arg2, String arg3, String arg4,
            Callback<Integer> listener) {
        this.callback = service;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.listener = listener;
    }

    /**
     * Events counted since the last report. Both postDebounced and the handler run only on the
     * main thread, so no locking is needed.
     */
    private int pendingCount = 0;
    /**
     * Static, so every instance waits the same interval.
     */
    private static long delayMillis = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The count is read and then reset before reporting, so events posted after this start
            // a new batch.
            int c = pendingCount;
            pendingCount = 0;
            callback.reportProgress(arg1, arg2, arg3, c, arg4, listener);
            return false;
        }
    });

    /**
     * Must be called on the main thread; any other thread gets a RuntimeException. Three calls 300
     * ms apart produce one report with count 3, sent 1000 ms after the third call. The return
     * value is the count in the current batch.
     */
    public int postDebounced() {
        if(Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("not main-thread");
        }
        pendingCount++;
        // Dropping the pending message restarts the delay, so the report waits for a full second
        // of quiet.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delayMillis);
        return pendingCount;
    }
}
