/*
 * Wraps a FeedCommentElem as a non-system chat message. The secondary constructor builds the
 * element from a comment, feed info and an int, then hands it to the primary one. The init block
 * then sets the underlying msg's type to the feed message type and appends the element.
 */
package com.tencent.melonteam.framework.chat.message

import app.im.ImConstants.MessageType
import app.chat.elem.FeedCommentElem
import com.tencent.melonteam.framework.chat.model.IMMessage
import welratro.FeedInfo

class FeedCommentMessage(var feedCommentElem: FeedCommentElem) : IMMessage() {
    constructor(comment: String, feedInfo: FeedInfo, from: Int) : this(
        FeedCommentElem(
            comment,
            feedInfo,
            from
        )
    )

    init {
        msg.type = MessageType.MESSAGE_TYPE_FEED
        msg.elements.add(feedCommentElem)
    }

    override fun isSystem(): Boolean {
        return false
    }

    override fun getAvatarUrl(): String {
        // The element's content text serves as the avatar URL, and null becomes an empty string.
        return feedCommentElem.getContentText() ?: ""
    }

    override fun toString(): String {
        return "FeedCommentMessage(feedCommentElem=$feedCommentElem)"
    }
}
