/*
 * Builds the intents that open a one-to-one or group chat from a push click, from the home screen
 * or from elsewhere, and starts a chat by sending a first message. parseHmsIntent turns the push
 * URI's sid into a chat deep link, and the sid's first letter picks the chat kind. goChat sends
 * through the IM client found in the service locator and passes the result to GoChatCallback. That
 * callback makes sure the conversation's friend type is set before it gives the sid to the caller.
 * The intent builders keep no state and can be called in any order.
 */
package app.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.im.Callback
import app.im.Conversation
import app.im.ImClient
import app.ioc.ServiceLocator
import app.log.Logger
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.melonteam.framework.chat.model.ChatConversation
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.main.HomeActivity
import welletor.CheckIsFriendRsp

object ChatUtils {
    private const val TAG = "ChatUtils"

    /**
     *  华为点击推送的intent解析
     *
     * @param hmsUri uri值
     * @return Intent
     */
    @kotlin.jvm.JvmStatic
    fun parseHmsIntent(activity: Activity?, hmsUri: Uri): Intent {
        // A URI with no sid query parameter skips the chat branch and gets the plain main-action
        // intent at the end.
        val sid = hmsUri.getQueryParameter("sid")
        if (sid != null) {
            val newIntent = Intent(activity, ContainerActivity::class.java)
            // With sid "P123" the intent gets a chat_c2c link, and with "G456" a chat_group_party
            // link. Any other prefix leaves the intent with no data, so it only names
            // ContainerActivity. In both links, from=4 equals ArgsConstants.FROM_CHAT_OFFLINE.
            if (sid.startsWith("P")) {
                // 单聊
                newIntent.data = Uri.parse("pelsavan://chat_c2c?sessionId=$sid&from=4&offline=1")
            } else if (sid.startsWith("G")) {
                newIntent.data =
                    Uri.parse("pelsavan://chat_group_party?sessionId=$sid&from=4&offline=1")
            }
            return newIntent
        }
        return Intent(Intent.ACTION_MAIN, Uri.parse("main"))
    }

    /**
     *  跳转首页单聊的intent
     */
    @kotlin.jvm.JvmStatic
    fun buildHomeChatIntent(sid: String): Intent {
        // Names HomeActivity explicitly with from=3, so HomeActivity receives the session id.
        // CLEAR_TOP clears any activities above an existing HomeActivity.
        val intent = Intent(AppGlobals.getAppContext(), HomeActivity::class.java)
        intent.data = Uri.parse("pelsavan://chat_c2c?sessionId=$sid&from=3")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     *  华为点击推送的intent传递
     */
    fun buildHmsPushIntent(sid: String): Intent {
        // Packs the sid into a VIEW intent with offline=1. parseHmsIntent later reads this same
        // sid query parameter back out.
        val pushIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("hms1000567://hms/push?sid=$sid&offline=1")
        )
        // Assigning flags replaces any earlier flags instead of adding to them.
        pushIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        return pushIntent
    }

    /**
     * gochat功能
     *
     * @param uid
     * @param text
     */
     fun goChat(uid: String, text: String?, extra: String?, isFriend: Boolean, callback: (sid: String) -> Unit) {
        Logger.debugRaw(TAG, "start goChat")
        // 发送消息
        val list = ArrayList<String>()
        list.add(uid)
        // The service is looked up by name on every call. If the registered object is not an
        // ImClient, the cast throws ClassCastException.
        val msgService = ServiceLocator.lookup("IChatService") as ImClient
        // The recipient list holds only uid. The result comes back later through GoChatCallback,
        // so callers learn the sid only through their callback.
        msgService.conversationManager.sendMessage(
            Conversation.ConversationType.C2C,
            list,
            text,
            extra,
            null,
            GoChatCallback(msgService, uid, isFriend, callback)
        )

    }

    /**
     * The friend type is written only when the conversation reports 0, meaning not yet set. The
     * caller's callback runs after that write succeeds, or at once if a type was already set. Both
     * failure paths here only log, so callback is not invoked on error.
     */
    class GoChatCallback(private val msgService: ImClient, private val uid: String, private val isFriend: Boolean, private val callback: (sid: String) -> Unit) :Callback<Conversation> {
        override fun onSuccess(conversation: Conversation) {
            // This is an unchecked cast: a Conversation that is not a ChatConversation throws
            // ClassCastException.
            conversation as ChatConversation
            // 好友类型未设置时先设置好友类型
            if (conversation.friendType == 0){
                Logger.info(TAG, "friend type not set %s %s %s", conversation.sid, conversation.toUid, "")
                // isFriend picks the IsFriend or IsStranger value. The peer is named by the
                // constructor's uid, not by conversation.toUid.
                msgService.conversationManager.setFriendType(
                    uid,
                    if (isFriend) CheckIsFriendRsp.FriendType.IsFriend.value else CheckIsFriendRsp.FriendType.IsStranger.value,
                    object : Callback<Any?>{
                        override fun onSuccess(result: Any?) {
                            callback.invoke(conversation.sid)
                        }

                        override fun onFailed(errorCode: Int, msg: String) {
                            Logger.errorRaw(TAG, "gochat error2: $errorCode msg:$msg")
                        }

                    }
                )
            }else{
                callback.invoke(conversation.sid)
            }
        }

        override fun onFailed(errorCode: Int, msg: String) {
            Logger.errorRaw(TAG, "gochat error: $errorCode msg:$msg")
        }
    }

    /**
     * 打开单聊的intent
     */
    @kotlin.jvm.JvmStatic
    fun buildChatIntent(sid: String): Intent {
        // Unlike buildHomeChatIntent, this intent names no component, so the system resolves it
        // from ACTION_MAIN and the chat_c2c URI.
        val newIntent = Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=$sid&from=3"))
        newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        return newIntent
    }
}
