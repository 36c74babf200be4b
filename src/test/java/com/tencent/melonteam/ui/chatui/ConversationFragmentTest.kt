package com.tencent.melonteam.ui.chatui

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.im.Callback
import app.im.Conversation
import app.ioc.ServiceLocator
import app.ioc.bean.BeanDefinitionImpl
import app.ioc.bean.PropertyMap
import app.ioc.context.XmlBeanContext
import com.tencent.base.Global
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.communication.RACommunicationModule
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.melonteam.framework.chat.message.TextMessage
import com.tencent.melonteam.framework.chat.model.ChatService
import com.tencent.melonteam.idl.communication.RACommunicationConfig
import com.tencent.melonteam.util.app.AppGlobals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The conversation list page shows the conversations that the IM holds. */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> callback(onSuccess: (T?) -> Unit) = object : Callback<T> {
        override fun onSuccess(data: T?) = onSuccess(data)
        override fun onFailed(errCode: Int, errMsg: String?) = throw AssertionError("$errCode $errMsg")
    }

    @Test
    fun listShowsTheConversationWithItsLastMessage() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.setAppContext(app)
        Global.initAppContext(app)
        val beans = XmlBeanContext("definitions.xml")
        beans.registerBean("IRACommunicationModule", BeanDefinitionImpl("IRACommunicationModule",
            RACommunicationModule::class.java.name, "singleton", PropertyMap()))
        ServiceLocator.setDelegate(beans)
        ServiceLocator.lookup<RACommunicationModule>("IRACommunicationModule")
            .setConfig(RACommunicationConfig(1000567L, "qua", "1.0", "", false))
        val chat = ServiceLocator.lookup<ChatService>("IChatService")
        chat.sendMessage("10001", "1000567", null, callback<Void> { })
        idle()
        val manager = chat.conversationManager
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
        for (i in 0 until 50) {
            idle()
            if (list.childCount > 0) break
            Thread.sleep(20)
        }

        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        val texts = mutableListOf<String>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts.add(view.text.toString())
            if (view is android.view.ViewGroup) for (c in 0 until view.childCount) collect(view.getChildAt(c))
        }
        collect(row)
        assertTrue(texts.toString(), "hello" in texts)
        assertTrue(texts.toString(), "20002" in texts)
    }
}
