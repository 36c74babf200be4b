/*
 * Sets up the shared upload service and creates RAQzUploadTask objects for existing local files.
 * Init builds an UploadConfigImpl and registers it, together with logger, reporter, network,
 * library-loader and token-encryptor helpers, with UploadServiceBuilder; the constructor runs
 * Init, so each new uploader calls UploadServiceBuilder.init again. Tasks reach this uploader's
 * config through ServiceLocator under UPLOADER_SERVICE_KEY to apply their timeout and retry
 * settings.
 */
package com.tencent.melonteam.transfer.upload.qzupload;

import com.tencent.melonteam.filesystem.FileUtils;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploader;
import com.tencent.melonteam.transfer.common.MediaType;
import com.tencent.melonteam.transfer.upload.qzupload.core.upload.env.NetworkEnv;
import com.tencent.melonteam.transfer.upload.qzupload.core.upload.env.SoLoader;
import com.tencent.melonteam.transfer.upload.qzupload.core.upload.env.TokenEncryptor;
import com.tencent.melonteam.transfer.upload.qzupload.core.upload.env.UploadConfigImpl;
import com.tencent.melonteam.transfer.upload.qzupload.core.upload.env.UploadLogger;
import com.tencent.melonteam.transfer.upload.qzupload.core.upload.env.UploadReporter;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.upload.uinterface.TaskTypeConfig;
import com.tencent.upload.uinterface.UploadServiceBuilder;

import app.base.common.config.UploadConfig;
import app.log.Logger;

public class RAQzUploader implements IRAUploader {
    /**
     * RAQzUploadTask looks the uploader up under this key; without a registration here, task
     * timeout and retry settings never reach the service config.
     */
    public final static String UPLOADER_SERVICE_KEY = "IRAQzUploader";
    private UploadConfigImpl uploadService;

    public RAQzUploader() {
        Init();
    }

    @Override
    public void Init() {
        uploadService = new UploadConfigImpl();
        UploadServiceBuilder.init(AppGlobals.getAppContext(), uploadService,
                new UploadLogger(), new UploadReporter(), new NetworkEnv(), new SoLoader(), new TokenEncryptor());

        // Only the image task type is prepared in advance here.
        UploadServiceBuilder.getInstance().prepare(TaskTypeConfig.ImageUploadTaskType);
        Logger.debugRaw("IRAQzUploader", " init ");
    }

    @Override
    public void Uninit() {
    }

    public IRAUploadTask createTaskWithType(String uniqueKey, String path, IRATaskStateListener stateListener, MediaType type) {
        // uniqueKey is treated as the local file path: null, missing or directory paths return
        // null without any listener call.
        if (uniqueKey == null || !FileUtils.existsPath(uniqueKey) || FileUtils.isDirectoryPath(uniqueKey)) return null;

        RAQzUploadTask task = new RAQzUploadTask(uniqueKey, path, stateListener, type);
        task.setStateListener(stateListener);
        // Set before onWaiting so the listener sees a waiting task.
        task.setState(RATASKSTATE.WAITING);
        if (stateListener != null) stateListener.onWaiting(task);
        return task;
    }

    @Override
    public IRAUploadTask createTask(String uniqueKey, String path, IRATaskStateListener stateListener) {
        // Same checks and waiting notice as createTaskWithType, but no media type is passed,
        // leaving the type to the task's default handling.
        if (uniqueKey == null || !FileUtils.existsPath(uniqueKey) || FileUtils.isDirectoryPath(uniqueKey)) return null;
    
        RAQzUploadTask task = new RAQzUploadTask(uniqueKey, path, stateListener);
        task.setStateListener(stateListener);
        task.setState(RATASKSTATE.WAITING);
        if (stateListener != null) stateListener.onWaiting(task);
        return task;
    }

    @Override
    public void setExtraParam(String paramName, String param) {
        // These static parameters are read when a task builds its library task, so only tasks
        // created after this call use the new value; unrecognised names are ignored.
        if (UploadConfig.IMAGE_KEY.equals(paramName)) {
            UploadConfig.IMAGE_PARAM = param;
        } else if (UploadConfig.VIDEO_KEY.equals(paramName)) {
            UploadConfig.VIDEO_PARAM = param;
        } else if (UploadConfig.FILE_KEY.equals(paramName)) {
            UploadConfig.FILE_PARAM = param;
        }
    }

    public UploadConfigImpl getUploadService() {
        return uploadService;
    }

    public void setMaxConcurrent(int count) {
        if (uploadService.getConfig() != null) uploadService.getConfig().setChunkSize(count);
    }
}
