/*
 * Gives the upload plugin a new UploadTask for each path and callback.
 */
package com.tencent.rapidapp.flutter.plugin.upload_api;

import app.upload.UploadCallback;

public class UploadTaskFactory implements app.upload.UploadTaskFactory {

    @Override
    public app.upload.UploadTask createTask(String filePath, UploadCallback listener) {
        return new UploadTask(filePath, listener);
    }
}
