package com.tencent.rapidapp.business.match.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.HomeActivity;
import com.tencent.rapidapp.business.main.TabMainFragment;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.match.main.model.parcelable.ParcelableMatchLikeState;
import com.tencent.rapidapp.business.match.main.ui.superlike.SuperLikeFloatingFragment;
import com.tencent.rapidapp.business.match.main.ui.superlike.SuperLikeWordFragment;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.OnePagePrefetchLayoutManager;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jonathanfinerty.once.Once;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.squareup.wire.ProtoAdapter;

import cyvetro.CommonUserInfo;
import cyvetro.GetProfileInfoListReq;
import cyvetro.GetProfileInfoListRsp;
import cyvetro.GetProfileInfoRsp;
import cyvetro.GetUserInfoListReq;
import cyvetro.GetUserInfoListRsp;
import cyvetro.GetUserInfoRsp;
import cyvetro.PersonShow;
import cyvetro.ProfileInfo;
import cyvetro.QuestionInfo;
import cyvetro.ReviewStatus;
import cyvetro.VipInfo;
import midedex.MatchLastDisplay;
import midedex.MatchStrangersRefresh;
import midedex.MatchStrangersRsp;
import pelsaria.OpLikeReq;
import pelsaria.OpLikeRsp;

import app.start.Deadline;

/**
 * The discovery tab's card stack, signed in with a profile that may like (a cover, 80% complete):
 * the server's two people come up as cards, the first one in front with her place; a tap on 喜欢
 * sends OpLike for the person shown, and once the like's animation has played the next card comes
 * up; a super like from the stack opens the sheet for the person shown, and its 发送 sends OpLike for
 * her, and its word page gets the user's avatar; a super like that the sheet sent with a word plays
 * with the word, then the next card comes up; the VIP guide that follows a super like lets the cards play again once
 * it is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class BetterMatchFragmentTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void aLikeSendsOpLikeForTheShownPersonAndTheNextCardComesUp() throws Exception {
        List<String> liked = new ArrayList<>();
        View page = openDiscoveryTab(false, liked).getWindow().getDecorView();
        assertTrue(SplashActivityTest.shows(frontCard(page), "小美"));
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.cardList)).getChildCount());
        assertTrue(SplashActivityTest.shows(frontCard(page), "广东深圳")); // her place, where the card tells how far she is

        page.findViewById(R.id.confirmButton).performClick();
        waitForFrontCard(page, "小丽");

        assertEquals(Collections.singletonList("20001"), liked);
        assertTrue(SplashActivityTest.shows(frontCard(page), "小丽"));
    }

    @Test
    public void aSuperLikeWithAWordShowsTheWordThenTheNextCard() throws Exception {
        HomeActivity home = openDiscoveryTab(false, new ArrayList<>());
        View page = home.getWindow().getDecorView();
        Once.markDone("TAG_APP_SUPER_LIKE_GUIDE_1.3");

        page.findViewById(R.id.firstImage).performClick();
        Intent sheet = shadowOf(home).getNextStartedActivityForResult().intent;
        ParcelableMatchLikeState sent = new ParcelableMatchLikeState("20001", false, 0L, 1, false, 0, "一起去爬山吧", "");
        shadowOf(home).receiveResult(sheet, Activity.RESULT_OK,
                new Intent().putExtra(SuperLikeFloatingFragment.KEY_RESULT_DATA, sent));
        waitForFrontCard(page, "小丽");

        assertEquals("一起去爬山吧", ((TextView) page.findViewById(R.id.super_like_word_input)).getText().toString());
        assertTrue(SplashActivityTest.shows(frontCard(page), "小丽"));
    }

    @Test
    public void aSuperLikeFromTheStackSendsOpLikeForTheShownPerson() throws Exception {
        List<String> liked = new ArrayList<>();
        HomeActivity home = openDiscoveryTab(false, liked);
        Once.markDone("TAG_APP_SUPER_LIKE_GUIDE_1.3");

        SplashActivityTest.find(openSuperLikeSheet(home).getWindow().getDecorView(), "发送").performClick();
        for (Deadline deadline = new Deadline(); deadline.ahead() && liked.isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }

        assertEquals(Collections.singletonList("20001"), liked);
    }

    @Test
    public void theSuperLikeSheetsWordPageGetsTheUsersAvatar() throws Exception {
        HomeActivity home = openDiscoveryTab(false, new ArrayList<>());
        Once.markDone("TAG_APP_SUPER_LIKE_GUIDE_1.3");
        Activity sheet = openSuperLikeSheet(home);

        sheet.findViewById(R.id.super_like_word_layout).performClick(); // the word's row, 一句话打动Ta
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent word = shadowOf(sheet).getNextStartedActivityForResult().intent;
        assertEquals("http://localhost/a10001.jpg", word.getBundleExtra(ContainerActivity.FRAGMENT_ARGS)
                .getString(SuperLikeWordFragment.AVATAR_URL));
    }

    @Test
    public void closingTheVipGuideAfterASuperLikeLetsTheCardsPlayAgain() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        answerMatchStrangers(false, new ArrayList<>());
        // the day's last page, with the user's VIP state: not VIP
        WnsServer.setHandler("VoiceChat.MatchStrangers", request -> new MatchStrangersRsp.Builder()
                .personInfo(Collections.singletonList(new MatchStrangersRsp.PersonInfo.Builder().uid("20001")
                        .profileInfo(new ProfileInfo.Builder().uid("20001").build()).build()))
                .matchLastDisplay(new MatchLastDisplay.Builder().build())
                .matchStrangersRefresh(new MatchStrangersRefresh.Builder().build())
                .selfVipInfo(new VipInfo(false, 0L, 0L)).build().encode());
        Once.markDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1");
        Once.markDone("TAG_APP_SUPER_LIKE_GUIDE_1.3");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForFrontCard(home.getWindow().getDecorView(), "小美");
        Fragment match = ((TabMainFragment) home.getSupportFragmentManager().getFragments().get(0)).locateToPage(0, false);

        home.getWindow().getDecorView().findViewById(R.id.firstImage).performClick();
        Intent sheet = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(sheet, Activity.RESULT_OK, new Intent().putExtra(SuperLikeFloatingFragment.KEY_RESULT_DATA,
                new ParcelableMatchLikeState("20001", false, 0L, 1, false, 0, "", "")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the VIP guide comes up after 1.5 s
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();

        assertTrue(match.getUserVisibleHint());
    }

    /** Taps the stack's super-like button and opens the sheet that it starts, for the card in front. */
    private static Activity openSuperLikeSheet(HomeActivity home) {
        home.getWindow().getDecorView().findViewById(R.id.firstImage).performClick();
        Intent sheet = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, sheet).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Signs in, answers the tab's requests (answerMatchStrangers) and opens home on the discovery tab,
     * whose buttons' guide was seen on an earlier start; returns it a second after the first card
     * came to the front.
     */
    public static HomeActivity openDiscoveryTab(boolean bothLike, List<String> liked) throws Exception {
        return openDiscoveryTab(bothLike, liked, 1, null);
    }

    /** As above, the signed-in user of the given gender with her own question (the people shown of the other gender). */
    public static HomeActivity openDiscoveryTab(boolean bothLike, List<String> liked, int gender, QuestionInfo question)
            throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        answerMatchStrangers(bothLike, liked, gender, question);
        Once.markDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForFrontCard(home.getWindow().getDecorView(), "小美");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the card is looked at before a tap
        return home;
    }

    private static void waitForFrontCard(View page, String name) throws InterruptedException {
        for (Deadline deadline = new Deadline(); deadline.ahead() && !SplashActivityTest.shows(frontCard(page), name); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /** The card in front of the stack (an empty view while there is none). */
    static View frontCard(View page) {
        RecyclerView cards = page.findViewById(R.id.cardList);
        View front = ((OnePagePrefetchLayoutManager) cards.getLayoutManager()).getCurrentView();
        return front != null ? front : new View(page.getContext());
    }

    /**
     * Answers the discovery tab's requests: two women (小美 20001, 小丽 20002) to match, and the profiles
     * and user infos asked for, of them and of the signed-in user (own ones too); an OpLike is kept in liked and
     * answered as mutual or not. The phone's location is granted, as the tab asks for it.
     */
    public static void answerMatchStrangers(boolean bothLike, List<String> liked) {
        answerMatchStrangers(bothLike, liked, 1, null);
    }

    private static void answerMatchStrangers(boolean bothLike, List<String> liked, int gender, QuestionInfo question) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Map<String, ProfileInfo> profiles = new HashMap<>();
        Map<String, CommonUserInfo> users = new HashMap<>();
        List<MatchStrangersRsp.PersonInfo> persons = new ArrayList<>();
        profiles.put("10001", new ProfileInfo.Builder().uid("10001").completion(80).question_info(question)
                .cover(new PersonShow.Builder().url("http://localhost/10001.jpg").status(ReviewStatus.Success).build()).build());
        users.put("10001", new CommonUserInfo.Builder().uid("10001").nickname("小明").gender(gender)
                .avator("http://localhost/a10001.jpg").build());
        String[] cities = {"深圳", "广州"};
        String[] names = {"小美", "小丽"};
        for (int i = 0; i < names.length; i++) {
            String uid = "2000" + (i + 1);
            profiles.put(uid, new ProfileInfo.Builder().uid(uid).height(160 + i).build());
            users.put(uid, new CommonUserInfo.Builder().uid(uid).nickname(names[i]).gender(3 - gender)
                    .country("中国").province("广东").city(cities[i]).build());
            persons.add(new MatchStrangersRsp.PersonInfo.Builder().uid(uid).profileInfo(profiles.get(uid)).build());
        }
        WnsServer.setHandler("VoiceChat.MatchStrangers", request ->
                new MatchStrangersRsp.Builder().personInfo(persons).cookie("end").build().encode());
        WnsServer.setHandler("VoiceChat.GetProfileInfo", request ->
                new GetProfileInfoRsp.Builder().user(profiles.get("10001")).build().encode());
        WnsServer.setHandler("VoiceChat.GetProfileInfoList", request -> new GetProfileInfoListRsp.Builder()
                .userInfoList(pick(profiles, decode(GetProfileInfoListReq.ADAPTER, request).uidList)).build().encode());
        WnsServer.setHandler("VoiceChat.GetUserInfo", request ->
                new GetUserInfoRsp.Builder().user(users.get("10001")).build().encode());
        WnsServer.setHandler("VoiceChat.GetUserInfoList", request -> new GetUserInfoListRsp.Builder()
                .userInfoList(pick(users, decode(GetUserInfoListReq.ADAPTER, request).uidList)).build().encode());
        WnsServer.setHandler("VoiceChat.OpLike", request -> {
            liked.add(decode(OpLikeReq.ADAPTER, request).uid);
            return new OpLikeRsp.Builder().isBothLike(bothLike).matchTimeStamp(1700000000L).build().encode();
        });
    }

    private static <T> List<T> pick(Map<String, T> known, List<String> uids) {
        List<T> found = new ArrayList<>();
        for (String uid : uids) {
            if (known.containsKey(uid)) {
                found.add(known.get(uid));
            }
        }
        return found;
    }

    private static <M> M decode(ProtoAdapter<M> adapter, byte[] request) {
        try {
            return adapter.decode(request);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
