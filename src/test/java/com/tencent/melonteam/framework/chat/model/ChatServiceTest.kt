package com.tencent.melonteam.framework.chat.model

import android.os.Looper
import android.util.Base64
import app.im.Callback
import app.im.ChatSession
import app.im.Conversation
import app.ioc.ServiceLocator
import app.ioc.bean.BeanDefinitionImpl
import app.ioc.bean.PropertyMap
import app.ioc.context.XmlBeanContext
import com.qq.jce.wup.UniAttribute
import com.tencent.hms.internal.protocol.Message
import com.tencent.hms.internal.protocol.MessageElement
import com.tencent.hms.internal.protocol.NotifyData
import com.tencent.hms.internal.protocol.PushData
import com.tencent.hms.internal.protocol.User
import com.tencent.melonteam.communication.RACommunicationModule
import com.tencent.melonteam.framework.chat.message.TextMessage
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHmsImpl
import com.tencent.melonteam.idl.communication.RACommunicationConfig
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.wns.client.WnsServer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's chat service over the IM core: sending in a C2C conversation, and the conversation list's rule. */
@RunWith(RobolectricTestRunner::class)
class ChatServiceTest {
    private val appId = "1000567"
    private lateinit var chat: ChatService

    @Before
    fun startChatService() {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication())
        val beans = XmlBeanContext("definitions.xml")
        beans.registerBean("IRACommunicationModule", BeanDefinitionImpl("IRACommunicationModule",
            RACommunicationModule::class.java.name, "singleton", PropertyMap()))
        ServiceLocator.setDelegate(beans)
        ServiceLocator.lookup<RACommunicationModule>("IRACommunicationModule")
            .setConfig(RACommunicationConfig(1000567L, "qua", "1.0", "", false))
        chat = ServiceLocator.lookup("IChatService")
        val started = arrayOfNulls<Boolean>(1)
        chat.sendMessage("10001", appId, null, callback<Void> { started[0] = true })
        idle()
        assertEquals(true, started[0])
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> callback(onSuccess: (T?) -> Unit) = object : Callback<T> {
        override fun onSuccess(data: T?) = onSuccess(data)
        override fun onFailed(errCode: Int, errMsg: String?) = throw AssertionError("$errCode $errMsg")
    }

    @Test
    fun sentC2CMessageReachesTheSessionAndTheConversationList() {
        val manager = chat.conversationManager
        var conversation: Conversation? = null
        manager.createConversation(Conversation.ConversationType.C2C, listOf("20002"), "", "", null,
            callback { conversation = it })
        idle()
        manager.setNotifyMode("20002", 100, callback<Any> { })
        val list = manager.c2cList
        idle()

        conversation!!.sendMessage(TextMessage("hello"), callback { })
        idle()

        val sent = conversation!!.chatSessionStore.sessions
        assertEquals(listOf("hello"), sent.map { (it as TextMessage).plainText })
        assertTrue((sent[0] as IMMessage).isMine)
        val shown = list.conversations.single() as ChatConversation
        assertEquals(conversation!!.sid, shown.sid)
        assertEquals("20002", shown.toUid)
        assertEquals("hello", (shown.lastMessage as TextMessage).plainText)
    }

    private fun push(from: String, text: String, time: Long) {
        val payload = MsgChannelHmsImpl.toCustomDataArray(TextMessage(text).lastMessage.elements).encode()
        val message = Message(clientKey = "$from-$time", sessionID = "c2c_10001_$from", messageTimestamp = time,
            sender = User(uid = from), type = TextMessage(text).lastMessage.type,
            element = MessageElement(MessageElement.Element.Payload(ByteString.of(*payload))))
        val push = PushData(PushData.Data.NotifyData(NotifyData(messages = listOf(message))))
        val uni = UniAttribute()
        uni.setEncodeName("utf-8")
        uni.put("hms.push.appid", appId)
        uni.put("hms.push.data", Base64.encodeToString(PushData.ADAPTER.encode(push), Base64.DEFAULT))
        assertTrue(WnsServer.push(RuntimeEnvironment.getApplication(), uni.encode()))
        idle()
    }

    @Test
    fun conversationListShowsTheNewestFirstAndCountsUnreadUntilRead() {
        val strangers = chat.conversationManager.groupList
        val unread = strangers.unreadCountLiveData
        unread.observeForever { }
        idle()

        push("30003", "first", 1000)
        push("40004", "second", 2000)
        push("30003", "third", 3000)

        assertEquals(listOf("30003", "40004"), strangers.conversations.map { (it as ChatConversation).toUid })
        assertEquals(listOf(2, 1), strangers.conversations.map { (it as ChatConversation).unreadCount })
        assertEquals(3, unread.value)
        assertEquals("third", ((strangers.conversations[0] as ChatConversation).lastMessage as TextMessage).plainText)

        strangers.conversations[0].markAllRead(callback { })
        idle()
        assertEquals(1, unread.value)
        assertEquals(listOf(0, 1), strangers.conversations.map { (it as ChatConversation).unreadCount })
    }
}
