/*
 * Wraps one file upload for the app's upload interface. start builds a transfer-module upload task
 * for the file path and hands it to the task manager from the service locator. It then relays that
 * task's success, error and progress events to the callback, with this wrapper as the source. stop
 * cancels the transfer task only if start has already created it.
 */
package com.tencent.rapidapp.flutter.plugin.upload_api;

import app.log.Logger;
import app.ioc.ServiceLocator;
import app.upload.UploadCallback;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.TaskManager;

public class UploadTask implements app.upload.UploadTask {
    public static final String TAG = "UploadTask";

    private final String filePath;

    /**
     * Null until start runs; each start call replaces it, and stop cancels only the latest one.
     */
    private IRAUploadTask task;

    private final UploadCallback listener;

    public UploadTask(String filePath, UploadCallback listener) {
        this.filePath = filePath;
        this.listener = listener;
    }


    @Override
    public void start() {
        Logger.debugRaw(TAG, "start upload " + toString());
        task = TransferModuleHelper.createUploadTask(filePath, new IRATaskStateListener() {
            @Override
            public void onStart(IRATask task) {

            }

            @Override
            public void onPause(IRATask task) {

            }

            // The finished task is cast to IRAUploadTask to read its server URL. Waiting, started
            // and paused events are not passed on.
            @Override
            public void onSuccess(IRATask task) {
                listener.onSuccess(UploadTask.this, ((IRAUploadTask)task).getServerUrl());
            }

            @Override
            public void onWaiting(IRATask task) {

            }

            @Override
            public void onError(IRATask task, int error) {
                listener.onError(UploadTask.this, error);
            }

            @Override
            public void onProgress(IRATask task, int percent) {
                listener.onProgress(UploadTask.this, percent);
            }
        });
        ((TaskManager) ServiceLocator.lookup("ITaskManger")).addTask(task);
    }

    @Override
    public void stop() {
        Logger.debugRaw(TAG, "stop upload " + toString());

        // Covers stop being called before start, when there is no transfer task to cancel.
        if (task != null) {
            task.cancel();
        }
    }
}
