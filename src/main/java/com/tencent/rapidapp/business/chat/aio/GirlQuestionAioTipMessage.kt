/*
 * Wraps a GrayElem as a chat message of the custom type MSG_TYPE_GIRL_QUESTION_TIP, so the adapter
 * can route it to its own view holder. The init block stamps the type onto the inherited msg and
 * appends the element. Equality, hashing and toString each extend the base message's fields with
 * mElem.
 */
package com.tencent.rapidapp.business.chat.aio

import app.chat.elem.GrayElem
import com.tencent.melonteam.framework.chat.model.IMMessage

class GirlQuestionAioTipMessage(val mElem: GrayElem) : IMMessage() {

    companion object {
        const val MSG_TYPE_GIRL_QUESTION_TIP = 200001
    }

    init {
        msg.apply {
            type = MSG_TYPE_GIRL_QUESTION_TIP
            elements.add(mElem)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || GirlQuestionAioTipMessage::class.java != other.javaClass) return false
        // Equal only when both objects are exactly this class, not a subclass, and the base
        // IMMessage fields match as well.
        if (!super.equals(other)) return false

        other as GirlQuestionAioTipMessage

        if (mElem != other.mElem) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Combines the base hash with mElem's hash using the usual multiply-by-31 step, so equal
        // messages hash alike.
        result = 31 * result + mElem.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists the inherited message fields alongside mElem, for logging.
        return StringBuffer("GirlQuestionAioTipMessage{")
                .append("mElem=").append(mElem)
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
                .toString()
    }

}
