/*
 * Runs one file upload at a time and exposes it as LiveData. startUpload checks that an uploader
 * is registered, cancels any earlier task and creates a new task whose state callbacks turn into
 * UploadState values, an error Throwable or the server URL. onCleared cancels whatever task is
 * still held, so it does not outlive the view model.
 */
package com.tencent.melonteam.ui.loginui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.RAQzUploader;

import app.log.Logger;
import app.ioc.ServiceLocator;

public class UploadViewModel extends AndroidViewModel {

    private static final String TAG = "UploadViewModel";

    /**
     * Each state carries a display label in the constructor argument.
     */
    public enum UploadState {
        WAITING("等待上传"), UPLOADING("正在上传"), PAUSE("暂停上传"),
        FAILED("上传失败"), SUCCESS("上传完成");
 
		final String label;
		UploadState(String label) {
			this.label = label;
		}
    }

    private MutableLiveData<UploadState> uploadState = new MutableLiveData<>();
    private MutableLiveData<Throwable> uploadError = new MutableLiveData<>();
    private MutableLiveData<String> uploadUrl = new MutableLiveData<>();

    /**
     * The task started most recently; it is replaced on each startUpload and set to null in
     * onCleared.
     */
    IRAUploadTask uploadTask;

    public MutableLiveData<Throwable> getUploadError() {
        return uploadError;
    }

    public MutableLiveData<String> getUploadUrl() {
        return uploadUrl;
    }

    public LiveData<UploadState> getUploadState() {
        return uploadState;
    }

    public UploadViewModel(@NonNull Application application) {
        super(application);
        // WAITING is the state before any upload starts.
        uploadState.setValue(UploadState.WAITING);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (uploadTask != null) {
            uploadTask.cancel();
            uploadTask = null;
        }
    }

    public void startUpload(String path) {
        // The uploader is looked up only to check that one is registered under this key.
        RAQzUploader uploader = (RAQzUploader) ServiceLocator.lookup("IRAQzUploader");

        if (uploader == null) {
            // With no uploader, the state goes straight to FAILED without an error value, and no
            // task is created.
            uploadState.setValue(UploadState.FAILED);
            return;
        }

        if (uploadTask != null) {
            // The earlier task is cancelled before its reference is overwritten, since that
            // reference is the only one held here.
            uploadTask.cancel();
        }

        uploadTask = TransferModuleHelper.createUploadTask(path, new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask task) {
                Logger.debugRaw(TAG, "task" + task.getTag() + " enqueue waiting");
                uploadState.setValue(UploadState.WAITING);
            }

            @Override
            public void onPause(IRATask task) {
                Logger.debugRaw(TAG, "task" + task.getTag() + " pause upload");
                uploadState.setValue(UploadState.PAUSE);
            }

            @Override
            public void onStart(IRATask task) {
                Logger.debugRaw(TAG, "task"+ task.getTag() + " start upload");
                uploadState.setValue(UploadState.UPLOADING);
            }

            @Override
            public void onProgress(IRATask task, int progress) {
                // Logs only at multiples of 10, such as 10 and 20, but every progress callback
                // sets UPLOADING again.
                if(progress % 10 ==0){
                    Logger.debugRaw(TAG, "progress:" + progress);
                }
                uploadState.setValue(UploadState.UPLOADING);
            }

            @Override
            public void onError(IRATask task, int errorCode) {
                Logger.errorRaw(TAG, "task " + task.getTag() + " error:" + errorCode);
                // The error is published before FAILED, so an observer reacting to FAILED can
                // already read it from getUploadError.
                uploadError.setValue(new Throwable("upload error " + errorCode));
                uploadState.setValue(UploadState.FAILED);
            }

            @Override
            public void onSuccess(IRATask task) {
                  String tag = task.getTag();
                  // The cast to UploadTask is needed to read getServerUrl, which is not called
                  // through IRATask here.
                  UploadTask aUploadTask = (UploadTask)task;
                  Logger.debugRaw(TAG, "task " + tag + " succeed the url is " + aUploadTask.getServerUrl());
                  Logger.debugRaw(TAG, "current callback thread :" + Thread.currentThread());
                  // The URL is published before SUCCESS, so an observer of SUCCESS finds it
                  // already stored.
                  uploadUrl.setValue(aUploadTask.getServerUrl());
                  uploadState.setValue(UploadState.SUCCESS);
            }
        });
        // The tag is what the state callbacks print through task.getTag().
        uploadTask.setTag("fragment_upload_file_task");
        uploadTask.start();
    }
}
