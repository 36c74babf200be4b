/*
 * Wraps one upload from the upload library's AbstractUploadTask in the app's UploadTask state
 * handling. The constructor builds the library task from url and the media type. It also attaches
 * a callback that turns library success, error, progress and pause events into finish,
 * notifyError, notifyProgress and setState calls on this object. start passes the base-class gate,
 * a network check and a login check, then hands the task to the shared UploadServiceBuilder
 * instance; pause and cancel withdraw it from that same service. Timeout and retry values are also
 * pushed into the config of the RAQzUploader found through ServiceLocator, which is shared by all
 * tasks.
 */
package com.tencent.melonteam.transfer.upload.qzupload;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;
import com.tencent.melonteam.transfer.common.MediaType;
import com.tencent.melonteam.transfer.upload.UploadChunk;
import com.tencent.melonteam.transfer.upload.UploadError;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.core.model.TokenData;
import com.tencent.melonteam.transfer.upload.qzupload.core.token.TokenManager;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.UploadServiceBuilder;
import com.tencent.upload.uinterface.data.CommonFileUploadResult;
import com.tencent.upload.uinterface.data.CommonUploadTask;
import com.tencent.upload.uinterface.data.ImageUploadTask;
import com.tencent.upload.utils.Const;

import app.base.common.config.UploadConfig;
import app.ioc.ServiceLocator;
import app.log.Logger;

public class RAQzUploadTask extends UploadTask {
    private static final String TAG = "RAQzUploadTask";
    /**
     * The library task this object drives; it stays null when url was null at construction, and
     * then cancel, pause, start and isFinished all return false.
     */
    private AbstractUploadTask uploadTask;
    /**
     * Credentials given through setLoginInfo; while loginData is null, checkLoginInfo ignores all
     * three and uses TokenManager instead.
     */
    private byte[] loginData;
    private byte[] loginKey;
    private long uin;

    public RAQzUploadTask(String uniqueKey, String fileId, IRATaskStateListener stateListener) {
        super(uniqueKey, fileId);
        this.stateListener = stateListener;
        initUploadTask();
    }

    /**
     * Only stores the values; they are copied into the library task by checkLoginInfo during
     * start, so a task already submitted does not pick up later calls.
     */
    public void setLoginInfo(byte[] loginData, byte[] loginKey, long uin) {
        this.loginData = loginData;
        this.loginKey = loginKey;
        this.uin = uin;
    }

    // Another name that callers use for setLoginInfo.
    public void setAuthInfo(byte[] loginData, byte[] loginKey, long uin) {
        setLoginInfo(loginData, loginKey, uin);
    }

    /**
     * Copies A2 as login data and B2 as login key from TokenManager into the library task, logging
     * their lengths with -1 for a missing array; without token data the login fields keep their
     * previous values.
     */
    private void loadLoginInfo() {
        if (uploadTask == null) return;
        
        TokenData tokenData = TokenManager.getInstance().getTokenData();
        if (tokenData != null) {
            byte[] a2 = tokenData.getA2();
            byte[] b2 = tokenData.getB2();
            Log.d(TAG, "upload request. A2, B2, B2Gt : " 
                + (a2 == null ? -1 : a2.length) + ", " 
                + (b2 == null ? -1 : b2.length) );
            uploadTask.vLoginData = a2;
            uploadTask.vLoginKey = b2;
        }
        uploadTask.iUin = 1;
    }

    /**
     * Builds the library task and its callback only when url is set, returning whether it did; the
     * callback captures stateListener, so the listener must be assigned first, as both
     * constructors do.
     */
    private boolean initUploadTask() {
        if (url != null) {
            uploadTask = createUploadTask(url);
            uploadTask.uploadTaskCallback = createCallback(stateListener);
            return true;
        }
        return false;
    }

    /**
     * The base-class cancel decides whether cancelling is allowed; only after it agrees is the
     * task withdrawn from the shared service, whose answer is returned.
     */
    @Override
    public boolean cancel() {
        if (uploadTask == null) return false;
        if (!super.cancel()) return false;

        return UploadServiceBuilder.getInstance().cancel(uploadTask);
    }

    @Override
    public boolean isFinished() {
        if (uploadTask == null) return false;
        if (!super.isFinished()) return false;

        initUploadTask();
        setState(RATASKSTATE.WAITING);
        return start();
    }

    /**
     * Uses the same service cancel call as cancel(), so a pause differs only in the state that
     * super.pause records.
     */
    @Override
    public boolean pause() {
        if (uploadTask == null) return false;
        Logger.debugRaw(TAG, "task pause");
        if (!super.pause()) return false;
        
        return UploadServiceBuilder.getInstance().cancel(uploadTask);
    }

    @Override
    public boolean setMaxSpeed(int maxSpeed) {
        if (maxSpeed <= 0) return false;
        this.maxSpeed = maxSpeed;
        return true;
    }

    @Override
    public boolean setTimeout(int timeout) {
        // Zero is rejected and -1 is stored as Integer.MAX_VALUE; the shared config gets the raw
        // argument divided by 1000 with integer division, so 1500 gives 1.
        if (timeout == 0) return false;
        
        this.timeout = timeout;
        if (this.timeout == -1) this.timeout = Integer.MAX_VALUE;

        // If no uploader is registered, or it has no service or config, only this object's field
        // changes and true is still returned.
        RAQzUploader uploader = (RAQzUploader)ServiceLocator.lookup(RAQzUploader.UPLOADER_SERVICE_KEY);
        if (uploader != null && uploader.getUploadService() != null) {
            UploadChunk config = uploader.getUploadService().getConfig();
            if (config != null) config.setOffset(timeout / 1000);
        }
        return true;
    }

    @Override
    public boolean setRetryTimes(int retryTimes) {
        if (retryTimes < 0) return false;
        progress = retryTimes;
        
        RAQzUploader uploader = (RAQzUploader)ServiceLocator.lookup(RAQzUploader.UPLOADER_SERVICE_KEY);
        if (uploader != null && uploader.getUploadService() != null) {
            UploadChunk config = uploader.getUploadService().getConfig();
            if (config != null) config.setLength(retryTimes); 
        }
        return true;
    }

    /**
     * Order matters: base-class gate, network check, login check, then submission. A network
     * failure calls finish and notifyError directly, while a login failure goes through the
     * callback's onUploadError, which makes the same two calls.
     */
    @Override
    public boolean start() {
        Logger.debugRaw(TAG, "start upload" + url);
        if (uploadTask == null) return false;
        if (!super.start()) return false;

        if (!UploadConfig.isNetworkAvailable()) {
            finish(Const.UploadRetCode.NETWORK_NOT_AVAILABLE.getCode(),
                    Const.UploadRetCode.NETWORK_NOT_AVAILABLE.getDesc());
            notifyError(Const.UploadRetCode.NETWORK_NOT_AVAILABLE.getCode(),
                    Const.UploadRetCode.NETWORK_NOT_AVAILABLE.getDesc());
            return false;
        }

        // Besides validating, this writes the credentials into the library task, so it must run
        // before upload; a result of 1700 means url is empty.
        int loginCheckResult = checkLoginInfo(uploadTask);
        if (loginCheckResult != 0) {
            Log.e(TAG, "check not pass");
            String error = UploadError.getErrorMessage(loginCheckResult);
            uploadTask.uploadTaskCallback.onUploadError(uploadTask, loginCheckResult, error);
            return false;
        }
        // The upload call's result is only logged; returning true means submitted, and the outcome
        // arrives later through the callback.
        Log.d(TAG, "upload result : " + UploadServiceBuilder.getInstance().upload(uploadTask));
        return true;
    }

    private IUploadTaskCallback createCallback(IRATaskStateListener stateListener) {
        return new IUploadTaskCallback() {
            @Override
            public void onUploadSucceed(AbstractUploadTask abstractUploadTask,
                                        Object o) {
                Logger.debugRaw(TAG, "upload succeed");
                // Percent and, for a CommonFileUploadResult, the result url as path are set before
                // listeners are notified and the task is finished, so both see the final values.
                percent = 100;
                if (o instanceof CommonFileUploadResult) {
                    CommonFileUploadResult result = (CommonFileUploadResult) o;
                    setPath(result.url);
                }
                notifyListener();
                finish(0, "succeed");
            }

            @Override
            public void onUploadError(AbstractUploadTask abstractUploadTask,
                                      int errorCode, String message) {
                finish(errorCode, message);
                notifyError(errorCode, message);
            }

            @Override
            public void onUploadStateChange(AbstractUploadTask abstractUploadTask,
                                            int state) {
                Logger.debugRaw(TAG, getTag() + " change to state " + state);
                if (stateListener == null) return;
                
                // Only state 2 changes this object's state, to PAUSED; 0 and 5 are only logged, 1
                // is ignored, and nothing happens at all without a listener.
                if (state == 2) {
                    setState(RATASKSTATE.PAUSED);
                    Logger.debugRaw(TAG, "upload callback pause");
                }
                else if (state == 0) {
                    Logger.debugRaw(TAG, "upload callback waiting");
                }
                else if (state == 1) {
                    // running: nothing to do
                }
                else if (state == 5) {
                    Logger.debugRaw(TAG, "uplaod callback cancel");
                }
            }

            @Override
            public void onUploadProgress(AbstractUploadTask abstractUploadTask,
                                         long totalSize, long uploadSize) {
                // Computed as a double before truncating to int, so 512 of 2048 bytes gives 25 and
                // 1 of 3 gives 33.
                percent = (int) ((float) uploadSize * 100.0 / totalSize);
                notifyProgress(percent);
            }
        };
    }

    /**
     * Returns 0 to let the upload go ahead, or 1700 when url is empty. Whenever loginData is
     * non-null the stored loginKey and uin are copied as they are, even a null loginKey; otherwise
     * TokenManager supplies the credentials.
     */
    private int checkLoginInfo(AbstractUploadTask task) {
        if (TextUtils.isEmpty(url)) return 1700;
        
        if (loginData == null) {
            loadLoginInfo();
        }
        else {
            if (task != null) {
                task.vLoginData = loginData;
                task.vLoginKey = loginKey;
                task.iUin = uin;
            }
        }
        return 0;
    }

    /**
     * A TYPE_NONE type is first resolved from the path and saved into the type field. Images get
     * an ImageUploadTask, video and everything else a CommonUploadTask with VIDEO_PARAM or
     * FILE_PARAM, read at this moment.
     */
    private AbstractUploadTask createUploadTask(String imagePath) {
        if (type == MediaType.TYPE_NONE) {
            type = UploadConfig.getTaskType(imagePath);
        }
        switch (type) {
            case TYPE_IMG: 
                return new ImageUploadTask(false, imagePath, UploadConfig.IMAGE_PARAM); 
            case TYPE_VIDEO: 
                return new CommonUploadTask(imagePath, UploadConfig.VIDEO_PARAM);
            default: 
                return new CommonUploadTask(imagePath, UploadConfig.FILE_PARAM);
        }
    }

    /**
     * Same as the other constructor but passes the media type to the base class; createUploadTask
     * falls back to path detection only while type is TYPE_NONE.
     */
    public RAQzUploadTask(String uniqueKey, String fileId, IRATaskStateListener stateListener, MediaType type) {
        super(uniqueKey, fileId, type);
        this.stateListener = stateListener;
        initUploadTask();
    }

}
