/*
 * Handles server push packets by decoding them as a UniAttribute map and dispatching on its
 * "sceneid" entry. A packet is dropped unless it carries a non-empty "busibuff" value, used as the
 * user id, and a scene id. One scene posts a PushData event and records the uid in LikeRepository.
 * Another updates the friend type for that uid and alerts the user, and a third fetches the uid's
 * conversation and then deletes it through chained callbacks. Scene ids that match none of these
 * are ignored.
 */
package com.tencent.rapidapp.business.chat.meet.push

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.im.Callback
import app.im.Conversation
import app.im.ImClient
import app.ioc.ServiceLocator
import app.log.Logger
import app.util.NotificationHelper
import com.qq.jce.wup.UniAttribute
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.chat.model.ChatConversation
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.like.LikeRepository
import org.greenrobot.eventbus.EventBus

class MeetPushReceiver : IRAPackagePushReceiver {

    companion object {
        private const val TAG = "ra.like.MeetPushReceiver"
        const val SCENE_LIKE_EVENT = "1000567032"

        const val SCENE_FRIEND_TYPE_UPDATE = "1000567034" // 更新好友关系

        const val SCENE_CONVERSATION_DELETE = "1000567033" // 好友消息删除
    }

    override fun onPushReceived(scene: Long, pushInfo: ByteArray?) {
        val reader = UniAttribute()
        // The encoding is set before decode so that string values are read as UTF-8.
        reader.setEncodeName("utf-8")
        reader.decode(pushInfo)
        // Each value is cast to a nullable String, so an entry of another type would throw
        // ClassCastException here.
        val sceneId = reader.get("sceneid") as String?
        Logger.debug(TAG, "receive push scene_id:%s", sceneId)
        val title = reader.get("title") as String?
        val content = reader.get("content") as String?
        val schema = reader.get("schema") as String?
        val uid: String? = reader.get("busibuff") as String?
        if (TextUtils.isEmpty(uid)) {
            // Reached for both a missing and an empty busibuff value.
            Logger.warn(TAG, "error push info uid is null scene_id:%s", sceneId)
            return
        }
        if (sceneId == null) {
            return
        }
        // Matches sceneId against the constant strings by content; a push with any other id falls
        // through with no action.
        when (sceneId) {
            SCENE_LIKE_EVENT -> {
                EventBus.getDefault().post(PushData(uid))
                LikeRepository.getInstance().addLikeMeItem(uid)
            }

            SCENE_FRIEND_TYPE_UPDATE -> {
                Logger.info(TAG, "find new meet item updateFriendType $uid")
                val msgService = ServiceLocator.lookup("IChatService") as ImClient
                // The result is only logged by FriendTypeUpdateCallback, and the alert below runs
                // without waiting for it.
                msgService.conversationManager.updateFriendType(uid, 300, FriendTypeUpdateCallback())
                // Shows a toast while an activity is in front. Otherwise, when a schema is given, it
                // posts a system notification that opens the schema URI with the "from_push" extra.
                if (AppGlobals.getCurrentActivity() != null) {
                    AppToast.makeText(AppGlobals.getAppContext(), 0, title, 0).show()
                } else if (schema != null) {
                    val intent = Intent(Intent.ACTION_MAIN, Uri.parse(schema))
                    intent.putExtra("from_push", true)
                    NotificationHelper.showNotificationWithIntent(title, content,
                            PendingIntent.getActivities(AppGlobals.getAppContext(), 0,
                                    arrayOf(intent), 0, null), R.mipmap.logo)
                }
            }

            SCENE_CONVERSATION_DELETE -> {
                val msgService = ServiceLocator.lookup("IChatService") as ImClient
                // Deletion needs the conversation's sid, so the conversation is fetched first and
                // DeleteConversationCallback deletes it on success; a failed fetch does nothing.
                msgService.conversationManager.fetchConversation(uid, DeleteConversationCallback(msgService))
            }
        }
    }

    class FriendTypeUpdateCallback : Callback<Void> {
        override fun onSuccess(v: Void?) {
            Logger.info(TAG, "update friendType succ")
        }

        override fun onFailed(errorCode: Int, msg: String?) {
            Logger.warn(TAG, "update friendType failed $errorCode $msg")
        }
    }

    class DeleteConversationCallback(private val msgService: ImClient) : Callback<Conversation> {
        override fun onSuccess(iChatConversation: Conversation) {
            msgService.conversationManager.deleteConversation(iChatConversation.sid, ConversationDeletedCallback(iChatConversation))
        }

        override fun onFailed(errorCode: Int, msg: String?) {
        }

        class ConversationDeletedCallback(private val conversation: Conversation?) : Callback<Void> {
            override fun onSuccess(v: Void?) {
                // Casts to ChatConversation to read toUid for the log line.
                Logger.debug(TAG, " conversation deleted ${(conversation as ChatConversation).toUid}")
            }

            override fun onFailed(errorCode: Int, msg: String?) {
            }

        }
    }
}
