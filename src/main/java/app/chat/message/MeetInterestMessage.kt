/*
 * Sets the message type to meet-like. getAvatarUrl returns one of two fixed prompt texts, chosen
 * by isPinned.
 */
package app.chat.message

import app.im.ImConstants
import com.tencent.melonteam.framework.chat.model.IMMessage

/**
 * 提示消息:你对Ta感兴趣(是否公开资料)／Ta对你感兴趣(是否公开资料)
 */
class MeetInterestMessage() : IMMessage() {
    init {
        msg.type = ImConstants.MessageType.MESSAGE_TYPE_MEET_LIKE
    }

    override fun getAvatarUrl(): String {
        return if (isPinned) "你对TA感兴趣，并公开了资料" else "TA对你感兴趣，并公开了资料"
    }

    companion object {
        private val TAG = MeetInterestMessage::class.java.name
    }
}
