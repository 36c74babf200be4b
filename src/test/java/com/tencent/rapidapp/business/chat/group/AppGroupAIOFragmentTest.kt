/*
 * Robolectric tests that set up a fake WNS server with handlers for the IM's session-info,
 * member-list and read-report commands, then open the party group page through a pelsavan link in
 * ContainerActivity and check the texts its views show. Each test starts the chat service and
 * initializes CacheManager before building the activity, then lets the queued work run before
 * asserting. Server replies are protocol objects encoded with their ADAPTER, and the read test
 * decodes the page's ReportRead requests into a list so it can check what leaving the page sends.
 */
package com.tencent.rapidapp.business.chat.group

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cache.CacheManager
import app.chat.ExtensionMessageFactory
import com.tencent.hms.internal.protocol.GetSessionInfoRsp
import com.tencent.hms.internal.protocol.GetSessionMemberListRsp
import com.tencent.hms.internal.protocol.Message
import com.tencent.hms.internal.protocol.MessageElement
import com.tencent.hms.internal.protocol.PermissionType
import com.tencent.hms.internal.protocol.ReportReadReq
import com.tencent.hms.internal.protocol.ReportReadRsp
import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.protocol.SessionBasicInfo
import com.tencent.hms.internal.protocol.SessionType
import com.tencent.hms.internal.protocol.User
import com.tencent.hms.internal.protocol.UserInSession
import com.tencent.hms.internal.protocol.UserInSessionSequence
import com.tencent.melonteam.communication.login.QqLoginTest
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.melonteam.framework.appbase.TransparentActivity
import com.tencent.melonteam.framework.chat.message.TextMessage
import com.tencent.melonteam.framework.chat.model.ImTestSupport
import com.tencent.melonteam.framework.chat.model.ImTestSupport.idle
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHmsImpl
import com.tencent.rapidapp.business.main.SplashActivityTest
import com.tencent.wns.client.WnsServer
import im.CustomDataArray
import im.IMElemType
import im.IMMessageType
import im.IMMissionCommon
import im.IMMissionElem
import im.IMPBCustomData
import midedex.MissionStatus
import midedex.MissionType
import midedex.SubmitCondition
import midedex.SubmitType
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A party group that the server created, which the IM on the phone does not hold yet (as when the debug page's
 * CreateGroup is answered), opens in the group chat page with the server's name, members and message; leaving
 * the page marks it read (the page's call without a callback). A member's mission shows its card with its reward.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QqLoginTest.App::class)
class AppGroupAIOFragmentTest {

    /**
     * Clears the fake server's handlers after each test, so one test's replies never answer the
     * next test's calls.
     */
    @After
    fun clearServer() = WnsServer.clearHandlers()

    /**
     * Collects the text of each visible TextView, depth first; a view that is not VISIBLE drops
     * its whole subtree, because the recursion stops there. For example, a visible "3" beside a
     * gone group holding "x" yields ["3"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * One member-list entry whose user record and in-session record share the uid, both tied to
     * session party_77, with the given permission.
     */
    private fun member(uid: String, name: String, permission: PermissionType) =
        GetSessionMemberListRsp.MemberInfo(User(uid = uid, name = name), UserInSession(uid = uid, sid = "party_77", permission = permission))

    @Test
    fun serverCreatedGroupOpensWithTheServersMembersAndIsReadOnLeaving() {
        ImTestSupport.startChatService()
        // Initialized with the application before the page is built, as in the mission test below.
        CacheManager.getInstance().init(RuntimeEnvironment.getApplication())
        // The text message's elements become the server message's payload: toCustomDataArray wraps
        // them, its encoded bytes go into a Payload element, and the message keeps the text's
        // type.
        val welcome = TextMessage("欢迎大家").lastMessage
        val message = Message(clientKey = "k1", sessionID = "party_77", sequence = 1, messageTimestamp = 1000, sender = User(uid = "20002"),
            type = welcome.type, element = MessageElement(MessageElement.Element.Payload(
                ByteString.of(*MsgChannelHmsImpl.toCustomDataArray(welcome.elements).encode()))))
        // With maxSequence 1 and readMaxSequence 0, the one message is unread, so leaving the page
        // has a read position to report.
        val group = Session(SessionBasicInfo(sid = "party_77", type = SessionType.GROUP, name = "周末爬山局", ownerUid = "20002"),
            UserInSessionSequence(maxSequence = 1, readMaxSequence = 0))
        WnsServer.setHandler("hms.GetSessionInfo") {
            GetSessionInfoRsp.ADAPTER.encode(GetSessionInfoRsp(listOf(GetSessionInfoRsp.SessionAndMessage(group, listOf(message)))))
        }
        WnsServer.setHandler("hms.GetSessionMemberList") {
            GetSessionMemberListRsp.ADAPTER.encode(GetSessionMemberListRsp(listOf(member("20002", "小鹿", PermissionType.GroupOwner),
                member("10001", "我", PermissionType.OrdinaryMember), member("30003", "阿木", PermissionType.OrdinaryMember))))
        }
        // Each ReportRead request is decoded into reads, and the handler answers it with an empty
        // response.
        val reads = ArrayList<ReportReadReq>()
        WnsServer.setHandler("hms.ReportRead") {
            reads += ReportReadReq.ADAPTER.decode(it)
            ReportReadRsp.ADAPTER.encode(ReportReadRsp())
        }

        // The sessionId query parameter names the group, which the phone's IM does not hold, so
        // the page must ask the server for it.
        val page = Robolectric.buildActivity(ContainerActivity::class.java,
            Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_group_party?sessionId=party_77"))).setup()
        idle()

        assertTrue(page.get().fragment is AppGroupAIOFragment)
        assertFalse(page.get().isFinishing)
        val shown = texts(page.get().window.decorView)
        // "3" comes from the three listed members; passing shown.toString() as the message prints
        // every collected text if the check fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("周末爬山局", "3", "欢迎大家")))

        // Pausing the page is what sends the read report; the expected pair is the session and its
        // maxSequence, party_77 to 1.
        page.pause()
        idle()
        assertEquals(listOf("party_77" to 1L), reads.map { it.sessionID to it.clientReadMaxSequence })
    }

    /** A member's voice mission that nobody has finished shows its reward on its card; its 语音回复 opens the submit step. */
    @Test
    fun aMissionCardShowsItsRewardAndItsReplyOpensTheSubmitStep() {
        // This test passes an ExtensionMessageFactory to the chat service, while the first test
        // passes none.
        ImTestSupport.startChatService(ExtensionMessageFactory())
        CacheManager.getInstance().init(RuntimeEnvironment.getApplication())
        // A mission with price 30 shared among number 3, still Doing, with a single Audio submit
        // condition and sexLimit 0.
        val mission = IMMissionElem.Builder().missionCommon(IMMissionCommon.Builder().name("唱首歌").desc("用语音唱一段歌")
            .price(30).mission_id("m1").missionType(MissionType.UserDefined).creator("20002").build())
            .missionStatus(MissionStatus.Doing).number(3)
            .submitCondition(listOf(SubmitCondition.Builder().submitType(SubmitType.Audio).sexLimit(0).build())).build()
        // The mission's encoded bytes become one custom-data item tagged with the mission element
        // type, and the message carries the mission message type.
        val payload = CustomDataArray.Builder().data_list(listOf(IMPBCustomData.Builder()
            .elem_type(IMElemType.IM_Elem_Type_MISSION.value).elem_data(ByteString.of(*mission.encode())).build())).build()
        val message = Message(clientKey = "k1", sessionID = "party_77", sequence = 1, messageTimestamp = 1000, sender = User(uid = "20002"),
            type = IMMessageType.IM_Message_Type_MISSION.value,
            element = MessageElement(MessageElement.Element.Payload(ByteString.of(*payload.encode()))))
        val group = Session(SessionBasicInfo(sid = "party_77", type = SessionType.GROUP, name = "周末爬山局", ownerUid = "20002"),
            UserInSessionSequence(maxSequence = 1, readMaxSequence = 0))
        WnsServer.setHandler("hms.GetSessionInfo") {
            GetSessionInfoRsp.ADAPTER.encode(GetSessionInfoRsp(listOf(GetSessionInfoRsp.SessionAndMessage(group, listOf(message)))))
        }

        val page = Robolectric.buildActivity(ContainerActivity::class.java,
            Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_group_party?sessionId=party_77"))).setup().get().window.decorView
        SplashActivityTest.waitUntilShows(page, "语音回复")
        // The card shows the reward per person: a price of 30 divided by a number of 3 gives 10.
        assertTrue(SplashActivityTest.shows(page, "10")) // 30 shared by 3
        var reply = SplashActivityTest.find(page, "语音回复")
        // find returns the text view itself, so the loop climbs to the first clickable ancestor,
        // the view that receives the click.
        while (!reply.isClickable) reply = reply.parent as View
        reply.performClick()

        // Reads the intent that the click started; submitType is the enum's name, "Audio", and
        // missionId is the mission's "m1".
        val submit = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TransparentActivity::class.java.name, submit.component!!.className)
        assertEquals("m1", submit.getStringExtra("missionId"))
        assertEquals("Audio", submit.getStringExtra("submitType"))
    }
}
