/*
 * Builds an upload task for a file path that reports through the given callback.
 */
package app.upload;

public interface UploadTaskFactory {
    UploadTask createTask(String path, UploadCallback callback);
}
