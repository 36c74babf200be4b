/*
 * Opens the party info page of G1 under Robolectric with fake servers. PartyImServer serves the IM
 * side of a three-member party, and VoiceChat handlers answer group info, the party interest list
 * and the party code check. openParty is the shared setup: it takes the owner uid and the
 * join-consent flag, which are the two inputs the tests vary, and waits for the member count label
 * before returning. Each test then idles the paused main looper in short steps until views or
 * started-activity intents appear. The tests check the member grid, the member list intent and the
 * party code intent's extras.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.rapidapp.application.init.InitCache;
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModelTest;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.party.PartyImServer;
import com.tencent.wns.client.WnsServer;

import java.time.Duration;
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
import party_code.IsAccomplishPartyCodeRsp;
import party_code.PartyCodeType;
import sybevo.GetPartyInterestListRsp;
import sybevo.PartyUserInterest;

import app.start.Deadline;

/**
 * The party info page (pelsavan://party_info) of a party of three: a member sees the party as GetGroupInfos
 * answers it and its members, as the IM server lists them, in the member grid, one cell each; the owner's party code
 * row opens the party code page with the party's join-consent flag; the member count opens the member list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class PartyInfoFragmentTest {

    /**
     * Drops this test's handlers so that the next test starts with none.
     */
    @After
    public void clearServer() {
        WnsServer.clearHandlers();
    }

    /** Party G1 of 10001, 20002 and 20003, which the server made, as GetGroupInfos answers it, opened on its info page. */
    private static ContainerActivity openParty(String owner, boolean needAgree) throws Exception {
        ImTestSupport.INSTANCE.startChatService(null);
        new InitCache(RuntimeEnvironment.getApplication()).doStep(); // as the splash's preload does
        // The IM side holds G1 with members 10001, 20002 and 20003 and the given owner; these
        // three are what the count label and member grid show.
        PartyImServer.serve("G1", "周末桌游", owner, "10001", "20002", "20003");
        // isNeedAgree is the flag that the party code test reads back from the started intent.
        WnsServer.setHandler("VoiceChat.GetGroupInfos", request -> GetGroupInfosRsp.ADAPTER.encode(
                new GetGroupInfosRsp.Builder().groupInfos(Collections.singletonList(new GroupInfo.Builder()
                        .gid("G1").name("周末桌游").owner(owner).createTimestamp(1700000000L).isNeedAgree(needAgree)
                        .groupBuffer(new GroupBuffer.Builder().groupType(GroupType.Party)
                                .element(new GroupBuffer.GroupBufferElement.Builder()
                                        .party(new GroupBuffer.GroupBufferElement.PartyElement.Builder()
                                                .introduce("周六下午三点").memeberLimit(6)
                                                .partyCodeType(PartyCodeType.PictureMission).partyCodeId("PC1").build())
                                        .build())
                                .build())
                        .build())).build()));
        // An empty interest list by default; one test replaces this handler after the page has
        // opened.
        WnsServer.setHandler("VoiceChat.GetPartyInterestList", request -> GetPartyInterestListRsp.ADAPTER.encode(
                new GetPartyInterestListRsp.Builder().build()));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://party_info?sessionId=G1"))).setup().get();
        // The count label shows that all three IM members have been loaded.
        SplashActivityTest.waitUntilShows(activity.getWindow().getDecorView(), "共3人");
        return activity;
    }

    @Test
    public void aMemberSeesThePartyAndItsMembers() throws Exception {
        ContainerActivity activity = openParty("20002", false);
        View page = activity.getWindow().getDecorView();

        assertTrue(SplashActivityTest.shows(page, "周末桌游"));
        assertTrue(SplashActivityTest.shows(page, "周六下午三点"));
        RecyclerView members = activity.findViewById(R.id.group_chat_info_members_rev);
        // The grid fills asynchronously; poll until three children exist or the Deadline passes.
        for (Deadline deadline = new Deadline(); deadline.ahead() && members.getChildCount() < 3; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(3, members.getChildCount());
        for (int i = 0; i < members.getChildCount(); i++) {
            // Each cell must have been laid out with a nonzero size, not merely added.
            assertTrue(members.getChildAt(i).getWidth() > 0 && members.getChildAt(i).getHeight() > 0);
        }
    }

    /** The member count opens the member list, where the members interested in the user stand under their title. */
    @Test
    public void theMemberCountOpensTheListWithTheInterestedMembersTitled() throws Exception {
        ContainerActivity activity = openParty("10001", false);
        // Replaced after the page has loaded, so this answer is seen by the member list opened
        // next: member 20002 with the SlaveInterest status.
        WnsServer.setHandler("VoiceChat.GetPartyInterestList", request -> GetPartyInterestListRsp.ADAPTER.encode(
                new GetPartyInterestListRsp.Builder().partyUserInterestList(Collections.singletonList(new PartyUserInterest.Builder()
                        .uid("20002").interestStatus(PartyUserInterest.InterestStatus.SlaveInterest).build())).build()));
        View count = SplashActivityTest.find(activity.getWindow().getDecorView(), "共3人");
        // The label itself may not take clicks; the loop climbs to the nearest clickable ancestor
        // and assumes one exists.
        while (!count.isClickable()) {
            count = (View) count.getParent();
        }
        count.performClick();

        // The click starts the member list through an intent, which is then built into its own
        // activity.
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View members = Robolectric.buildActivity(ContainerActivity.class, list).setup().get().getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(members, "对你感兴趣的成员");
        assertTrue(SplashActivityTest.shows(members, "对你感兴趣的成员"));
        // One row under the interested title, for the single entry the handler returned.
        assertEquals(1, ((RecyclerView) members.findViewById(R.id.group_chat_interset_member_rev)).getChildCount());
    }

    /** The owner's 密匙 row opens the party code page, which is told that joining needs the owner's consent. */
    @Test
    public void theOwnersPartyCodePageKnowsJoiningNeedsConsent() throws Exception {
        // Sign-in and the IsAccomplishPartyCode answer are set up before openParty, so both are in
        // place when the page loads.
        DynamicViewModelTest.signIn();
        WnsServer.setHandler("VoiceChat.IsAccomplishPartyCode", request -> IsAccomplishPartyCodeRsp.ADAPTER.encode(
                new IsAccomplishPartyCodeRsp.Builder().isAccomplish(false).build()));
        ContainerActivity activity = openParty("10001", true);
        View codeRow = SplashActivityTest.find(activity.getWindow().getDecorView(), "Party密匙");
        // The row may appear only after openParty returns; up to 50 steps of 100 ms of main-looper
        // time are tried, and a row still missing fails at the click below.
        for (int round = 0; round < 50 && codeRow == null; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            codeRow = SplashActivityTest.find(activity.getWindow().getDecorView(), "Party密匙");
        }

        ((View) codeRow.getParent()).performClick();
        Intent codePage = null;
        // The code page's intent may be started after asynchronous work; poll the application's
        // started activities until one appears or time runs out.
        for (Deadline deadline = new Deadline(); deadline.ahead() && codePage == null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            codePage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        // The party code id comes from the group info answer.
        assertEquals("PC1", codePage.getBundleExtra("param").getString("partyCodeID"));
        // isNeedAgree set to true reaches the code page as the string 1 in the verify extra.
        assertEquals("1", codePage.getBundleExtra("param").getString("verify"));
    }
}
