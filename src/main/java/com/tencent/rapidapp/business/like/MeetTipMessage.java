/*
 * Wraps a gray element in a chat message of its own fixed type. The element is added to the
 * message's element list and also kept in a field. Equality and hash code add the element to the
 * parent's checks, and toString prints it with the inherited message fields.
 */
package com.tencent.rapidapp.business.like;

import com.tencent.melonteam.framework.chat.model.IMMessage;

import app.chat.elem.GrayElem;

public class MeetTipMessage extends IMMessage {

    /**
     * The constructor writes this into msg.type, so every instance carries this type.
     */
    public static final int MESSAGE_TYPE = 200002;

    private GrayElem mElem;

    public MeetTipMessage(GrayElem elem) {
        super();
        msg.type = MESSAGE_TYPE;
        msg.elements.add(elem);
        this.mElem = elem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass instance never equals an instance of
        // this class.
        if (o == null || MeetTipMessage.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MeetTipMessage that = (MeetTipMessage) o;

        // Two null elements count as equal; otherwise the elements' own equals decides.
        return mElem != null ? mElem.equals(that.mElem) : that.mElem == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines the parent hash with the element's, using 0 for a null element, consistent with
        // equals.
        result = 31 * result + (mElem != null ? mElem.hashCode() : 0);
        return result;
    }

    public GrayElem getElem() {
        return mElem;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MeetTipMessage{");
        sb.append("mElem=").append(mElem);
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
