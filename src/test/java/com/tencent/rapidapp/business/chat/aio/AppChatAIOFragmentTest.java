package com.tencent.rapidapp.business.chat.aio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tencent.hms.internal.protocol.ReportReadReq;
import com.tencent.hms.internal.protocol.ReportReadRsp;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.melonteam.framework.userframework.model.network.UserRequestRemote;
import com.tencent.rapidapp.business.main.SplashActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.CacheManager;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import kotlin.Unit;
import cyvetro.CommonUserInfo;
import cyvetro.GetUserInfoListRsp;
import okio.ByteString;

import app.util2.ThreadPools;

/**
 * After the splash's preload, a chat's uri (as the conversation list and pushes open it) shows the one-to-one chat page
 * with its input; signed in, the page shows the peer's name and reads the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class AppChatAIOFragmentTest {

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void aChatUriOpensTheChatPageWithItsInput() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int round = 0; round < 5; round++) {
            shadowOf(ThreadPools.INSTANCE.getPreloadHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        Intent chat = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=c2c_20002&from=3"));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, chat).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.getFragment() instanceof AppChatAIOFragment);
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(com.tencent.lovelyvoice.R.id.layout_input).getParent());
    }

    /**
     * Signed in, with a chat of user 20002 that holds an unread message: the page's title shows the peer's name as
     * their profile gives it, and opening the chat reads it (ReportRead to the IM's server).
     */
    @Test
    public void theTitleShowsThePeersNameAndOpeningTheChatReadsIt() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        ((ImClient) ServiceLocator.lookup("IChatService")).startMsgService("10001", ImTestSupport.APP_ID, null,
                ImTestSupport.INSTANCE.callback(started -> Unit.INSTANCE));
        CacheManager.getInstance().init(RuntimeEnvironment.getApplication());
        WnsServer.setHandler(UserRequestRemote.CMD_GET_USER_INFO_LIST, request -> GetUserInfoListRsp.ADAPTER.encode(
                new GetUserInfoListRsp(Collections.singletonList(new CommonUserInfo.Builder().uid("20002").nickname("小鹿").build()))));
        List<String> reads = new ArrayList<>();
        WnsServer.setHandler("hms.ReportRead", request -> {
            try {
                ReportReadReq read = ReportReadReq.ADAPTER.decode(request);
                reads.add(read.getSessionID() + " " + read.getClientReadMaxSequence());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return ReportReadRsp.ADAPTER.encode(new ReportReadRsp(null, ByteString.EMPTY));
        });
        ImTestSupport.INSTANCE.push("20002", "在吗", 1000);

        Intent chat = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=c2c_10001_20002"));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, chat).setup().get();
        ImTestSupport.INSTANCE.idle();

        SplashActivityTest.waitUntilShows(activity.getWindow().getDecorView(), "小鹿");
        assertTrue(SplashActivityTest.shows(activity.findViewById(com.tencent.lovelyvoice.R.id.title_bar), "小鹿"));
        assertEquals(Collections.singletonList("c2c_10001_20002 1"), reads);
    }
}
