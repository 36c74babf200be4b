package com.tencent.rapidapp.business.party.party_profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.im.Conversation;
import app.im.ImClient;
import app.ioc.ServiceLocator;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.rapidapp.application.init.InitCache;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.wns.client.WnsServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import group_info.GetGroupInfosRsp;
import group_info.GroupBuffer;
import group_info.GroupInfo;
import group_info.GroupType;
import sybevo.GetPartyInterestListRsp;

/**
 * The party info page (pelsavan://party_info) of a party of three, seen by a member: the party as GetGroupInfos
 * answers it, and its members, as the IM holds them, in the member grid, one cell each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class PartyInfoFragmentTest {

    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    @Test
    public void aMemberSeesThePartyAndItsMembers() throws Exception {
        ImTestSupport.INSTANCE.startChatService(null);
        new InitCache(RuntimeEnvironment.getApplication()).doStep(); // as the splash's preload does
        ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager().createConversation(
                Conversation.ConversationType.Group, Arrays.asList("20002", "20003"), "G1", "周末桌游", null,
                ImTestSupport.INSTANCE.callback(conversation -> kotlin.Unit.INSTANCE));
        WnsServer.setHandler("VoiceChat.GetGroupInfos", request -> GetGroupInfosRsp.ADAPTER.encode(
                new GetGroupInfosRsp.Builder().groupInfos(Collections.singletonList(new GroupInfo.Builder()
                        .gid("G1").name("周末桌游").owner("20002").createTimestamp(1700000000L)
                        .groupBuffer(new GroupBuffer.Builder().groupType(GroupType.Party)
                                .element(new GroupBuffer.GroupBufferElement.Builder()
                                        .party(new GroupBuffer.GroupBufferElement.PartyElement.Builder()
                                                .introduce("周六下午三点").memeberLimit(6).build())
                                        .build())
                                .build())
                        .build())).build()));

        WnsServer.setHandler("VoiceChat.GetPartyInterestList", request -> GetPartyInterestListRsp.ADAPTER.encode(
                new GetPartyInterestListRsp.Builder().build()));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://party_info?sessionId=G1"))).setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "共3人");

        assertTrue(SplashActivityTest.shows(page, "周末桌游"));
        assertTrue(SplashActivityTest.shows(page, "周六下午三点"));
        RecyclerView members = activity.findViewById(R.id.group_chat_info_members_rev);
        for (int round = 0; round < 50 && members.getChildCount() < 3; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(3, members.getChildCount());
        for (int i = 0; i < members.getChildCount(); i++) {
            assertTrue(members.getChildAt(i).getWidth() > 0 && members.getChildAt(i).getHeight() > 0);
        }
    }
}
