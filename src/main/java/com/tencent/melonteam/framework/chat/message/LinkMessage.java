/*
 * Wraps a single link element as a chat message, setting the link type and adding the element to
 * msg.elements. Equality and hashing add the element to the base fields, and getAvatarUrl returns
 * the link text except on reverted messages.
 */
package com.tencent.melonteam.framework.chat.message;

import app.im.ImConstants;
import app.chat.elem.LinkElem;

import com.tencent.melonteam.framework.chat.model.IMMessage;

public class LinkMessage extends IMMessage {
    private LinkElem linkElem;

    /**
     * The element is stored by reference and also added to msg.elements, so both hold the same
     * object.
     */
    public LinkMessage(LinkElem linkElem) {
        this.linkElem = linkElem;
        msg.type = ImConstants.MessageType.MESSAGE_TYPE_LINK;
        msg.elements.add(this.linkElem);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Compares the exact class, so a subclass instance never equals a LinkMessage.
        if (object == null || LinkMessage.class != object.getClass()) return false;
        if (!super.equals(object)) return false;

        LinkMessage that = (LinkMessage) object;

        return linkElem != null ? linkElem.equals(that.linkElem) : that.linkElem == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (linkElem != null ? linkElem.hashCode() : 0);
        return result;
    }

    @Override
    public String getAvatarUrl() {
        // A reverted message uses the base text; otherwise linkElem is dereferenced directly, so
        // it has to be non-null here.
        if (isReverted) {
            return super.getAvatarUrl();
        }
        return linkElem.getText();
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("LinkMessage{");
        sb.append("mElem=").append(linkElem);
        sb.append(", mSenderUid='").append(senderUid).append('\'');
        sb.append(", mSenderNickName='").append(senderNickName).append('\'');
        sb.append(", mSenderAvatarUrl='").append(senderAvatarUrl).append('\'');
        sb.append(", mSid='").append(sid).append('\'');
        sb.append(", mMsg=").append(msg);
        sb.append(", mRemindUidList=").append(remindUidList);
        sb.append(", mIsMine=").append(isMine);
        sb.append(", mIsReverted=").append(isReverted);
        sb.append(", mUploadTaskId='").append(uploadTaskId).append('\'');
        sb.append(", mUploadState=").append(uploadState);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean isSystem() {
        return false;
    }
}
