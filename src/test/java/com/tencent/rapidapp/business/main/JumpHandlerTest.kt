package com.tencent.rapidapp.business.main

import app.chat.ChatUtils
import com.tencent.hms.internal.protocol.GetSessionInfoRsp
import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.protocol.SessionBasicInfo
import com.tencent.hms.internal.protocol.SessionType
import com.tencent.melonteam.framework.chat.model.ImTestSupport
import com.tencent.tauth.Tencent
import com.tencent.wns.client.WnsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * A Huawei push click (ChatUtils.buildHmsPushIntent) that starts the app goes to the splash, which runs its preload
 * and sign-in and hands the uri on to home, whose JumpHandler opens the pushed one-to-one session's chat.
 */
@RunWith(RobolectricTestRunner::class)
class JumpHandlerTest {

    @After
    fun clear() {
        WnsServer.clearHandlers()
        Tencent.setAuthResult(null, null)
    }

    @Test
    fun aPushClickOnAFreshStartOpensTheChatAfterTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        val click = ChatUtils.buildHmsPushIntent("P10001_20002")
        val target = app.packageManager.resolveActivity(click, 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, target)
        WnsServer.setHandler("hms.GetSessionInfo") {
            GetSessionInfoRsp.ADAPTER.encode(GetSessionInfoRsp(listOf(GetSessionInfoRsp.SessionAndMessage(
                Session(SessionBasicInfo(sid = "P10001_20002", type = SessionType.C2C, toUid = "20002")), emptyList()))))
        }

        // a new process: the splash runs its preload again (the JVM's earlier tests have run it)
        ReflectionHelpers.setStaticField(PreloadFragment::class.java, "ok", false)
        PreloadViewModel.initDone = false
        val home = HomeActivityTest.signInThroughTheSplash(click.setClassName(app, target))
        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        ImTestSupport.idle()

        // home opens the chat (and its first-run permission page, which has no uri)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.dataString }.toList()
        assertEquals(listOf("pelsavan://chat_c2c?sessionId=P10001_20002&from=4&offline=1"), opened)
    }
}
