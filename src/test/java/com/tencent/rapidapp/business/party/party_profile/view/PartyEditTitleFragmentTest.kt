/*
 * Checks that one rename of party G1 reaches three places: the title page's submit, an already
 * open party chat, and the conversation list tab after it pauses and resumes. Fake hms handlers
 * serve one GROUP session built from a mutable name. UpdateSessionInfo rewrites that name only
 * when its flag marks the name field, so every later list or info answer carries the new title.
 * The chat service, cache and conversation list are primed first. The tab and chat are then opened
 * and seen showing the old name before the edit page submits.
 */
package com.tencent.rapidapp.business.party.party_profile.view

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import app.cache.CacheManager
import app.im.Conversation
import app.start.Deadline
import com.tencent.melonteam.framework.chat.model.ChatConversation
import com.tencent.hms.internal.protocol.GetSessionInfoRsp
import com.tencent.hms.internal.protocol.GetSessionListRsp
import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.protocol.SessionBasicInfo
import com.tencent.hms.internal.protocol.SessionType
import com.tencent.hms.internal.protocol.UpdateSessionInfoReq
import com.tencent.hms.internal.protocol.UpdateSessionInfoRsp
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.communication.login.QqLoginTest
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.melonteam.framework.chat.model.ImTestSupport
import com.tencent.rapidapp.business.main.SplashActivityTest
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The party title page (pelsavan://party_edit_title) of a party that the IM holds: the new title goes to the IM
 * server (UpdateSessionInfo) as the party's name, its avatar kept; the open party chat takes the new title, and the
 * chat tab's reload as it resumes (GetSessionList) lists the party under it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QqLoginTest.App::class)
class PartyEditTitleFragmentTest {

    /**
     * Clears the handlers installed below so they cannot answer requests from later tests.
     */
    @After
    fun clearServer() = WnsServer.clearHandlers()

    @Test
    fun theNewTitleReachesTheImServerTheOpenChatAndTheChatTabsReload() {
        // The IM server keeps the party's name as the renames tell it.
        var name = "周末桌游"
        // A function rather than a value: each call reads name at that moment, so answers sent
        // after a rename carry the new name along with the same avatar URL.
        fun party() = Session(SessionBasicInfo(sid = "G1", type = SessionType.GROUP, name = name, ownerUid = "10001",
            avatarUrl = "http://127.0.0.1/g1.png"))
        // Every name field the page sends, null included, in order; thread-safe because the
        // handler may append while the test reads.
        val renames = CopyOnWriteArrayList<String?>()
        WnsServer.setHandler("hms.GetSessionList") {
            GetSessionListRsp.ADAPTER.encode(GetSessionListRsp(listOf(GetSessionListRsp.SessionAndMessage(party()))))
        }
        WnsServer.setHandler("hms.GetSessionInfo") {
            GetSessionInfoRsp.ADAPTER.encode(GetSessionInfoRsp(listOf(GetSessionInfoRsp.SessionAndMessage(party()))))
        }
        WnsServer.setHandler("hms.UpdateSessionInfo") { request ->
            val update = UpdateSessionInfoReq.ADAPTER.decode(request)
            renames += update.name
            // A missing flag counts as 0, so without the NAME_FIELD bit the stored name stays;
            // only a flagged update renames, and a flagged update with a null name would throw.
            if ((update.flag ?: 0L) and UpdateSessionInfoReq.SessionInfoFieldFlag.NAME_FIELD.value.toLong() != 0L) name = update.name!!
            UpdateSessionInfoRsp.ADAPTER.encode(UpdateSessionInfoRsp(party()))
        }
        // The group info keeps the old name throughout, so the new title seen later can only come
        // from the IM session.
        WnsServer.setHandler("VoiceChat.GetGroupInfos") {
            GetGroupInfosRsp.ADAPTER.encode(GetGroupInfosRsp.Builder().groupInfos(listOf(GroupInfo.Builder().gid("G1").name("周末桌游")
                .owner("10001").createTimestamp(1700000000L).groupBuffer(GroupBuffer.Builder().groupType(GroupType.Party).build()).build())).build())
        }
        val chat = ImTestSupport.startChatService()
        CacheManager.getInstance().init(RuntimeEnvironment.getApplication()) // as the splash's preload does
        chat.conversationManager.refreshConversationList(ImTestSupport.callback<Any> { }) // as the start step InitIMSdk asks
        // Drains pending IM work so the conversation list is loaded before the tab is built.
        ImTestSupport.idle()
        val tab = Robolectric.buildActivity(ContainerActivity::class.java, Intent(Intent.ACTION_MAIN,
            Uri.parse("pelsavan://conversation_list"))).setup()
        // The tab and the party chat must both show the old name first; the later checks then
        // prove that they changed.
        SplashActivityTest.waitUntilShows(tab.get().window.decorView, "周末桌游")
        val partyChat = Robolectric.buildActivity(ContainerActivity::class.java, Intent(Intent.ACTION_MAIN,
            Uri.parse("pelsavan://chat_group_party?sessionId=G1"))).setup().get()
        SplashActivityTest.waitUntilShows(partyChat.window.decorView, "周末桌游")

        // The route passes the current title as groupTitle.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent(Intent.ACTION_MAIN,
            Uri.parse("pelsavan://party_edit_title?sessionId=G1&groupTitle=周末桌游"))).setup().get()
        activity.findViewById<EditText>(R.id.group_chat_edit_title).setText("周日爬山")
        activity.findViewById<android.view.View>(R.id.group_chat_submit_title).performClick()
        // Polls until the edit page finishes or the Deadline runs out, idling IM work and sleeping
        // briefly each round.
        val deadline = Deadline()
        while (deadline.ahead()) {
            if (activity.isFinishing) break
            ImTestSupport.idle()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        // Exactly one UpdateSessionInfo request was sent, and it carried the new name.
        assertEquals(listOf("周日爬山"), renames)

        SplashActivityTest.waitUntilShows(partyChat.window.decorView, "周日爬山")
        assertTrue(SplashActivityTest.shows(partyChat.window.decorView, "周日爬山"))
        // Pausing and resuming drives the tab's reload, and the idle lets its GetSessionList
        // answer land.
        tab.pause().resume()
        ImTestSupport.idle()
        assertTrue(SplashActivityTest.shows(tab.get().window.decorView, "周日爬山"))
        var party: ChatConversation? = null
        // The callback fills party while the idle below runs pending IM work.
        chat.conversationManager.getConversation("G1", ImTestSupport.callback<Conversation> { party = it as ChatConversation })
        ImTestSupport.idle()
        assertEquals("周日爬山", party!!.name)
        // The rename must not clear the avatar the session was created with.
        assertEquals("http://127.0.0.1/g1.png", party!!.avatarUrl)
    }
}
