/*
 * Prepares a one-to-one chat conversation with chatUin and sends a feed item with text into it,
 * exposing whether sending is allowed as a LiveData of Boolean. preparedState holds an integer
 * step taken from CommentDataSource.config. resultData maps that step to a Boolean and, once
 * ready, follows the chat session's own can-send flag. release() fetches an existing conversation,
 * forces its friend type and match buffer, builds an AppChatAIOViewModel and posts the ready step.
 * If the fetch reports -10319, loadComments instead creates the conversation from both users' info
 * and waits on preparedState before sending.
 */
package com.tencent.rapidapp.business.dynamic.comment

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.im.Callback
import app.im.ConversationManager
import app.im.Conversation
import app.im.ImClient
import app.ioc.ServiceLocator
import app.log.Logger
import talvaria.C2CSessionBusinessBuffer
import com.google.common.collect.Lists
import com.squareup.wire.Wire
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.chat.model.ChatConversation
import com.tencent.melonteam.framework.chat.model.IMMessage
import com.tencent.melonteam.framework.userframework.callback.ResultCallback
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import com.tencent.melonteam.idl.communication.IRACommunicationModule
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.chat.aio.AppChatAIOViewModel
import welletor.CheckIsFriendRsp
import welratro.FeedInfo

/**
 *
 * 数据结果多同意转换后交给外部
 *
 */
class CommentInputViewModel(application: Application,
                            private val feedInfo: FeedInfo,
                            private val picIndex: Int,
                            private val chatUin: String) :
    AndroidViewModel(application),
    CommentDataSource {
    /**
     * Account id of the logged-in user, read once at construction. fetchUserInfo puts it first in
     * the user lookup, and FetchUsersCallback relies on that order.
     */
    private val selfUin: String
    /**
     * Current preparation step. It is written with setValue only in init and with postValue from
     * the IM callbacks, so later steps reach observers asynchronously on the main thread.
     */
    private val preparedState = MutableLiveData<Int>()
    /**
     * Set only by createChatSession, just before readyState is posted, so it is non-null once
     * preparedState reaches ready.
     */
    private var chatSession: AppChatAIOViewModel? = null
    /**
     * Backs loadingState and starts false, so input stays blocked until preparation gives a
     * result.
     */
    private val resultData = MediatorLiveData<Boolean>()


    companion object {
        var logTag: String = "CommentInputDialogViewModel"
    }


    init {
        val communicationModule =
            ServiceLocator.lookup<IRACommunicationModule>("IRACommunicationModule")!!

        val loginLogic = communicationModule.getLoginLogic()

        selfUin = loginLogic.accountId

        // 初始状态
        preparedState.value = CommentDataSource.config.initState()
        resultData.value = false; // 初始化不能发送消息

        // The mediator re-evaluates on each preparedState change, but only while something
        // observes it actively.
        resultData.addSource(preparedState) {

            // On ready, the mediator switches to the session's canSendLiveData. On noConversation,
            // it allows typing, because the conversation is created on send. Any other step
            // (initial, failed, update-failed or create-failed) blocks input.
            if (preparedState.value
                == CommentDataSource.config.readyState()) {
                // 会话已就绪，跟随会话的可发送状态
                resultData.addSource(chatSession!!.canSendLiveData) {

                    resultData.postValue(it)
                }
            } else if (preparedState.value
                == CommentDataSource.config.noConversationState()) {
                // 允许发消息
                resultData.postValue(true)

            } else {
                resultData.postValue(false)

            }
            Logger.warnRaw(logTag, "prepared state changed :" + preparedState.value)
        }

        Logger.debug(logTag, "onInit , uin :%s , feedInfo :%s", chatUin, feedInfo)
    }


    /**
     * Loads both users' info in the order selfUin, chatUin. FetchUsersCallback reads the result by
     * position and creates the conversation with chatUin as its only member.
     */
    private fun fetchUserInfo() {
        val msgService = ServiceLocator.lookup<ImClient>("IChatService")!!
        val list = ArrayList<String>()
        list.add(chatUin)
        val conversationManager = msgService.conversationManager
        UserRepository.getInstance()
            .getUserInfos(Lists.newArrayList(selfUin, chatUin),
                FetchUsersCallback(conversationManager, list, msgService))
    }

    /**
     * Decodes the conversation's business buffer. When matchTime is non-zero and isUnMatch is not
     * true, the session is created at once. Otherwise, the buffer is rewritten with the current
     * time, isUnMatch false and the old C2CType, and the session is created only after that write
     * succeeds. Example: matchTime 0 leads to a rewrite, matchTime 1234 with isUnMatch true leads
     * to a rewrite, and matchTime 1234 with isUnMatch false creates the session directly.
     */
    fun ensureMatchState(conversation: ChatConversation, msgService: ImClient) {
        try {
            val businessBuffer =
                C2CSessionBusinessBuffer.ADAPTER.decode(conversation.businessBuffer)
            // Wire.get substitutes the given default when a field is absent, so an unset matchTime
            // reads as 0 and an unset isUnMatch as false.
            val matchTime: Long? = Wire.get(businessBuffer.matchTime, 0L)
            val isUnMatch: Boolean? = Wire.get(businessBuffer.isUnMatch, false)
            if (matchTime != 0L && isUnMatch != true) {
                createChatSession(conversation, msgService)
            } else {
                Logger.warnRaw(logTag,
                    "fix conversation buffer now , matchTime =" + matchTime + " ,isUnMatch =" + isUnMatch)
                val business = C2CSessionBusinessBuffer.Builder()
                    .matchTime(System.currentTimeMillis())
                    .isUnMatch(false)
                    .C2CType(businessBuffer.C2CType)
                    .build()
                // The rebuilt buffer is stored through setDraftBytes on the conversation's sid. A
                // failure posts updateFailedState, which blocks input and makes a waiting
                // loadComments call fail with -1.
                msgService.conversationManager.setDraftBytes(conversation.sid,
                    business.encode(),
                    object : Callback<Void?> {
                        override fun onSuccess(v: Void?) {
                            Logger.debugRaw(logTag, "updateBusinessBuffer success")
                            createChatSession(conversation, msgService)
                        }

                        override fun onFailed(errorCode: Int, errorMsg: String) {
                            Logger.errorRaw(logTag,
                                "updateBusinessBuffer failed, errorCode: $errorCode, errorMsg: $errorMsg")
                            preparedState.postValue(CommentDataSource.config.updateFailedState())
                        }
                    })
            }
        } catch (e: Exception) {
            // A decode or other failure is logged and posts failedState.
            Logger.errorWithStackTrace(logTag, "makeSureMatchState failed ", e)
            preparedState.postValue(CommentDataSource.config.failedState())
        }
    }


    /**
     * Preparation entry point, called from the dialog's onCreate. It returns at once when the
     * state is already ready. Otherwise, it looks up the conversation with chatUin and continues
     * into ensureFriendType.
     */
    override fun release() {
            val value = preparedState.value
            if (value == CommentDataSource.config.readyState()) { // 检测是否已经准备完成避免重入
                // 如果数据已经准备完毕则直接返回
                Logger.debugRaw(logTag, "prepare before , no need to prepare again")
                return
            }
            Logger.warnRaw(logTag, "prepare now!")

            val msgService = ServiceLocator.lookup<ImClient>("IChatService")!!
            val list = ArrayList<String>()
            list.add(chatUin)

            // 确认会话存在
            val conversationManager = msgService.conversationManager
            conversationManager.fetchConversation(chatUin, object : Callback<Conversation?> {
                override fun onSuccess(conversation: Conversation?) {
                    if (conversation == null) {
                        // A null result is routed to this object's own onFailed with -1, which is
                        // not -10319 and therefore posts failedState.
                        onFailed(-1, "conversation is null")
                    } else {
                        ensureFriendType(conversation as ChatConversation,msgService)
                    }
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    Logger.errorRaw(logTag,
                        "get conversation failed, errorCode: $errorCode, errorMsg: $errorMsg")
                    // -10319 posts noConversationState rather than failedState. Input then stays
                    // enabled, and loadComments creates the conversation on the first send.
                    if (errorCode == -10319) {
                        Logger.errorRaw(logTag, "get conversation failed and dont create new one")
                        preparedState.postValue(CommentDataSource.config.noConversationState())

                    } else {
                        preparedState.postValue(CommentDataSource.config.failedState())
                    }
                }
            })


        }


    /**
     * Makes sure the conversation's friendType equals IsFriend before the match check. When it
     * differs, setNotifyMode is called with the IsFriend value, and ensureMatchState runs only
     * after that succeeds, while a failure posts updateFailedState. Both release() and
     * CreateConversationCallback lead here.
     */
    public fun ensureFriendType(
        conversation: ChatConversation,
        msgService: ImClient
    ) {

        // 检查好友类型
        if (conversation.friendType != CheckIsFriendRsp.FriendType.IsFriend.getValue()) {
            // 将会话的好友类型更新为好友
            msgService.conversationManager.setNotifyMode(chatUin,
                CheckIsFriendRsp.FriendType.IsFriend.getValue(),
                object : Callback<Any?> {
                    override fun onFailed(errorCode: Int, errorMsg: String) {
                        Logger.errorRaw(logTag,
                            "updateConversationFriendType failed " + chatUin + " errorCode:" + errorCode)
                        preparedState.postValue(CommentDataSource.config.updateFailedState())

                    }

                    override fun onSuccess(o: Any?) {
                        Logger.debugRaw(logTag,
                            "updateConversationFriendType success " + chatUin)
                        ensureMatchState(conversation, msgService)
                    }
                })
        } else {
            ensureMatchState(conversation, msgService)
        }
    }


    /**
     * Builds the chat session for the conversation's sid and only then marks preparation ready,
     * because resultData and loadComments dereference chatSession once the ready step arrives.
     */
    fun createChatSession(conversation: ChatConversation, msgService: ImClient) {
        chatSession = AppChatAIOViewModel(
            getApplication<Application>(),
            conversation.sid
        )


        preparedState.postValue(CommentDataSource.config.readyState())

    }


    /**
     * Exposes the mediator directly as the Boolean send-enabled state that the dialog observes.
     */
    override val loadingState: MutableLiveData<Boolean>
        get() = this.resultData

    /**
     * Empty text returns without calling callBack. In any step other than noConversation, the text
     * goes straight to the session. In noConversation, the conversation is created first and the
     * send waits for the outcome.
     */
    override fun loadComments(text: String, callBack: Callback<IMMessage?>) {
        if (TextUtils.isEmpty(text)) {
            Logger.warnRaw(logTag, "sendMessage error :text is null")
            return
        }

        if (this.preparedState.value != CommentDataSource.config.noConversationState()) { // 会话已存在时直接发送
            return chatSession!!.shareFeed(text, feedInfo, picIndex, callBack)
        } else {
            // 会话不存在时先创建会话
            this.fetchUserInfo()
        }

        // observeForever delivers the current value at once, so the noConversation value is
        // skipped and the observer waits for the next step. Example: if createConversation fails,
        // createFailedState leads to callBack.onFailed(-10117), which the dialog shows as the
        // not-friend tip. A failedState or updateFailedState leads to onFailed(-1).
        this.preparedState.observeForever(object : Observer<Int> {

            override fun onChanged(integer: Int?) {

                if (integer != null) {
                    // 注册时会立即收到当前状态，需等待会话创建的结果
                    if (integer == CommentDataSource.config.noConversationState()) {
                        return
                    }
                    if (integer == CommentDataSource.config.readyState()) {
                        chatSession?.shareFeed(text, feedInfo, picIndex, callBack)
                    } else if (integer == CommentDataSource.config.createFailedState()) {
                        callBack.onFailed(-10117,
                            AppGlobals.getApplication()
                                .getString(R.string.chat_not_friend_tips))
                    } else {
                        callBack.onFailed(-1, "无法连接到网络，请稍后重试。")
                    }
                    // The observer is removed after the first step that is not noConversation, so
                    // each call gets at most one result from it.
                    preparedState.removeObserver(this);
                }
            }
        })

    }

    /**
     * Turns the two fetched users into a new C2C conversation. Its list field is the member list
     * (chatUin only), separate from the user list received in onResult.
     */
    inner class FetchUsersCallback(
        private val conversationManager: ConversationManager,
        private val list: ArrayList<String>,
        private val imClient: ImClient,
    ) :
        ResultCallback<List<UserEntity>>() {

        override fun onResult(list: List<UserEntity>?) {
            // Any result other than exactly two users posts failedState, which a waiting
            // loadComments turns into onFailed(-1).
            if (list == null || list.size != 2) {
                Logger.errorRaw(logTag, "fetch user with error")
                preparedState.postValue(CommentDataSource.config.failedState())

                return
            }

            val selfUser = list[0]
            val friendUser = list[1]
            // iAge is non-null only when self's age is 2. C2CType becomes 1 when both ages are
            // equal, or when self has 2 and the other user 1, and 0 otherwise. Example: self 2 and
            // friend 1 give 1, self 1 and friend 2 give 0, and both 3 give 1.
            val iAge = if ((selfUser.age == 2)) friendUser.age else null
            val isMatchedWithIAge =
                iAge != null && selfUser.age == 2 && iAge == 1
            val isMatch = isMatchedWithIAge || selfUser.age == friendUser.age

            // matchTime is set to now and isUnMatch to false, so ensureMatchState takes the direct
            // path for this new conversation.
            val buffer = C2CSessionBusinessBuffer.Builder()
                .C2CType(if (isMatch) 1 else 0)
                .isUnMatch(false)
                .matchTime(System.currentTimeMillis())
                .build()
            conversationManager.createConversation(
                Conversation.ConversationType.C2C,
                this.list,
                null,
                null,
                buffer.encode(),
                CreateConversationCallback())

        }

        /**
         * On success, creation continues through ensureFriendType and ensureMatchState to
         * readyState. On failure, it posts createFailedState, the only step that loadComments maps
         * to error code -10117.
         */
        inner class CreateConversationCallback : Callback<Conversation> {
            override fun onSuccess(result: Conversation) {
                Logger.warnRaw(logTag, "create conversation success!")
                ensureFriendType(result as ChatConversation, imClient)
            }

            override fun onFailed(errorCode: Int, s: String?) {
                Logger.warn(logTag,
                    "create conversation fail! ErrorCode[%d] , ErrorMsg[%s]",
                    errorCode,
                    s)
                preparedState.postValue(CommentDataSource.config.createFailedState())
            }
        }
    }

    /**
     * Returns this same instance, typed as the interface the dialog works with.
     */
    fun toOperator(): CommentDataSource {
        return this;
    }
}
