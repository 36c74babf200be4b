/*
 * Declares how comments on a feed are fetched: loadComments delivers them as IM messages to a
 * callback, loadingState reports whether a load is running, and release frees the source when the
 * caller is done.
 */
package com.tencent.rapidapp.business.dynamic.comment

import androidx.lifecycle.MutableLiveData
import app.im.Callback
import com.tencent.melonteam.framework.chat.model.IMMessage

interface CommentDataSource {

    /**
     * These are action codes numbered 0 to 5, and as vars they can be reassigned at runtime.
     */
    companion object CommentConfig {
        var commentType = 0
        var replyType = 1
        var likeType = 2
        var shareType = 3
        var deleteType = 4
        var reportType = 5
    }
    /**
     * The states of the chat session that a comment is sent through, as CommentInputViewModel keeps
     * them.
     */
    object config {
        fun initState() = 0
        fun readyState() = 1
        fun noConversationState() = 2
        fun failedState() = 3
        fun updateFailedState() = 4
        fun createFailedState() = 5
    }

    val loadingState: MutableLiveData<Boolean>

    fun loadComments(feedId: String, watcher: Callback<IMMessage?>)

    fun release()
}
