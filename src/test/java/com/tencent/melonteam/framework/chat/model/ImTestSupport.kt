package com.tencent.melonteam.framework.chat.model

import android.os.Looper
import android.util.Base64
import app.im.Callback
import app.im.ElementFactory
import app.ioc.ServiceLocator
import com.qq.jce.wup.UniAttribute
import com.tencent.hms.internal.protocol.Message
import com.tencent.hms.internal.protocol.MessageElement
import com.tencent.hms.internal.protocol.NotifyData
import com.tencent.hms.internal.protocol.PushData
import com.tencent.hms.internal.protocol.User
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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T> callback(onSuccess: (T?) -> Unit) = object : Callback<T> {
        override fun onSuccess(data: T?) = onSuccess(data)
        override fun onFailed(errCode: Int, errMsg: String?) = throw AssertionError("$errCode $errMsg")
    }

    /** A text message from a peer, pushed by the server to user 10001 in their C2C session c2c_10001_FROM. */
    fun push(from: String, text: String, time: Long) =
        push(from, TextMessage(text).lastMessage.type, MsgChannelHmsImpl.toCustomDataArray(TextMessage(text).lastMessage.elements).encode(), null, time)

    /** A message of the given type, payload (an encoded CustomDataArray) and text, pushed as above. */
    fun push(from: String, type: Int, payload: ByteArray, text: String?, time: Long) {
        val message = Message(clientKey = "$from-$time", sessionID = "c2c_10001_$from", messageTimestamp = time,
            sender = User(uid = from), type = type, text = text,
            element = MessageElement(MessageElement.Element.Payload(ByteString.of(*payload))))
        val push = PushData(PushData.Data.NotifyData(NotifyData(messages = listOf(message))))
        val uni = UniAttribute()
        uni.setEncodeName("utf-8")
        uni.put("hms.push.appid", APP_ID)
        uni.put("hms.push.data", Base64.encodeToString(PushData.ADAPTER.encode(push), Base64.DEFAULT))
        assertTrue(WnsServer.push(RuntimeEnvironment.getApplication(), uni.encode()))
        idle()
    }
}
