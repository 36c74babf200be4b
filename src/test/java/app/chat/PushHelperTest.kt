/*
 * Starts the IM chat service in the test process with the app's extension message factory, pushes
 * a party application into it and checks both the parsed message and the notification it leads to.
 * The listener added to the service links the two: it keeps every session list it gets, and it
 * hands the first muted session to PushHelper.handleOnlinePush. The pushed bytes are nested in
 * three layers: the application goes inside the assistant element, and the element goes inside a
 * custom-data entry. The factory has to unwrap the same three layers.
 */
package app.chat

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.im.ChatSession
import app.im.ImClient
import com.tencent.melonteam.framework.chat.model.ImTestSupport
import com.tencent.melonteam.framework.chat.model.ImTestSupport.idle
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.party.assistant.ApplyMessage
import im.ApplyElemExt
import im.AssistantMessageElem
import im.AssistantType
import im.CustomDataArray
import im.IMElemType
import im.IMMessageType
import im.IMPBCustomData
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A party assistant message that the server pushes to the IM comes to the app as its message class
 * (through ExtensionMessageFactory, which the start step InitIMSdk gives the chat service) and is
 * shown as the group notice (PushHelper, which InitIMSdk's session listener calls).
 */
@RunWith(RobolectricTestRunner::class)
class PushHelperTest {

    @Test
    fun pushedPartyApplicationBecomesApplyMessageAndGroupNotice() {
        // The app is in the background: no activity of an earlier test stands as the current one.
        AppGlobals::class.java.getDeclaredField("currentActivity").apply { isAccessible = true }.set(null, null)
        val chat = ImTestSupport.startChatService(ExtensionMessageFactory())
        val received = ArrayList<ChatSession>()
        chat.addListener(object : ImClient.ClientOptions {
            override fun getUserId(): String? = null
            override fun getAppId() = -1
            override fun onSessionChanged(session: ChatSession) {}
            override fun onSessionsChanged(list: ArrayList<ChatSession>) {
                received += list
                // Only the first muted session in each list is passed on, so unmuted sessions are
                // recorded but get no notification from this listener.
                list.firstOrNull { it.isMuted }?.let { PushHelper.handleOnlinePush(it) }
            }
        })

        // Inner layer: the application with type 1 and sid "party_7", encoded to bytes.
        // `ByteString.of(*array)` spreads the byte array into the vararg.
        val application = ApplyElemExt.Builder().applicationType(1).sid("party_7").build()
        val elem = AssistantMessageElem.Builder().assistantType(AssistantType.GroupAssistant).uid("20002")
            .text("apply").businessBuffer(ByteString.of(*application.encode())).build()
        // elem_type marks the entry as an assistant message. It is the field a decoder can use to
        // know how to read elem_data.
        val payload = CustomDataArray.Builder().data_list(listOf(IMPBCustomData.Builder()
            .elem_type(IMElemType.IM_Elem_Type_Assistant_Message.value)
            .elem_data(ByteString.of(*elem.encode())).build())).build()
        // The text given here comes back as the notification's body text, which is checked at the
        // end.
        ImTestSupport.push("5001", IMMessageType.IM_Message_Type_Assistant_Message.value, payload.encode(),
            "20002 wants to join your party", 1000)
        idle()

        // single() fails if the push produced no session entry or more than one. The cast shows
        // that the factory mapped the pushed bytes to ApplyMessage.
        val message = received.single() as ApplyMessage<*>
        assertEquals(AssistantType.GroupAssistant.value, message.assistantType)
        // The sid comes back only if the business buffer was decoded as ApplyElemExt, the same
        // class that encoded it.
        assertEquals("party_7", (message.payload as ApplyElemExt).sid)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires that exactly one notification was posted, so a second post from the
        // same push would fail here.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("群通知", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("20002 wants to join your party", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
