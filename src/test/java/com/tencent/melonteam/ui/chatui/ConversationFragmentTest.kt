/*
 * Starts the IM through ImTestSupport and creates a C2C conversation with 20002. It sets a notify
 * mode and sends "hello", then opens ConversationFragment in ContainerActivity and polls until the
 * list has a row. Each callback runs only when idle() drives the IM, which is why idle() follows
 * every step that the next one depends on.
 */
package com.tencent.melonteam.ui.chatui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.im.Conversation
import app.start.Deadline
import com.tencent.base.Global
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.melonteam.framework.chat.message.TextMessage
import com.tencent.melonteam.framework.chat.model.ImTestSupport
import com.tencent.melonteam.framework.chat.model.ImTestSupport.callback
import com.tencent.melonteam.framework.chat.model.ImTestSupport.idle
import com.tencent.wns.client.WnsServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The conversation list page shows the conversations that the IM holds. */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {

    /**
     * Walks the view tree depth-first and gathers the text of every TextView, including subclasses
     * such as Button, while other leaf views add nothing; a row with a name label and a message
     * label gives both strings.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @After
    fun clearServer() = WnsServer.clearHandlers()

    @Test
    fun listShowsTheConversationWithItsLastMessage() {
        Global.initAppContext(RuntimeEnvironment.getApplication())
        val manager = ImTestSupport.startChatService().conversationManager
        ImTestSupport.answerSends()
        var conversation: Conversation? = null
        manager.createConversation(Conversation.ConversationType.C2C, listOf("20002"), "", "", null,
            callback { conversation = it })
        idle()
        manager.setNotifyMode("20002", 100, callback<Any> { })
        conversation!!.sendMessage(TextMessage("hello"), callback { })
        idle()

        val activity = Robolectric.buildActivity(ContainerActivity::class.java,
            ContainerActivity.makeStartFragmentIntent(ConversationFragment::class.java, null)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.conversation_list)
        val deadline = Deadline()
        // idle() runs before each check, so the list is read after the latest IM work has been
        // delivered, with 20 ms sleeps between rounds.
        while (deadline.ahead()) {
            idle()
            if (list.childCount > 0) break
            Thread.sleep(20)
        }

        assertEquals(1, list.adapter!!.itemCount)
        val shown = texts(list.getChildAt(0))
        // The collected texts are the failure message, so a failing run shows what the row
        // actually displayed.
        assertTrue(shown.toString(), "hello" in shown)
        assertTrue(shown.toString(), "20002" in shown)
    }
}
