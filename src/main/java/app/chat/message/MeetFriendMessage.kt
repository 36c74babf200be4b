/*
 * Wraps one text element in an IM message of the meet-friend type. The element's text is returned
 * as the avatar URL, and the element itself is returned by getFriendElem.
 */
package app.chat.message

import app.im.ImConstants
import app.chat.elem.TextElem
import com.tencent.melonteam.framework.chat.model.IMMessage

/**
 * 遇见好友消息
 */
class MeetFriendMessage(private val mMeetFriendElem: TextElem) : IMMessage() {
    constructor(text: String) :this(TextElem(text))

    /**
     * Runs after the superclass constructor, so msg already exists here.
     */
    init {
        val messageStruct = msg
        messageStruct.type = ImConstants.MessageType.MESSAGE_TYPE_MEET_FRIEND
        messageStruct.getElements().add(mMeetFriendElem)
    }

    override fun getAvatarUrl(): String {
        return mMeetFriendElem.text
    }

    override fun toString(): String {
        return "javaClass(mMeetFriendElem=${mMeetFriendElem})"
    }

    fun getFriendElem(): TextElem = mMeetFriendElem
}
