package com.tencent.melonteam.framework.chat.model

import app.im.Conversation
import com.tencent.melonteam.framework.chat.message.TextMessage
import com.tencent.melonteam.framework.chat.model.ImTestSupport.callback
import com.tencent.melonteam.framework.chat.model.ImTestSupport.idle
import com.tencent.melonteam.framework.chat.model.ImTestSupport.push
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's chat service over the IM core: sending in a C2C conversation, and the conversation list's rule. */
@RunWith(RobolectricTestRunner::class)
class ChatServiceTest {
    private lateinit var chat: ChatService

    @Before
    fun startChatService() {
        chat = ImTestSupport.startChatService()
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
