// Stand-in for the WNS base library's one-shot clock, under its ProGuard name
// (com.tencent.base.os.clock.e_2; Tencent's, served by no registry): a clock set on the main
// looper that tells its listener once its delay has passed, until it is cancelled.
package com.tencent.base.os.clock;

import android.os.Handler;
import android.os.Looper;

public class e_2 extends c_2 implements Runnable {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final long delayMillis;
    private final d_2 listener;

    private e_2(long delayMillis, d_2 listener) {
        this.delayMillis = delayMillis;
        this.listener = listener;
    }

    /** Sets a clock of this kind (0: a plain timer) to arrive after the delay. */
    public static e_2 a(int kind, long delayMillis, d_2 listener) {
        e_2 clock = new e_2(delayMillis, listener);
        HANDLER.postDelayed(clock, delayMillis);
        return clock;
    }

    /** Cancels the clock. */
    public static void a(e_2 clock) {
        HANDLER.removeCallbacks(clock);
    }

    @Override
    public void run() {
        if (listener.onClockArrived(this)) {
            HANDLER.postDelayed(this, delayMillis);
        }
    }
}
