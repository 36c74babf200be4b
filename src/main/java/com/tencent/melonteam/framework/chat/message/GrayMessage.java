/*
 * Wraps a list of gray elements as one chat message and picks which element applies to the
 * logged-in account. isUploadable and getCurrentElem each fetch the account uid through the
 * service locator. Each then takes the first element whose displayUrls is empty or holds that uid.
 * getAvatarUrl builds its text from that element, and isMuted falls back on isUploadable.
 */
package com.tencent.melonteam.framework.chat.message;

import android.text.TextUtils;

import app.im.ImConstants;
import app.chat.elem.GrayElem;
import app.ioc.ServiceLocator;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

import im.IMMessageType;

import java.util.ArrayList;
import java.util.List;

public class GrayMessage extends IMMessage {
    public List<GrayElem> grayElements = new ArrayList<>();

    /**
     * The caller's list replaces the initial empty list by reference, and its elements are also
     * appended to msg.elements.
     */
    public GrayMessage(List<GrayElem> grayElements) {
        this.grayElements = grayElements;
        msg.type = ImConstants.MessageType.MESSAGE_TYPE_GRAY;
        msg.elements.addAll(this.grayElements);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // getClass makes subclass instances unequal, and the lists are compared only after the
        // base fields match.
        if (object == null || getClass() != object.getClass()) return false;
        if (!super.equals(object)) return false;

        GrayMessage that = (GrayMessage) object;

        return grayElements != null ? grayElements.equals(that.grayElements) : that.grayElements == null;

    }


    /**
     * A gray-typed last message is never muted, and only other last messages consult the element
     * match done by isUploadable.
     */
    @Override
    public boolean isMuted()
    {
        return getLastMessage().getType() == IMMessageType.IM_Message_Type_GRAY.getValue() ? false : isUploadable();
    }

    @Override
    public int hashCode() {
        // Mirrors equals, with 0 standing for a null list.
        int result = super.hashCode();
        result = 31 * result + (grayElements != null ? grayElements.hashCode() : 0);
        return result;
    }

    @Override
    public String getAvatarUrl() {
        // A null from getCurrentElem (no element matches) and an element with empty content both
        // yield "".
        GrayElem grayElem = getCurrentElem();
        if (grayElem != null && !TextUtils.isEmpty(grayElem.content)) {
            return grayElem.content.replace("{$url}", "");
        }
        return "";
    }

    /**
     * Returns false when no account is logged in. Example: for uid "u1" with displayUrls ["u2"]
     * then [], this returns true at the second element, since an empty list matches every account.
     */
    @Override
    public boolean isUploadable() {
        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        String userId;
        RAAccountInfo accountInfo = communicationModule.getLoginLogic().getAccountInfo();
        if (null != accountInfo) {
            userId = accountInfo.getUid();
        } else {
            return false;
        }
        for (GrayElem element : grayElements) {
            if (element.displayUrls.isEmpty() || (element.displayUrls.contains(userId))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first match in list order wins. This returns null when nothing matches but a new empty
     * GrayElem when no account is logged in, so callers must handle both.
     */
    public GrayElem getCurrentElem() {
        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        RAAccountInfo accountInfo = communicationModule.getLoginLogic().getAccountInfo();
        String mEmpoderUid;
        if (null != accountInfo) {
            mEmpoderUid = accountInfo.getUid();
        } else {
            return new GrayElem();
        }
        for (GrayElem element : grayElements) {
            if (element.displayUrls.isEmpty() || (element.displayUrls.contains(mEmpoderUid))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("GrayMessage{");
        sb.append("mGrayElemList=").append(grayElements);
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

    @Override
    public boolean isSystem() {
        return false;
    }
}
