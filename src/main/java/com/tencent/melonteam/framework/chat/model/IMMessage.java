/*
 * Wraps one chat message (a MessageStruct plus sender, session id, raw send status and upload
 * fields) so it can be passed around as a ChatSession, with each session getter answered from a
 * message field. getStatus turns the raw status into a display code from 0 to 3. equals and
 * hashCode identify a message by session id, message type and locator key. isContentEqual builds
 * on equals and also compares sender, flags, status, body and upload fields.
 */
package com.tencent.melonteam.framework.chat.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.hms.message.HMSMessageStatus;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.transfer.common.TaskManager;

import java.util.ArrayList;
import java.util.List;

import app.im.ChatSession;
import app.im.MessageElement;
import app.im.MessageStruct;
import app.ioc.ServiceLocator;
import app.log.Logger;

public class IMMessage implements ChatSession {
    public static final String ALL_TYPE = "all";
    private static final String LOG_TAG = "ra.im.aio..IMMessage";
    /**
     * Builds a MessageStruct from 0, -1L, an empty element list and the current time in
     * milliseconds; senderUid, sid and msgStatus keep their defaults (null, null, 0).
     */
    public IMMessage() {
        msg = new MessageStruct(0, -1L, new ArrayList<MessageElement>(), System.currentTimeMillis());
    }

    /**
     * msg must not be null, because getTitle, getType, equals and hashCode read it without a
     * check.
     */
    public IMMessage(String senderUid, String sid,
                     @NonNull MessageStruct msg,
                     int msgStatus) {
        this.senderUid = senderUid;
        this.sid = sid;
        this.msg = msg;
        this.msgStatus = msgStatus;

    }

    /**
     * Each constant's code equals its ordinal; getValue gives the code and fromValue maps it back.
     */
    public enum UploadState {
        IDL(0),
        UPLOADING(1),
        UPLOAD_SUCCESS(2),
        UPLOAD_FAILED(3);
        private final int code;

        UploadState(int code) {
            this.code = code;
        }

        public int getValue() {
            return this.code;
        }

        /**
         * Any value outside 0 to 3 gives null (fromValue(4) is null), so callers must check before
         * switching on the result.
         */
        public static UploadState fromValue(final int value) {
            switch (value) {
                case 0:
                    return IDL;
                case 1:
                    return UPLOADING;
                case 2:
                    return UPLOAD_SUCCESS;
                case 3:
                    return UPLOAD_FAILED;
                default:
                    return null;
            }
        }
    }

    @Override
    public String getTitle() {
        // With no locator the title is the empty string, and equals and hashCode then compare and
        // hash that.
        if (msg.locator != null) {
            return msg.locator.getKey();
        }
        return "";
    }

    @Override
    public String getAvatarUrl() {
        // Only a reverted message gets text: a fixed string when isMine, otherwise senderNickName
        // followed by a fixed string (printed as null if the nickname is unset); every other
        // message gets the empty string.
        if (isReverted) {
            if (isMine) {
                return "你撤回了一条消息";
            } else {
                return senderNickName + " 撤回了一条消息";
            }
        }
        return "";
    }

    @Override
    public boolean isPinned() {
        // Pinned reports whether the current user sent the message.
        return isMine;
    }

    @Override
    public boolean isMuted() {
        return true;
    }

    public int getUnreadCount() {

        // Returns msg.type, the message type, not a count.
        return msg.type;
    }

    /** The message type, which the app's code reads as getUnreadCount. */
    @Override
    public int getType() {
        return getUnreadCount();
    }


    @Override
    public List<String> getMemberIds() {
        // Returns the field itself, so a caller that changes the list changes this message.
        return remindUidList;
    }

    @Override
    public boolean isSystem() {
        return false;
    }

    @Override
    public String getIcon() {
        // The sender uid serves as the icon.
        return senderUid;
    }

    @Override
    public String getOwner() {
        // Same text as getAvatarUrl, so it is empty unless the message is reverted.
        return getAvatarUrl();
    }

    @Override
    public void fetchDisplayName(ResultCallback<String> callback) {
        // Completes at once with a null name; no lookup is made.
        callback.onSuccess(null);
    }

    @Override
    public int getStatus() {
        // Logs at verbose level on every call, including the two calls made by each
        // isContentEqual.
        Logger.verboseRaw(LOG_TAG, String.format("%s msgStatus:%s uploadState:%s mUploadTaskId=%s",
                getTitle(), msgStatus, uploadState, uploadTaskId));
        if (!isSystem()) {
            // Maps HMSMessageStatus ordinals: SUCCESS to 0, SENDING to 1, SEND_FAILED to 2, and
            // any other value to 3.
            if (msgStatus == HMSMessageStatus.SUCCESS.ordinal()) {
                return 0;
            } else if (msgStatus == HMSMessageStatus.SENDING.ordinal()) {
                return 1;
            } else if (msgStatus == HMSMessageStatus.SEND_FAILED.ordinal()) {
                return 2;
            }
            return 3;
        }
        if (msgStatus == HMSMessageStatus.SUCCESS.ordinal()) {
            return 0;
        } else if (msgStatus == HMSMessageStatus.SENDING.ordinal()) {
            return 1;
        }

        switch (uploadState) {
            case UPLOAD_FAILED:
                return 2;
            case UPLOADING:
                if (!TextUtils.isEmpty(uploadTaskId) && !isTaskActive(uploadTaskId)) {
                    return 2;
                }
                return 1;
            case UPLOAD_SUCCESS:
                if (msgStatus == HMSMessageStatus.SEND_FAILED.ordinal()) {
                    return 2;
                } else {
                    return 1;
                }
            default:
                return 1;
        }


    }

    public boolean isUploadable() {
        return true;
    }

    @Override
    public void setStatus(int status) {
        // Stores the raw value unchanged; getStatus maps it later, so a value matching none of the
        // three ordinals reads back as 3.
        msgStatus = status;
    }

    /**
     * Looks up the task manager registered as ITaskManger and scans its tasks for one whose id
     * equals taskId parsed as an int; a null or empty id gives false, and a non-numeric id makes
     * Integer.valueOf throw NumberFormatException, which is not caught here.
     */
    private boolean isTaskActive(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            return false;
        }
        int taskIdValue = Integer.valueOf(taskId);
        TaskManager taskManager = (TaskManager) ServiceLocator.lookup("ITaskManger");
        for (IRATask task : taskManager.getTasks()) {
            if (task.getTaskId() == taskIdValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getSid() {
        return sid;
    }

    /**
     * A null or differently identified other fails at equals; after that the sender, isMine,
     * isReverted, mapped status, body (by MessageStruct.isSameAs), upload state and upload task id
     * must all match, while senderNickName, senderAvatarUrl, remindUidList and text are not
     * compared.
     */
    public boolean isContentEqual(IMMessage other) {
        if (!equals(other)) {
            return false;
        }
        if (!TextUtils.equals(senderUid, other.senderUid)) {
            return false;
        }
        if (isMine != other.isMine) {
            return false;
        }
        if (isReverted != other.isReverted) {
            return false;
        }
        if (getStatus() != other.getStatus()) {
            return false;
        }
        if (!msg.isSameAs(other.msg)) {
            return false;
        }
        if (uploadState != other.uploadState) {
            return false;
        }
        if (!TextUtils.equals(uploadTaskId, other.uploadTaskId)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object o) {


        // Identity is session id, message type and title only, so two copies of a message with
        // different status or body are still equal.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means an instance of a subclass never equals a plain
        // IMMessage.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IMMessage that = (IMMessage) o;
        if (!TextUtils.equals(sid, that.getSid())) {
            return false;
        }
        if (msg.type != that.msg.type) {
            return false;
        }
        if (!TextUtils.equals(getTitle(), that.getTitle())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares.
        int result = (sid != null ? sid.hashCode() : 0);
        // Uses the usual 31 multiplier; e.g. with a null sid and type 2 the running value is
        // 31*0+2 = 2 before the title hash is mixed in.
        result = 31 * result + msg.type;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }


    @NonNull
    @Override
    public MessageStruct getLastMessage() {
        // Returns the wrapped MessageStruct itself, so changes to it show through this message.
        return msg;
    }

    @Override
    public String toString() {
        // Prints every field under its m-prefixed label, with null for unset strings.
        return new StringBuffer("IMMessage{").append("mSenderUid='").append(senderUid).append('\'')
                .append(", mSenderNickName='").append(senderNickName).append('\'')
                .append(", mSenderAvatarUrl='").append(senderAvatarUrl).append('\'')
                .append(", mSid='").append(sid).append('\'')
                .append(", mMsg=").append(msg)
                .append(", mMsgStatus=").append(msgStatus)
                .append(", mRemindUidList=").append(remindUidList)
                .append(", mIsMine=").append(isMine)
                .append(", mIsReverted=").append(isReverted)
                .append(", mUploadTaskId='").append(uploadTaskId).append('\'')
                .append(", mText='").append(text).append('\'')
                .append(", mUploadState=").append(uploadState)
                .append('}').toString();
    }

    public String senderUid;
    public String senderNickName;
    public String senderAvatarUrl;
    public String sid;
    public MessageStruct msg;
    /**
     * Compared against HMSMessageStatus ordinals; set only by the constructor or setStatus and
     * read through getStatus.
     */
    private int msgStatus;
    /**
     * Starts as an empty list, so getMemberIds gives null only if a caller assigns null.
     */
    public List<String> remindUidList = new ArrayList<>();
    public boolean isMine;
    public boolean isReverted;

    public String uploadTaskId;
    public String text;
    /**
     * Starts at IDL.
     */
    public UploadState uploadState = UploadState.IDL;

}
