/*
 * Represents a voice message whose AudioElem is added to the message's element list, and uploads
 * its local recording on demand. If the element already has a server url, fetchDisplayName reports
 * success at once. Otherwise it fills in the file's md5 if missing, creates an upload task and
 * queues it with the task manager. The listener stores the server url and caches url to local
 * path. It then resets the inherited uploadTaskId and uploadState plus the local uploading flag,
 * and reports to the caller's callback. While one upload from this object is in flight, further
 * calls return without starting another.
 */
package com.tencent.melonteam.framework.chat.message;

import android.text.TextUtils;

import app.im.ChatSession;
import app.im.ImConstants;
import app.chat.elem.AudioElem;
import app.log.Logger;
import app.ioc.ServiceLocator;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.common.TransferFileCache;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.upload.utils.FileUtils;

import java.io.File;

/**
 * 语音消息
 */
@SuppressWarnings("unchecked")
public class AudioMessage extends IMMessage {
    public static final String logTag = "ra.im.AudioMessage";
    public AudioElem audioElement;
    // Set while this object's upload runs. uploadTaskId can't tell: it is also restored from the
    // stored message, whose upload may have ended with the process.
    private boolean uploading;

    /**
     * Always true for voice messages, whatever the element holds.
     */
    @Override
    public boolean isSystem() {
        return true;
    }

    public AudioMessage(AudioElem elem) {
        this.audioElement = elem;
        this.msg.type = ImConstants.MessageType.MESSAGE_TYPE_AUDIO;
        this.msg.elements.add(this.audioElement);
    }

    /**
     * Builds an outgoing message from a local recording; url and md5 start unset, so the first
     * fetchDisplayName uploads the file.
     */
    public AudioMessage(String localPath, long duration) {
        this.msg.type = ImConstants.MessageType.MESSAGE_TYPE_AUDIO;
        this.audioElement = new AudioElem();
        this.audioElement.localFilePath = localPath;
        this.audioElement.duration = duration;
        this.msg.elements.add(this.audioElement);
    }

    @Override
    public void fetchDisplayName(final ChatSession.ResultCallback callback) {
        // A set url means the audio is already on the server, so success is reported with a null
        // result and nothing is uploaded.
        if (!TextUtils.isEmpty(this.audioElement.url)) {
            callback.onSuccess(null);
            return;
        }

        // A repeat call during an upload returns without touching its callback; only the first
        // call's callback hears the outcome.
        if (uploading) {
            Logger.debugRaw(logTag, "upload already in flight " + uploadTaskId);
            return;
        }

        // The md5 is computed from the file on the calling thread and kept, so later calls skip
        // this step.
        if (TextUtils.isEmpty(this.audioElement.md5)) {
            Logger.debugRaw(logTag, "md5 step start");
            File file = new File(audioElement.localFilePath);
            audioElement.md5 = FileUtils.getMd5ByFile_REAL(file);
        }

        Logger.debugRaw(logTag, "start upload " + getTitle());

        final IRATaskStateListener listener = new IRATaskStateListener() {
            @Override
            public void onError(IRATask task, int errorCode) {
                Logger.infoRaw(logTag, "upload audio onError " + errorCode + " tag:" + task.getTag());
                // Both the id and the flag are cleared before the callback runs, so a retry
                // started from onFailed is not blocked by the in-flight check.
                uploadTaskId = null;
                uploading = false;
                uploadState = UploadState.UPLOAD_FAILED;
                callback.onFailed(errorCode, " task:" + task.getTag());
            }

            @Override
            public void onSuccess(IRATask task) {
                Logger.infoRaw(logTag, "upload audio success " + task.getTag());
                audioElement.url = ((UploadTask) task).getServerUrl();
                if (audioElement != null) {
                    // Maps the new server url to the local file so the recording can be found
                    // locally by its url.
                    TransferFileCache.getInstance().putEntry(audioElement.url, audioElement.localFilePath);
                }
                uploadTaskId = null;
                uploading = false;
                uploadState = UploadState.UPLOAD_SUCCESS;
                callback.onSuccess(null);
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
                Logger.debugRaw(logTag, "onProgress " + i + " tag:" + task.getTag());
            }
        };
        IRATask uploadTask = TransferModuleHelper.createUploadTask(
                audioElement.localFilePath, listener);

        // The id, flag and state are set before the task is queued, so a listener that fires
        // during addTask finds them set and its own reset is not overwritten afterwards.
        uploadTaskId = "" + uploadTask.getTaskId();
        uploading = true;
        this.uploadState = UploadState.UPLOADING;
        TaskManager manager = (TaskManager) ServiceLocator.lookup("ITaskManger");
        manager.addTask(uploadTask);
    }

    /**
     * Equal only for the same class, equal inherited fields and equal audio elements; hashCode
     * mixes in the same element so the two stay consistent.
     */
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

        AudioMessage that = (AudioMessage) obj;
        return audioElement != null ? audioElement.equals(that.audioElement) : that.audioElement == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (audioElement != null ? audioElement.hashCode() : 0);
        return result;
    }

    @Override
    public String getAvatarUrl() {
        // A reverted message shows what the base class returns; otherwise the fixed "[语音]" label
        // is used.
        if (isReverted) {
            return super.getAvatarUrl();
        }
        return "[语音]";
    }

    @Override
    public String toString() {
        return new StringBuffer("AudioMessage{")
                .append("mElem=").append(audioElement)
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
