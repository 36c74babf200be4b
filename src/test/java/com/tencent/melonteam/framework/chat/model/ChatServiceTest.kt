/*
 * Drives the app's ChatService, started by ImTestSupport for user 10001, through WNS handlers and
 * pushed PushData. Sends are answered by answerSends. idle() runs the main and WNS client threads
 * so callbacks and list updates land before each assertion. The tests cover four cases: a C2C send
 * appearing in its session and in the c2c list, the order and unread counts of conversations made
 * by pushes, a single listener delivery for a push spanning two sessions, and a group created by a
 * join alert and then updated by a Notify that makes the client fetch the missing messages.
 */
package com.tencent.melonteam.framework.chat.model

import app.im.ChatSession
import app.im.Conversation
import app.im.ImClient
import com.tencent.hms.internal.protocol.ChangeMsgAlertTypeReq
import com.tencent.hms.internal.protocol.ChangeMsgAlertTypeRsp
import com.tencent.hms.internal.protocol.ControlElement
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.AlertData
import com.tencent.hms.internal.protocol.GetRangeMessageReq
import com.tencent.hms.internal.protocol.GetRangeMessageRsp
import com.tencent.hms.internal.protocol.Message
import com.tencent.hms.internal.protocol.MessageElement
import com.tencent.hms.internal.protocol.MsgAlertType
import com.tencent.hms.internal.protocol.Notify
import com.tencent.hms.internal.protocol.NotifyData
import com.tencent.hms.internal.protocol.PushData
import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.protocol.SessionBasicInfo
import com.tencent.hms.internal.protocol.SessionType
import com.tencent.hms.internal.protocol.User
import com.tencent.hms.internal.protocol.UserInSession
import com.tencent.melonteam.framework.chat.message.TextMessage
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHmsImpl
import com.tencent.melonteam.framework.chat.model.ImTestSupport.callback
import com.tencent.melonteam.framework.chat.model.ImTestSupport.idle
import com.tencent.melonteam.framework.chat.model.ImTestSupport.push
import com.tencent.wns.client.WnsServer
import group_info.GroupType
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's chat service over the IM core: sending in a C2C conversation, the conversation list's rule, and a group
 * that the server's pushes make and bring up to date.
 */
@RunWith(RobolectricTestRunner::class)
class ChatServiceTest {
    private lateinit var chat: ChatService

    @Before
    fun startChatService() {
        chat = ImTestSupport.startChatService()
        // Each sent message gets the next sequence of its session, so sends succeed without a
        // per-test handler.
        ImTestSupport.answerSends()
    }

    @After
    fun clearServer() = WnsServer.clearHandlers()

    @Test
    fun sentC2CMessageReachesTheSessionAndTheConversationList() {
        val manager = chat.conversationManager
        var conversation: Conversation? = null
        // A C2C conversation with the single peer 20002. The callback captures the conversation,
        // and any failure throws an AssertionError.
        manager.createConversation(Conversation.ConversationType.C2C, listOf("20002"), "", "", null,
            callback { conversation = it })
        idle()
        manager.setNotifyMode("20002", 100, callback<Any> { })
        // The list is taken before the send, so the test shows it is updated afterwards rather
        // than built with the message already in it.
        val list = manager.c2cList
        idle()

        // The send goes to hms.SendMessage on the WNS thread, and idle() lets the reply and the
        // main-thread updates finish.
        conversation!!.sendMessage(TextMessage("hello"), callback { })
        idle()

        val sent = conversation!!.chatSessionStore.sessions
        assertEquals(listOf("hello"), sent.map { (it as TextMessage).plainText })
        // The message the user sent is marked as their own.
        assertTrue((sent[0] as IMMessage).isMine)
        // single() fails if the list holds none or more than one conversation, so the one send
        // made exactly one entry.
        val shown = list.conversations.single() as ChatConversation
        assertEquals(conversation!!.sid, shown.sid)
        assertEquals("20002", shown.toUid)
        assertEquals("hello", (shown.lastMessage as TextMessage).plainText)
    }

    @Test
    fun conversationListShowsTheNewestFirstAndCountsUnreadUntilRead() {
        val strangers = chat.conversationManager.groupList
        val unread = strangers.unreadCountLiveData
        // The LiveData gets an active observer for the whole test while the counts change.
        unread.observeForever { }
        idle()

        push("30003", "first", 1000)
        push("40004", "second", 2000)
        // Worked case: 30003 has messages at 1000 and 3000, and 40004 has one at 2000. 30003's
        // newest (3000) sorts it first, the counts are [2, 1], and the total is 3.
        push("30003", "third", 3000)

        assertEquals(listOf("30003", "40004"), strangers.conversations.map { (it as ChatConversation).toUid })
        assertEquals(listOf(2, 1), strangers.conversations.map { (it as ChatConversation).unreadCount })
        assertEquals(3, unread.value)
        assertEquals("third", ((strangers.conversations[0] as ChatConversation).lastMessage as TextMessage).plainText)

        // Reading the first conversation takes its 2 off the total, leaving 1 and counts [0, 1]
        // with the order unchanged.
        strangers.conversations[0].markAllRead(callback { })
        idle()
        assertEquals(1, unread.value)
        assertEquals(listOf(0, 1), strangers.conversations.map { (it as ChatConversation).unreadCount })
    }

    @Test
    fun messagesOfTwoSessionsInOnePushReachTheListenersOnce() {
        val arrived = ArrayList<String>()
        // Only onSessionsChanged records anything; the texts it receives are collected in arrival
        // order.
        chat.addListener(object : ImClient.ClientOptions {
            override fun getAppId() = -1
            override fun getUserId() = ""
            override fun onSessionsChanged(msgStructs: ArrayList<ChatSession>) {
                arrived += msgStructs.map { (it as TextMessage).plainText }
            }
            override fun onSessionChanged(msgStruct: ChatSession) {}
        })
        // Two messages in different sessions, c2c_10001_30003 and c2c_10001_40004, each carrying a
        // text encoded as a CustomDataArray payload.
        val messages = listOf("30003" to "first", "40004" to "second").map { (from, text) ->
            val message = TextMessage(text).lastMessage
            Message(clientKey = "$from-1", sessionID = "c2c_10001_$from", messageTimestamp = 1000, sender = User(uid = from),
                type = message.type, element = MessageElement(MessageElement.Element.Payload(
                    ByteString.of(*MsgChannelHmsImpl.toCustomDataArray(message.elements).encode()))))
        }
        push(PushData(PushData.Data.NotifyData(NotifyData(messages = messages))))

        // The list equality shows each text arrived exactly once and in the order pushed.
        assertEquals(listOf("first", "second"), arrived)
    }

    @Test
    fun groupAlertPushedByTheServerMakesTheGroupAndItsNotifyBringsTheNewMessages() {
        val groups = chat.conversationManager.getConversationList(null as GroupType?)
        val party = Session(SessionBasicInfo(sid = "party_9", type = SessionType.GROUP, name = "周末爬山局", ownerUid = "20002"))
        // A JoinSession alert that adds user 10001 to party_9, owned by 20002.
        val join = ControlElement(ControlElement.Control.SystemAlert(ControlElement.SystemAlertElement(AlertData.JoinSession(
            ControlElement.SystemAlertElement.JoinSessionAlert(session = party, joinUsers = listOf(
                ControlElement.MemberInfo(User(uid = "10001"), UserInSession(uid = "10001", sid = "party_9"))))))))
        // The alert travels as the control element of message sequence 1; this push alone must
        // create the group.
        push(PushData(PushData.Data.NotifyData(NotifyData(sessionID = "party_9", messages = listOf(Message(clientKey = "j1",
            sequence = 1, sender = User(uid = "20002"), element = MessageElement(MessageElement.Element.Control(join))))))))

        val group = groups.conversations.single() as ChatConversation
        assertEquals(listOf("party_9", "周末爬山局"), listOf(group.sid, group.name))
        assertEquals(Conversation.ConversationType.Group, group.type)

        val text = TextMessage("出发啦").lastMessage
        val ranges = ArrayList<GetRangeMessageReq.Range>()
        // Records every range the client asks for and answers with message sequence 2 of party_9.
        WnsServer.setHandler("hms.GetRangeMessage") {
            ranges += GetRangeMessageReq.ADAPTER.decode(it).ranges
            GetRangeMessageRsp.ADAPTER.encode(GetRangeMessageRsp(listOf(Message(clientKey = "m2", sessionID = "party_9", sequence = 2,
                sender = User(uid = "20002"), type = text.type, element = MessageElement(MessageElement.Element.Payload(
                    ByteString.of(*MsgChannelHmsImpl.toCustomDataArray(text.elements).encode())))))))
        }
        // The Notify carries only the new maximum sequence; the client must fetch what it lacks.
        push(PushData(PushData.Data.Notify(Notify(sessionID = "party_9", maxSequence = 2))))

        // Worked case: the client holds sequence 1 and is told the maximum is 2, so it asks for
        // exactly 2 to 2.
        assertEquals(listOf(GetRangeMessageReq.Range(2, 2)), ranges)
        assertEquals("出发啦", ((groups.conversations.single() as ChatConversation).lastMessage as TextMessage).plainText)

        // do-not-disturb (the group settings' call) is the alert type that the server sets
        val alerts = ArrayList<MsgAlertType?>()
        WnsServer.setHandler("hms.ChangeMsgAlertType") {
            alerts += ChangeMsgAlertTypeReq.ADAPTER.decode(it).msgAlertType
            ChangeMsgAlertTypeRsp.ADAPTER.encode(ChangeMsgAlertTypeRsp())
        }
        group.setTop(true, callback { })
        idle()
        // Exactly one ChangeMsgAlertType request was sent, carrying Disturb.
        assertEquals(listOf(MsgAlertType.Disturb), alerts)
        // After that request, the conversation reports itself muted.
        assertTrue(groups.conversations.single().isMuted)
    }
}
