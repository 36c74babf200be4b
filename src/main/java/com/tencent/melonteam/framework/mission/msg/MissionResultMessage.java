/*
 * Chat message for a completed mission result, carrying one MissionResultElem and flagged as a
 * system message. In this class fetchDisplayName carries out the submission upload as a chain of
 * steps. On a file-task thread it first finds a local video cover if one is needed, then uploads
 * the main file and stores the server URL in elem.contentUrl. Finally uploadVideoThumb uploads a
 * pending video thumbnail and reports thumbUrl, or else reports contentUrl. While a task runs,
 * uploadTaskId and uploadState are set, and each listener clears uploadTaskId on success or error
 * before passing the result to the caller's callback.
 */
package com.tencent.melonteam.framework.mission.msg;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.melonteam.util.app.AppGlobals;

import java.io.File;

import app.account.AccountContext;
import app.im.ChatSession;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.media.util.MediaUtils;
import app.mission.MissionConstants;
import app.repository.TaskExecutor;

import midedex.SubmitType;

public class MissionResultMessage extends IMMessage {
    private static final String TAG = "mission.MissionResultMessage";

    public MissionResultElem elem;


    public MissionResultMessage(MissionResultElem elem) {
        super();

        this.elem = elem;
        this.msg.elements.add(this.elem);
        // Tags the message with the next-message type used for mission results.
        this.msg.type = MissionConstants.NEXT_MESSAGE_TYPE;
    }

    /**
     * The thumbnail is uploaded only for a video that has a local thumbnail and no thumbnail URL
     * yet; in every other case this succeeds at once with contentUrl. The value reported therefore
     * depends on the path taken. For example, an image reports contentUrl, while a video whose
     * thumbnail is still local reports the new thumbUrl.
     */
    final void uploadVideoThumb(final ChatSession.ResultCallback<String> callback) {
        if (elem.submitType == SubmitType.Video
                && !TextUtils.isEmpty(elem.thumbLocalPath)
                && TextUtils.isEmpty(elem.thumbUrl)) {
            // 最后上传视频缩略图
            Logger.infoRaw(TAG, "start uploadVideoThumb");
            IRATaskStateListener taskStateListener = new IRATaskStateListener() {
                @Override
                public void onWaiting(IRATask task) {

                }

                @Override
                public void onStart(IRATask task) {

                }

                @Override
                public void onSuccess(IRATask task) {
                    // The task is cast to UploadTask to read its server URL. That URL becomes
                    // thumbUrl, which getContent then writes at index 3.
                    elem.thumbUrl = ((UploadTask) task).getServerUrl();
                    uploadTaskId = null;
                    callback.onSuccess(elem.thumbUrl);
                }

                @Override
                public void onPause(IRATask task) {

                }

                @Override
                public void onError(IRATask task, int errCode) {
                    Logger.infoRaw(TAG, "uploadVideoThumb step2 upload failed " + errCode);
                    uploadTaskId = null;
                    callback.onFailed(errCode, "upload failed");
                }

                @Override
                public void onProgress(IRATask task, int errCode) {

                }
            };
            IRATask task = TransferModuleHelper.createUploadTask(elem.thumbLocalPath,taskStateListener);
            if (task == null) {
                Logger.infoRaw(TAG, "uploadVideoThumb step2 create task failed with " + elem.thumbLocalPath);
                // The code -1000 marks a failure to create a task, the same as in the main-file
                // step.
                callback.onFailed(-1000, "create task failed");
                return;
            }

            // The id is recorded before the task is queued. That way a listener that clears
            // uploadTaskId always runs after this assignment and is not overwritten by it.
            uploadTaskId = task.getTaskId() + "";
            uploadState = UploadState.UPLOADING;

            // The task manager is looked up under the key "ITaskManger", spelled exactly as
            // registered.
            TaskManager taskMgr = (TaskManager) ServiceLocator.lookup("ITaskManger");
            taskMgr.addTask(task);
        } else {
            callback.onSuccess(elem.contentUrl);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null) {
            final Class<?> otherClass = o.getClass();
            if (MissionResultMessage.class == otherClass) {
                final MissionResultMessage other = (MissionResultMessage) o;
                return super.equals(o)
                        && (elem != null ? elem.equals(other.elem) : (other.elem == null));
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (elem != null ? elem.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isSystem() {
        return true;
    }

    @Override
    public String getAvatarUrl() {
        // The mission description is read from elem.missionResultElem without a guard, so setExtra
        // must already have decoded the payload. The text reads "You completed the task …" or the
        // sender's nickname followed by "completed the task …".
        String uid = AccountContext.getUid();
        if (TextUtils.equals(senderUid, uid)) {
            return "你完成了任务“" + elem.missionResultElem.missionCommon.desc + "”";
        } else {
            return senderNickName + "完成了任务“" + elem.missionResultElem.missionCommon.desc + "”";
        }
    }

    @Override
    public String toString() {
        return "MissionResultMessage{" +
                "mElem=" + elem +
                ", mSenderUid='" + senderUid + '\'' +
                ", mSenderNickName='" + senderNickName + '\'' +
                ", mSenderAvatarUrl='" + senderAvatarUrl + '\'' +
                ", mSid='" + sid + '\'' +
                ", mMsg=" + msg +
                ", mRemindUidList=" + remindUidList +
                ", mIsMine=" + isMine +
                ", mIsReverted=" + isReverted +
                ", mUploadTaskId='" + uploadTaskId + '\'' +
                ", mText='" + text + '\'' +
                ", mUploadState=" + uploadState +
                '}';
    }

    @Override
    public void fetchDisplayName(final ChatSession.ResultCallback<String> callback) {

        // All of the work runs inside a Runnable handed to TaskExecutor's file-task method, so the
        // callback can be invoked off the caller's thread, including the immediate failure below.
        TaskExecutor.getInstance().executeFileTask(3, new Runnable() {
            @Override
            public void run() {
                // 视频的话查找一下是否有本地缩略图
                if (elem.submitType == SubmitType.Video
                        && TextUtils.isEmpty(elem.thumbLocalPath)) {
                    final Context context = AppGlobals.getAppContext();
                    // If no cover file is found, thumbLocalPath stays empty and uploadVideoThumb
                    // later skips the thumbnail upload.
                    File videoThumf = MediaUtils.getVideoCoverFile(context, elem.localFilePath);
                    if (videoThumf != null) {
                        elem.thumbLocalPath = videoThumf.getAbsolutePath();
                        Logger.infoRaw(TAG, "find localThumb " + elem.thumbLocalPath);
                    }
                }

                IRATaskStateListener taskStateListener = new IRATaskStateListener() {
                    @Override
                    public void onWaiting(IRATask task) {

                    }

                    @Override
                    public void onStart(IRATask task) {

                    }

                    @Override
                    public void onSuccess(IRATask task) {
                        Logger.infoRaw(TAG, "updateAndSubmitMissionResult step1 upload success");
                        // contentUrl is stored before the thumbnail step, so the main upload is
                        // kept even if the thumbnail upload then fails.
                        elem.contentUrl = ((UploadTask) task).getServerUrl();
                        uploadTaskId = null;
                        // The chain continues here instead of reporting success, so the callback
                        // receives its result from the thumbnail step.
                        uploadVideoThumb(callback);
                    }

                    @Override
                    public void onPause(IRATask task) {

                    }

                    @Override
                    public void onError(IRATask task, int errCode) {
                        Logger.infoRaw(TAG, "updateAndSubmitMissionResult step1 upload failed " + errCode);
                        uploadTaskId = null;
                        callback.onFailed(errCode, "upload failed");
                    }

                    @Override
                    public void onProgress(IRATask task, int errCode) {

                    }
                };
                // The main submission file is uploaded first, and only its completion starts the
                // thumbnail step.
                IRATask task = TransferModuleHelper.createUploadTask(elem.localFilePath, taskStateListener);
                if (task == null) {
                    Logger.infoRaw(TAG, "updateAndSubmitMissionResult step1 create task failed with " + elem.localFilePath);
                    callback.onFailed(-1000, "create task failed");
                    return;
                }

                // As in uploadVideoThumb, the id and state are set before the task is queued.
                uploadTaskId = task.getTaskId() + "";
                uploadState = UploadState.UPLOADING;
                TaskManager taskMgr = (TaskManager) ServiceLocator.lookup("ITaskManger");
                taskMgr.addTask(task);
            }
        });
    }
}
