/*
 * Simulates an upload. After a 10 ms delay it reports progress 0, then adds 10 every second and
 * reports 10 through 100, and after reporting 100 it calls onSuccess with the local path as the
 * url. The callbacks run on the looper of the thread that created the task.
 */
package app.upload;

import android.os.Handler;

public class SimulatedUploadTask implements UploadTask {
    private final UploadCallback callback;
    private final String path;
    private int progress = 0;
    private final Handler handler = new Handler();

    public SimulatedUploadTask(String path, UploadCallback callback) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void start() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(SimulatedUploadTask.this, progress);

                if (progress < 100) {
                    progress += 10;
                    handler.postDelayed(this, 1000);
                } else {
                    callback.onSuccess(SimulatedUploadTask.this, path);
                }
            }
        }, 10);
    }

    @Override
    public void stop() {

    }
}
