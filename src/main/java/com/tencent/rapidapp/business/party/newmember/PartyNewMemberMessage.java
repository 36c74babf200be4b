/*
 * An IM message carrying one PartyNewMemberElem. The constructor stamps the new-member message
 * type and appends the element to the message's element list, and also keeps it in elem for direct
 * access. It reports itself as non-system and has an empty avatar url.
 */
package com.tencent.rapidapp.business.party.newmember;

import com.tencent.melonteam.framework.chat.model.IMMessage;

import im.IMMessageType;

public class PartyNewMemberMessage extends IMMessage {

    public static final int MESSAGE_TYPE = IMMessageType.IM_Message_Type_Party_NEW_USER.getValue();

    public PartyNewMemberElem elem;

    public PartyNewMemberMessage(PartyNewMemberElem elem) {
        super();
        this.elem = elem;
        // The type and element are written into the inherited msg, so the element is reachable
        // both through elem and through msg.elements.
        this.msg.type = MESSAGE_TYPE;
        this.msg.elements.add(elem);
    }

    @Override
    public boolean isSystem() {
        return false;
    }

    @Override
    public String getAvatarUrl() {
        return "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && PartyNewMemberMessage.class == o.getClass()) {
            // Equal only when the inherited message fields match and the elements are equal, with
            // two null elements counting as equal.
            if (!super.equals(o)) {
                return false;
            } else {
                PartyNewMemberMessage that = (PartyNewMemberMessage) o;
                return this.elem != null ? this.elem.equals(that.elem) : that.elem == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the element hash into the inherited hash, keeping hashCode in step with equals.
        int ret = super.hashCode();
        ret = 31 * ret + (this.elem != null ? this.elem.hashCode() : 0);
        return ret;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("PartyNewMemberMessage{");
        sb.append("mElem=").append(this.elem);
        sb.append(", mSenderUid='").append(this.senderUid).append('\'');
        sb.append(", mSenderNickName='").append(this.senderNickName).append('\'');
        sb.append(", mSenderAvatarUrl='").append(this.senderAvatarUrl).append('\'');
        sb.append(", mSid='").append(this.sid).append('\'');
        sb.append(", mMsg=").append(this.msg);
        sb.append(", mRemindUidList=").append(this.remindUidList);
        sb.append(", mIsMine=").append(this.isMine);
        sb.append(", mIsReverted=").append(this.isReverted);
        sb.append(", mUploadTaskId='").append(this.uploadTaskId).append('\'');
        sb.append(", mText='").append(this.text).append('\'');
        sb.append(", mUploadState=").append(this.uploadState);
        sb.append('}');
        return sb.toString();
    }
}
