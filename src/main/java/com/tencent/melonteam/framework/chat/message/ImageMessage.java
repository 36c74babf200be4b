/*
 * Represents an image message whose ImageElem is added to the message's element list, and uploads
 * the local image on demand. If the element has an original url, fetchDisplayName reports success
 * at once. Otherwise it fills in the file's md5 if missing, marks the message as uploading,
 * creates an image-typed upload task and queues it. The listener stores the server url as the
 * original url, clears uploadTaskId, sets the final upload state and reports to the callback. With
 * no in-flight check, each call made before an upload finishes starts another task.
 */
package com.tencent.melonteam.framework.chat.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.im.ChatSession;
import app.im.ImConstants;
import app.chat.elem.ImageElem;
import app.log.Logger;
import app.ioc.ServiceLocator;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.MediaType;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.upload.utils.FileUtils;

import java.io.File;

/**
 * 图片消息
 */
@SuppressWarnings("unchecked")
public class ImageMessage extends IMMessage {

    private static final String logTag = "ra.im.ImageMessage";
    public ImageElem imageElement;

    /**
     * maxSideSize and qualityPara are handed to ImageElem unchanged along with the local path.
     */
    public ImageMessage(@NonNull String localPath, int maxSideSize, int qualityPara) {
        this.msg.type = ImConstants.MessageType.MESSAGE_TYPE_IMAGE;
        this.imageElement = new ImageElem(maxSideSize, qualityPara, localPath);
        this.msg.elements.add(this.imageElement);
    }

    public ImageMessage(ImageElem elem) {
        this.imageElement = elem;
        this.msg.type = ImConstants.MessageType.MESSAGE_TYPE_IMAGE;
        this.msg.elements.add(this.imageElement);
    }

    /**
     * The label is stored as the element's file name.
     */
    public ImageMessage(String localPath, String label, int width, int height) {
        this.msg.type = ImConstants.MessageType.MESSAGE_TYPE_IMAGE;
        this.imageElement = new ImageElem(localPath, width, height);
        this.imageElement.fileName = label;
        this.msg.elements.add(this.imageElement);
    }

    /**
     * GIF images return false; every other image returns true.
     */
    @Override
    public boolean isSystem() {
        return !imageElement.isGif;
    }

    @Override
    public void fetchDisplayName(@NonNull final ChatSession.ResultCallback callback) {
        // An existing original url means the image is on the server, so success is reported with a
        // null result and no upload starts.
        if (!TextUtils.isEmpty(this.imageElement.getOriginalUrl())) {
            callback.onSuccess(null);
            return;
        }

        // The md5 is read from imageElement.path on the calling thread and kept, so later calls
        // skip it.
        if (TextUtils.isEmpty(imageElement.md5)) {
            Logger.debugRaw(logTag, "md5 step start");
            File file = new File(imageElement.path);
            imageElement.md5 = FileUtils.getMd5ByFile_REAL(file);
        }

        Logger.debugRaw(logTag, "start upload image " + getTitle());

        IRATaskStateListener listener = new IRATaskStateListener() {
            @Override
            public void onError(IRATask task, int errorCode) {
                Logger.infoRaw(logTag, "upload image failed " + errorCode);
                // State and id are reset before the callback so the callback sees the final state
                // and may start a retry.
                uploadState = UploadState.UPLOAD_FAILED;
                uploadTaskId = null;
                callback.onFailed(errorCode, " task:" + task.getTag());
            }

            @Override
            public void onSuccess(IRATask task) {
                UploadTask uploadTask = (UploadTask) task;
                // Stored before the caller is told of success, so the message already holds its
                // url when onSuccess runs.
                imageElement.setOriginalUrl(uploadTask.getServerUrl());
                uploadTaskId = null;
                uploadState = UploadState.UPLOAD_SUCCESS;
                callback.onSuccess(null);
                Logger.infoRaw(logTag, "upload image success " + task.getTag());
            }

            @Override
            public void onStart(IRATask task) {
                Logger.debugRaw(logTag, "onWorking " + task.getTag());
            }

            @Override
            public void onPause(IRATask task) {
                Logger.debugRaw(logTag, "onPaused " + task.getTag());
            }

            @Override
            public void onWaiting(IRATask task) {
                Logger.debugRaw(logTag, "onWaiting " + task.getTag());
            }

            @Override
            public void onProgress(IRATask task, int i) {
                Logger.verboseRaw(logTag, "onProgress " + i + " tag:" + task.getTag());
            }
        };

        // Set before the task is created, so the message reads as uploading while the task is
        // built and queued.
        this.uploadState = UploadState.UPLOADING;
        IRATask task = TransferModuleHelper.createUploadTaskWithConfig(
                imageElement.path, listener, MediaType.TYPE_IMG);
        TaskManager manager = (TaskManager) ServiceLocator.lookup("ITaskManger");
        manager.addTask(task);
        // Assigned only after the task is queued; a null task is recorded as an empty id rather
        // than null.
        uploadTaskId = task != null ? "" + task.getTaskId() : "";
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

        ImageMessage that = (ImageMessage) obj;
        return imageElement != null ? imageElement.equals(that.imageElement) : that.imageElement == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (imageElement != null ? imageElement.hashCode() : 0);
        return result;
    }

    @Override
    public String getAvatarUrl() {
        // A reverted message shows what the base class returns; otherwise the fixed "[图片]" label
        // is used.
        if (isReverted) {
            return super.getAvatarUrl();
        }
        return "[图片]";
    }

    @Override
    public String toString() {
        return new StringBuffer("ImageMessage{")
                .append("mElem=").append(imageElement)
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
