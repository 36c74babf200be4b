// Stand-in for the upload SDK's task callback (com.tencent.upload.uinterface.IUploadTaskCallback;
// Tencent's, served by no registry). States: 0 waiting, 1 running, 2 paused, 5 cancelled.
package com.tencent.upload.uinterface;

public interface IUploadTaskCallback {
    void onUploadSucceed(AbstractUploadTask task, Object result);

    void onUploadError(AbstractUploadTask task, int errorCode, String message);

    void onUploadStateChange(AbstractUploadTask task, int state);

    void onUploadProgress(AbstractUploadTask task, long totalSize, long uploadSize);
}
