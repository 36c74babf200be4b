package com.tencent.rapidapp.business.party.party_profile.view

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import app.im.Conversation
import com.tencent.melonteam.framework.chat.model.ChatConversation
import com.tencent.hms.internal.protocol.GetSessionInfoRsp
import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.protocol.SessionBasicInfo
import com.tencent.hms.internal.protocol.SessionType
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.communication.login.QqLoginTest
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.melonteam.framework.chat.model.ImTestSupport
import com.tencent.wns.client.WnsServer
import group_info.GetGroupInfosRsp
import group_info.GroupBuffer
import group_info.GroupInfo
import group_info.GroupType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The party title page (pelsavan://party_edit_title) of a party that the IM holds: the new title is stored as the
 * party's name, its avatar kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QqLoginTest.App::class)
class PartyEditTitleFragmentTest {

    @After
    fun clearServer() = WnsServer.clearHandlers()

    @Test
    fun theNewTitleBecomesThePartysNameAndItsAvatarStays() {
        WnsServer.setHandler("hms.GetSessionInfo") {
            GetSessionInfoRsp.ADAPTER.encode(GetSessionInfoRsp(listOf(GetSessionInfoRsp.SessionAndMessage(Session(SessionBasicInfo(
                sid = "G1", type = SessionType.GROUP, name = "周末桌游", ownerUid = "10001", avatarUrl = "http://127.0.0.1/g1.png"))))))
        }
        WnsServer.setHandler("VoiceChat.GetGroupInfos") {
            GetGroupInfosRsp.ADAPTER.encode(GetGroupInfosRsp.Builder().groupInfos(listOf(GroupInfo.Builder().gid("G1").name("周末桌游")
                .owner("10001").createTimestamp(1700000000L).groupBuffer(GroupBuffer.Builder().groupType(GroupType.Party).build()).build())).build())
        }
        val chat = ImTestSupport.startChatService()
        chat.conversationManager.getConversation("G1", ImTestSupport.callback { }) // as the party's chat page opens it
        ImTestSupport.idle()

        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent(Intent.ACTION_MAIN,
            Uri.parse("pelsavan://party_edit_title?sessionId=G1&groupTitle=周末桌游"))).setup().get()
        activity.findViewById<EditText>(R.id.group_chat_edit_title).setText("周日爬山")
        activity.findViewById<android.view.View>(R.id.group_chat_submit_title).performClick()
        for (round in 0 until 50) {
            if (activity.isFinishing) break
            ImTestSupport.idle()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)

        var party: ChatConversation? = null
        chat.conversationManager.getConversation("G1", ImTestSupport.callback<Conversation> { party = it as ChatConversation })
        ImTestSupport.idle()
        assertEquals("周日爬山", party!!.name)
        assertEquals("http://127.0.0.1/g1.png", party!!.avatarUrl)
    }
}
