/*
 * Holds one comment notification for display, built from a message record by fromMessageInfo. The
 * factory copies the id, text and read flag from the message and looks up the sender as observable
 * local user data. It then decodes the message's business buffer into the comment, feed, cover and
 * status fields. The deletion and reply checks read only those decoded fields, so they return
 * false when decoding failed.
 */
package app.timeline.comment.notify;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import app.log.Logger;

import brarerex.MessageInfo;
import brarerex.MessageStatus;

import welratro.CommentMsg;
import welratro.CommentStatus;
import welratro.CommentType;
import welratro.Delete;
import welratro.FeedStatus;

/**
 * 类说明：对应评论消息的 UI 数据模型
 */

public class CommentNotify {

    public static final String TAG = "Timeline.Notify.CommentNotify";

    public String messageId;

    public String getContext() {
        return context;
    }

    public String context;

    public long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getCommentId() {
        return commentId;
    }

    public String commentId;

    public CommentStatus getCommentStatus() {
        return commentStatus;
    }

    public LiveData<UserEntity> getSender() {
        return sender;
    }

    public String getFeedId() {
        return feedId;
    }

    public FeedStatus getFeedStatus() {
        return feedStatus;
    }

    public LiveData<UserEntity> sender;
    public String feedId;

    @Nullable
    public FeedStatus feedStatus;
    @Nullable
    public CommentStatus commentStatus;//对应的回复或者主评论的状态

    public String getFeedCoverUrl() {
        return feedCoverUrl;
    }

    public String feedCoverUrl;

    public boolean isCommentDeleted() {
        // A null status counts as not deleted; only an explicit Delete.Yes marks the comment as
        // removed.
        return commentStatus != null && commentStatus.deleteStatus == Delete.Yes;
    }

    public boolean isFeedDeleted() {
        return feedStatus != null && feedStatus.deleteStatus == Delete.Yes;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isReply() {
        return commentType == CommentType.Reply;
    }

    public boolean read;

    /**
     * Set only from the decoded message; it stays null if decoding fails, which makes isReply
     * false.
     */
    CommentType commentType;


    /**
     * Returns null when the message has no creation time. A buffer that fails to decode is logged,
     * and the method still returns a notification whose comment, feed and status fields stay null.
     */
    public static CommentNotify fromMessageInfo(MessageInfo msgInfo) {
        CommentNotify notify = new CommentNotify();
        notify.messageId = msgInfo.id;
        notify.context = msgInfo.context;
        notify.sender = UserRepository.getInstance().observeUserLocal(msgInfo.sender.uid);
        if (msgInfo.createTime == null) {
            return null;
        }
        // Integer division by 1,000,000,000 drops the remainder, so 1,700,000,000,999,999,999
        // becomes 1,700,000,000.
        notify.createTime = msgInfo.createTime / 1000000000L;
        // Any flag other than Unread counts as read.
        notify.read = msgInfo.flag != MessageStatus.Unread;
        try {
            // Decodes the payload with its generated adapter; malformed bytes throw and are caught
            // below.
            CommentMsg commentMsg = CommentMsg.ADAPTER.decode(msgInfo.busiBuf);
            notify.commentId = commentMsg.commentId;
            notify.feedId = commentMsg.feedId;
            // The cover is optional; without it feedCoverUrl stays null.
            if (commentMsg.feedCover != null) {
                notify.feedCoverUrl = commentMsg.feedCover.fileIdUrl;
            }
            notify.feedStatus = commentMsg.feedStatusMask;
            notify.commentStatus = commentMsg.commentStatus;
            notify.commentType = commentMsg.commentType;
        } catch (Exception e) {
            Logger.errorWithStackTrace(TAG, "decode msg busiBuf failed!", e);
        }
        return notify;
    }
}
