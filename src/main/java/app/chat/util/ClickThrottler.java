/*
 * Debounces clicks with a timed busy flag.
 */
package app.chat.util;

import android.os.Handler;

public class ClickThrottler {
    private boolean busy;
    private static final int DEFAULT_DELAY_MS = 1000;

    /**
     * Returns false when idle and starts a busy window of durationMs, while true means still busy;
     * new Handler() needs a Looper thread.
     */
    public boolean tryAcquire(int durationMs) {
        if (!busy) {
            busy = true;
            new Handler().postDelayed(() -> {
                busy = false;
            }, durationMs);
            return false;
        }
        return true;
    }

    public boolean tryAcquire() {
        return tryAcquire(DEFAULT_DELAY_MS);
    }
}
