package com.tencent.rapidapp.flutter.plugin.upload_api;

import app.upload.UploadCallback;
import app.common.transfer.upload.UploadJob;

/**
 * Hands out UploadTask instances. It is installed as the upload plugin's factory during the first
 * Flutter setup.
 */
public class UploadTaskFactory implements app.common.transfer.upload.UploadTaskFactory {

    @Override
    public UploadJob createTask(String filePath, UploadCallback listener) {
        return new UploadTask(filePath, listener);
    }
}
