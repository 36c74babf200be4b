/*
 * Wraps one text element as a chat message, built either from a plain string or from an element
 * such as the one MessageFactory passes. Both constructors set the text type and add the element
 * to msg.elements. Equality and hashing extend the base fields with the element.
 */
package com.tencent.melonteam.framework.chat.message;

import app.im.ImConstants;
import app.chat.elem.TextElem;

import com.tencent.melonteam.framework.chat.model.IMMessage;

public class TextMessage extends IMMessage {
    private TextElem textElem;

    /**
     * Builds a fresh TextElem from the string, while the other constructor reuses the element it
     * is given.
     */
    public TextMessage(String text) {
        msg.type = ImConstants.MessageType.MESSAGE_TYPE_TEXT;
        textElem = new TextElem(text);
        msg.elements.add(textElem);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares the exact class, so a subclass instance never equals a TextMessage.
        if (obj == null || TextMessage.class != obj.getClass()) {
            return false;

        }

        if (!super.equals(obj)) {
            return false;
        }

        TextMessage textMessage = (TextMessage) obj;
        return textElem != null ? textElem.equals(textMessage.textElem) : textMessage.textElem == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (textElem != null ? textElem.hashCode() : 0);
        return result;
    }

    @Override
    public String getAvatarUrl() {
        // A reverted message uses the base text; otherwise the element's text is returned.
        if (isReverted) {
            return super.getAvatarUrl();
        }
        return textElem.getText();
    }

    /**
     * Returns the element's text even for a reverted message, unlike getAvatarUrl.
     */
    public String getPlainText() {
        return textElem.getText();
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("TextMessage{");
        sb.append("mElem=").append(textElem);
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

  /**
   * The given element is stored by reference and also added to msg.elements; a null element would
   * fail later in getAvatarUrl and getPlainText.
   */
  public TextMessage(TextElem elem) {
    this.textElem = elem;
    msg.type = ImConstants.MessageType.MESSAGE_TYPE_TEXT;
    msg.elements.add(this.textElem);
  }

    @Override
    public boolean isSystem() {
        return false;
    }
}
