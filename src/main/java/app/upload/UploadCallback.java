package app.upload;

/**
 * Every report carries the task that produced it, so one receiver can serve many tasks.
 */
public interface UploadCallback {
    public void onError(UploadTask2 task, int errorCode);
    public void onSuccess(UploadTask2 task, String url);
    public void onProgress(UploadTask2 task, int progress);
}
