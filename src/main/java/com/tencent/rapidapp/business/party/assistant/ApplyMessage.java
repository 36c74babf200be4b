/*
 * Wraps an ApplyElemWrapper as a non-system IMMessage of the assistant message type. The element
 * is placed in the message's element list and is also kept for direct access to its assistant type
 * and payload.
 */
package com.tencent.rapidapp.business.party.assistant;

import com.tencent.melonteam.framework.chat.model.IMMessage;

import im.IMMessageType;

public class ApplyMessage<T> extends IMMessage {
    private static final String TAG = "ra.im.g.party.rvw.Msg";
    private ApplyElemWrapper<T> elem;

    @Override
    public boolean isSystem() {
        return false;
    }
    public ApplyMessage(ApplyElemWrapper<T> elem) {
        // The element is shared: the object in msg.elements and elem are the same, so changes made
        // through getElem show in the list too.
        msg.type = IMMessageType.IM_Message_Type_Assistant_Message.getValue();
        msg.elements.add(elem);
        this.elem = elem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ApplyMessage.class != o.getClass()) return false;
        // The inherited fields compared by IMMessage.equals must also match before the element is
        // checked.
        if (!super.equals(o)) return false;

        ApplyMessage<?> that = (ApplyMessage<?>) o;

        return elem != null ? elem.equals(that.elem) : that.elem == null;
    }

    /**
     * Returns the inherited text field, not anything read from the element.
     */
    @Override
    public String getOwner() {
        return text;
    }

    @Override
    public int hashCode() {
        // Folds the element's hash into the parent's with factor 31, matching equals, which checks
        // both.
        int result = super.hashCode();
        result = 31 * result + (elem != null ? elem.hashCode() : 0);
        return result;
    }

    @Override
    public String getAvatarUrl() {
        // Returns the element's text rather than a URL built from it, and needs a non-null elem.
        return elem.getText();
    }

    public int getAssistantType() {
        return elem.getAssistantType();
    }

    public ApplyElemWrapper<T> getElem() {
        return elem;
    }

    public T getPayload(){
        return elem.getPayload();
    }
    @Override
    public String toString() {
        return new StringBuffer("AssistantMessage{")
                .append("mElem=").append(elem)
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
                .append('}')
                .toString();
    }
}
