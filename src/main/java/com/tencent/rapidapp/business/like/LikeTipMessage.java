/*
 * Chat message carrying a single gray element as a tip, with the inner message's type set to the
 * LIMIT constant. Equality and hashing extend the base IMMessage with that element, and toString
 * lists the inherited fields alongside it.
 */
package com.tencent.rapidapp.business.like;

import com.tencent.melonteam.framework.chat.model.IMMessage;

import app.chat.elem.GrayElem;

public class LikeTipMessage extends IMMessage {

    public static final int LIMIT = 200000;

    private GrayElem elem;

    public LikeTipMessage(GrayElem elem) {
        super();
        // The element is appended to the inner message's elements and also kept in its own field
        // for getElem and equality.
        msg.type = LIMIT;
        msg.elements.add(elem);
        this.elem = elem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class check rather than instanceof, so a subclass instance never equals a
        // LikeTipMessage; the base class equality must also hold.
        if (o == null || LikeTipMessage.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        LikeTipMessage that = (LikeTipMessage) o;

        return elem != null ? elem.equals(that.elem) : that.elem == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null element contributes 0, matching equals, which treats two null elements as equal.
        result = 31 * result + (elem != null ? elem.hashCode() : 0);
        return result;
    }

    public GrayElem getElem() {
        return elem;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("LikeTipMessage{");
        sb.append("mElem=").append(elem);
        sb.append(", mSenderUid='").append(senderUid).append('\'');
        sb.append(", mSenderNickName='").append(senderNickName).append('\'');
        sb.append(", mSenderAvatarUrl='").append(senderAvatarUrl).append('\'');
        sb.append(", mSid='").append(sid).append('\'');
        sb.append(", mMsg=").append(msg);
        sb.append(", mRemindUidList=").append(remindUidList);
        sb.append(", mIsMine=").append(isMine);
        sb.append(", mIsReverted=").append(isReverted);
        sb.append(", mUploadTaskId='").append(uploadTaskId).append('\'');
        sb.append(", mText='").append(text).append('\'');
        sb.append(", mUploadState=").append(uploadState);
        sb.append('}');
        return sb.toString();
    }
}
