/*
 * Receives an upload task's progress, its final url, or an error code.
 */
package app.upload;

public interface UploadCallback {
    public void onError(UploadTask task, int errorCode);
    public void onSuccess(UploadTask task, String url);
    public void onProgress(UploadTask task, int progress);
}
