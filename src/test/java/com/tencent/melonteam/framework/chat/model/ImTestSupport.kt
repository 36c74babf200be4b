package com.tencent.melonteam.framework.chat.model

import android.os.HandlerThread
import android.os.Looper
import android.util.Base64
import app.im.Callback
import app.im.ElementFactory
import app.ioc.ServiceLocator
import com.qq.jce.wup.UniAttribute
import com.tencent.hms.internal.protocol.GetSessionListRsp
import com.tencent.hms.internal.protocol.Message
import com.tencent.hms.internal.protocol.MessageElement
import com.tencent.hms.internal.protocol.NotifyData
import com.tencent.hms.internal.protocol.PushData
import com.tencent.hms.internal.protocol.SendMessageReq
import com.tencent.hms.internal.protocol.SendMessageRsp
import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.protocol.SessionBasicInfo
import com.tencent.hms.internal.protocol.SessionType
import com.tencent.hms.internal.protocol.User
import com.tencent.hms.internal.protocol.UserInSessionSequence
import com.tencent.hms.internal.protocol.UserRelatedSessionInfo
import com.tencent.melonteam.communication.login.QqLoginTest
import com.tencent.melonteam.framework.chat.message.TextMessage
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHmsImpl
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.wns.client.WnsServer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat tests' IM: the app's chat service started for user 10001 over the in-memory core, and pushes from the server. */
object ImTestSupport {
    const val APP_ID = "1000567"

    /** [factory]: the app's message types, as the start step InitIMSdk hands them to startMsgService. */
    fun startChatService(factory: ElementFactory? = null): ChatService {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication())
        QqLoginTest.newCommunicationModule()
        val chat = ServiceLocator.lookup<ChatService>("IChatService")
        val started = arrayOfNulls<Boolean>(1)
        chat.startMsgService("10001", APP_ID, factory, callback<Void> { started[0] = true })
        idle()
        assertEquals(true, started[0])
        return chat
    }

    /** Lets the main looper and the WNS client's thread (where the server stand-in answers the IM's requests) run until both are idle. */
    fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>().filter { it.name == "wns-client" && it.isAlive }
                .forEach { thread -> thread.looper?.let { shadowOf(it).idle() } }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The IM server's answer to sends: each message gets the next sequence of its session. */
    fun answerSends() {
        val sequences = HashMap<String, Long>()
        WnsServer.setHandler("hms.SendMessage") { request ->
            SendMessageRsp.ADAPTER.encode(SendMessageRsp(SendMessageReq.ADAPTER.decode(request).messageStructs.map {
                val sid = it.message!!.sessionID!!
                sequences[sid] = (sequences[sid] ?: 0) + 1
                SendMessageRsp.MessageResult(sequence = sequences[sid], clientKey = it.message!!.clientKey)
            }))
        }
    }

    fun <T> callback(onSuccess: (T?) -> Unit) = object : Callback<T> {
        override fun onSuccess(data: T?) = onSuccess(data)
        override fun onFailed(errCode: Int, errMsg: String?) = throw AssertionError("$errCode $errMsg")
    }

    /** A text message from a peer, pushed by the server to user 10001 in their C2C session c2c_10001_FROM. */
    fun push(from: String, text: String, time: Long) =
        push(from, TextMessage(text).lastMessage.type, MsgChannelHmsImpl.toCustomDataArray(TextMessage(text).lastMessage.elements).encode(), null, time)

    /** A message of the given type, payload (an encoded CustomDataArray) and text, pushed as above. */
    fun push(from: String, type: Int, payload: ByteArray, text: String?, time: Long) {
        push(PushData(PushData.Data.NotifyData(NotifyData(messages = listOf(message("c2c_10001_$from", from, type, payload, text, time))))))
    }

    private fun message(sid: String, from: String, type: Int, payload: ByteArray, text: String?, time: Long) =
        Message(clientKey = "$from-$time", sessionID = sid, messageTimestamp = time, sender = User(uid = from), type = type,
            text = text, element = MessageElement(MessageElement.Element.Payload(ByteString.of(*payload))))

    /** A one-to-one session of user 10001 with [to] as the server lists it (GetSessionList): text messages of [to], unread. */
    fun listedSession(sid: String, to: String, friendType: Int, vararg texts: String) = GetSessionListRsp.SessionAndMessage(
        Session(SessionBasicInfo(sid = sid, type = SessionType.C2C, toUid = to),
            UserInSessionSequence(maxSequence = texts.size.toLong(), readMaxSequence = 0), UserRelatedSessionInfo(friendType = friendType)),
        texts.mapIndexed { i, text ->
            val elements = MsgChannelHmsImpl.toCustomDataArray(TextMessage(text).lastMessage.elements).encode()
            message(sid, to, TextMessage(text).lastMessage.type, elements, null, 1000L + i).copy(sequence = i + 1L)
        })

    /** A one-to-one session of user 10001 with [to] as the server lists it (GetSessionList): no messages, this business buffer. */
    fun listedSession(to: String, businessBuffer: ByteArray) = GetSessionListRsp.SessionAndMessage(
        Session(SessionBasicInfo(sid = "c2c_10001_$to", type = SessionType.C2C, toUid = to, businessBuffer = ByteString.of(*businessBuffer)),
            UserInSessionSequence(maxSequence = 0, readMaxSequence = 0), UserRelatedSessionInfo(friendType = 0)), listOf())

    /** Data that the IM's server pushes to user 10001 (through WNS, as IMNetworkTransfer reads it). */
    fun push(push: PushData) {
        val uni = UniAttribute()
        uni.setEncodeName("utf-8")
        uni.put("hms.push.appid", APP_ID)
        uni.put("hms.push.data", Base64.encodeToString(PushData.ADAPTER.encode(push), Base64.DEFAULT))
        assertTrue(WnsServer.push(RuntimeEnvironment.getApplication(), uni.encode()))
        idle()
    }
}
