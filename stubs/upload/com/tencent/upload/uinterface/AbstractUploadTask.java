// Stand-in for the upload SDK's task (com.tencent.upload.uinterface.AbstractUploadTask; Tencent's,
// served by no registry): a file to upload with the uploader's sign-in data and params.
package com.tencent.upload.uinterface;

public abstract class AbstractUploadTask {
    public final String filePath;
    public final String param;
    public byte[] vLoginData;
    public byte[] vLoginKey;
    public long iUin;
    public IUploadTaskCallback uploadTaskCallback;
    volatile boolean cancelled;

    protected AbstractUploadTask(String filePath, String param) {
        this.filePath = filePath;
        this.param = param;
    }

    public abstract TaskTypeConfig getTaskType();
}
