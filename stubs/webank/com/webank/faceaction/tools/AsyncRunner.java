// Stand-in for the WeBank face SDK's background runner (com.webank.faceaction.tools.AsyncRunner): runs a task on a
// background thread and hands its result to the callback on the main thread.
package com.webank.faceaction.tools;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncRunner() {
    }

    /** The task's result, or null when it threw, goes to the callback on the main thread. */
    public static <T> void execute(Callable<T> task, AsyncCallback<T> callback) {
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                result = task.call();
            } catch (Exception e) {
                android.util.Log.e("AsyncRunner", "task failed", e);
            }
            T answer = result;
            MAIN.post(() -> callback.onResult(answer));
        });
    }

    public interface AsyncCallback<T> {
        void onResult(T result);
    }
}
