/*
 * Represents a video message whose VideoElem is added to the message's element list, and uploads
 * it in two chained steps. fetchDisplayName fills in the file's md5 if missing and queues an
 * upload of the video file. On success the listener stores the server url and calls
 * uploadVideoThumb, which either succeeds at once or queues the thumbnail upload. The caller's
 * callback is passed through both steps, so it hears a failure from either step or the final
 * success. uploadState stays UPLOADING from the first step until the second settles. A task that
 * cannot be created is reported as a failure with code -1000.
 */
package com.tencent.melonteam.framework.chat.message;

import android.text.TextUtils;

import app.im.ChatSession;
import app.im.ImConstants;
import app.chat.elem.VideoElem;
import app.log.Logger;
import app.ioc.ServiceLocator;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.upload.utils.FileUtils;

import java.io.File;

@SuppressWarnings("unchecked")
public class VideoMessage extends IMMessage {
    public static final String logTag = "ra.im.VideoMessage";
    public VideoElem videoElement;

    /**
     * Always true for video messages.
     */
    @Override
    public boolean isSystem() {
        return true;
    }

    /**
     * Wraps an existing element; nothing is uploaded until fetchDisplayName is called.
     */
    public VideoMessage(VideoElem elem) {
        videoElement = elem;
        msg.type = ImConstants.MessageType.MESSAGE_TYPE_VIDEO;
        msg.elements.add(videoElement);
    }

    // Second step: uploads the thumbnail if it has a local file and no url yet, then reports the video url or thumb url
    private void uploadVideoThumb(final ChatSession.ResultCallback<String> callback) {
        // No local thumbnail, or one already uploaded, skips the step and reports the video url:
        // with thumbUrl already set, the caller still receives videoElement.url, not thumbUrl.
        // Only a thumbnail uploaded in this run makes the result the thumb url.
        if (TextUtils.isEmpty(videoElement.thumbLocalPath) || !TextUtils.isEmpty(videoElement.thumbUrl)) {

            // This is where the whole two-step upload is marked successful when there is no
            // thumbnail to send.
            uploadState = UploadState.UPLOAD_SUCCESS;
            callback.onSuccess(videoElement.url);
            return;
        }

        Logger.infoRaw(logTag, "start uploadVideoThumb");

        final IRATaskStateListener listener = new IRATaskStateListener() {
            @Override
            public void onError(IRATask task, int errorCode) {
                Logger.infoRaw(logTag, "uploadVideoThumb step2 upload failed " + errorCode);
                uploadTaskId = null;
                uploadState = UploadState.UPLOAD_FAILED;
                callback.onFailed(errorCode, "upload failed");
            }
            @Override
            public void onSuccess(IRATask task) {
                // The result is the thumbnail's url; the video url is already on the element from
                // step one.
                videoElement.thumbUrl = ((UploadTask) task).getServerUrl();
                uploadTaskId = null;
                uploadState = UploadState.UPLOAD_SUCCESS;
                callback.onSuccess(videoElement.thumbUrl);
            }
            @Override
            public void onStart(IRATask task) {
            }

            @Override
            public void onPause(IRATask task) {

            }

            @Override
            public void onWaiting(IRATask task) {

            }

            @Override
            public void onProgress(IRATask task, int i) {
            }
        };
        IRATask uploadTask = TransferModuleHelper.createUploadTask(videoElement.thumbLocalPath, listener);

        // A thumbnail task that cannot be built fails the whole upload with -1000, even though the
        // video url from step one stays on the element.
        if (uploadTask == null) {
            Logger.infoRaw(logTag, "uploadVideoThumb step2 create task failed with " + videoElement.thumbLocalPath);
            uploadTaskId = null;
            uploadState = UploadState.UPLOAD_FAILED;
            callback.onFailed(-1000, "uploadVideoThumb create task failed");
        } else {
            // Id and state are set before queuing so a listener firing during addTask is not
            // overwritten afterwards.
            uploadTaskId = "" + uploadTask.getTaskId();
            uploadState = UploadState.UPLOADING;
            TaskManager manager = (TaskManager) ServiceLocator.lookup("ITaskManger");
            manager.addTask(uploadTask);
        }
    }

    /**
     * Does not check for an existing video url, so each call uploads the video again; the md5 is
     * computed on the calling thread only when missing.
     */
    @Override
    public void fetchDisplayName(final ChatSession.ResultCallback<String> callback) {
        if (TextUtils.isEmpty(videoElement.md5)) {
            Logger.debugRaw(logTag, "md5 step start");
            File file = new File(videoElement.localFilePath);
            videoElement.md5 = FileUtils.getMd5ByFile_REAL(file);
        }

        Logger.debugRaw(logTag, "start upload video " + getTitle());

        final IRATaskStateListener listener = new IRATaskStateListener() {
            @Override
            public void onError(IRATask task, int errorCode) {
                Logger.errorRaw(logTag, "upload step1 upload failed " + errorCode);
                uploadTaskId = null;
                uploadState = UploadState.UPLOAD_FAILED;
                callback.onFailed(errorCode, "upload failed");
            }

            @Override
            public void onSuccess(IRATask task) {
                Logger.infoRaw(logTag, "upload step1 upload success");
                // The url is stored before the thumbnail step so it survives a thumbnail failure;
                // uploadState is left UPLOADING here because the second step has not run yet.
                videoElement.url = ((UploadTask) task).getServerUrl();
                uploadTaskId = null;
                // Hands the same callback on, so success is reported only after the thumbnail step
                // settles.
                uploadVideoThumb(callback);
            }

            @Override
            public void onStart(IRATask task) {
            }

            @Override
            public void onPause(IRATask task) {

            }

            @Override
            public void onWaiting(IRATask task) {

            }

            @Override
            public void onProgress(IRATask task, int i) {
            }
        };
        IRATask task = TransferModuleHelper.createUploadTask(
                videoElement.localFilePath, listener);
        // Creation failure is reported synchronously, before this method returns, with code -1000.
        if (task == null) {
            Logger.infoRaw(logTag, "upload step1 create task failed with " + videoElement.localFilePath);
            uploadTaskId = null;
            this.uploadState = UploadState.UPLOAD_FAILED;
            callback.onFailed(-1000, "upload video. create task failed");
        } else {
            uploadTaskId = "" + task.getTaskId();
            this.uploadState = UploadState.UPLOADING;
            TaskManager manager = (TaskManager) ServiceLocator.lookup("ITaskManger");
            manager.addTask(task);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        VideoMessage that = (VideoMessage) obj;
        return videoElement != null ? videoElement.equals(that.videoElement) : that.videoElement == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (videoElement != null ? videoElement.hashCode() : 0);
        return result;
    }

    @Override
    public String getAvatarUrl() {
        // A reverted message shows what the base class returns; otherwise the fixed "[视频]" label
        // is used.
        if (isReverted) {
            return super.getAvatarUrl();
        }
        return "[视频]";
    }

    @Override
    public String toString() {
        return new StringBuffer("VideoMessage{")
                .append("mElem=").append(videoElement)
                .append(", mSenderUid='").append(senderUid).append('\'')
                .append(", mSenderNickName='").append(senderNickName).append('\'')
                .append(", mSenderAvatarUrl='").append(senderAvatarUrl).append('\'')
                .append(", mSid='").append(sid).append('\'')
                .append(", mMsg=").append(msg)
                .append(", mRemindUidList=").append(remindUidList)
                .append(", mIsMine=").append(isMine)
                .append(", mIsReverted=").append(isReverted)
                .append(", mUploadTaskId='").append(uploadTaskId).append('\'')
                .append(", mText='").append(text).append('\'')
                .append(", mUploadState=").append(uploadState)
                .append('}').toString();
    }
}
