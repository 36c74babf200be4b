package app.core.common.thread;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread, after the caller's stack has returned. */
public class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ThreadManager getInstance() {
        return instance;
    }

    /** Runs the task on the main thread after delayMillis. */
    public void post(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }
}
