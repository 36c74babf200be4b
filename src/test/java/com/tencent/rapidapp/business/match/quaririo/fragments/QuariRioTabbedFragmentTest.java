/*
 * Each test signs in through GuestProfilePageTest.signInWithFreshProfiles and installs WNS
 * handlers that answer GetStrangerQuariRio, plus GetUserInfoList where a dismissed person's
 * profile is needed. It then opens QuariRioTabbedFragment in a ContainerActivity and polls the
 * decor view until the expected text or view shows. Text is found through SplashActivityTest's
 * waitUntilShows, shows and find helpers. The VIP banner test also stores user 10001 and a config
 * for that uid before opening the page. Handlers are cleared after each test.
 */
package com.tencent.rapidapp.business.match.quaririo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.business.config.ConfigPrefs;
import com.tencent.rapidapp.business.config.ConfigRepository;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import app.start.Deadline;
import app.vip.stat.VipWebFragment;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cyvetro.CommonUserInfo;
import cyvetro.GetUserInfoListRsp;
import lannovo.VoiceChatConfig;
import midemex.BannerConfig;
import okio.ByteString;
import midedex.GetStrangerQuariRioRsp;
import midedex.MatchStrangersRsp;
import midedex.StrangerType;

/**
 * Today's likes, as the discovery tab opens it (the liked today answered by GetStrangerQuariRio): its top bar holds the
 * two tabs; with a dismissed person too, the liked tab's revoke banner shows its word and icon, and the dismissed tab
 * of a user who is not VIP masks its list with a button that opens the VIP page; with both banners in the config, the
 * liked tab of a user who is not VIP shows the VIP banner.
 */
@RunWith(RobolectricTestRunner.class)
public class QuariRioTabbedFragmentTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void todaysLikesOpensWithItsTwoTabs() throws Exception {
        // The handler answers the same single liked person whatever the request holds.
        GuestProfilePageTest.signInWithFreshProfiles();
        GetStrangerQuariRioRsp.StrangerSeenPersonInfo liked = new GetStrangerQuariRioRsp.StrangerSeenPersonInfo.Builder()
                .personInfo(new MatchStrangersRsp.PersonInfo.Builder().uid("20001").build())
                .strangerType(StrangerType.ILiked).opTime(1700000000L).build();
        WnsServer.setHandler("VoiceChat.GetStrangerQuariRio", request -> new GetStrangerQuariRioRsp.Builder()
                .strangerSeenPersonInfo(Collections.singletonList(liked)).build().encode());

        View page = Robolectric.buildActivity(ContainerActivity.class, QuariRioTabbedFragment.makeIntent())
                .setup().get().getWindow().getDecorView();
        // The second tab's label is awaited before both labels are checked, so the page has
        // finished laying out.
        SplashActivityTest.waitUntilShows(page, "忽略");

        assertTrue(SplashActivityTest.shows(page, "喜欢"));
        assertTrue(SplashActivityTest.shows(page, "忽略"));
    }

    @Test
    public void aUserWhoIsNotVipGetsTheVipBannerThatTheConfigAlsoGivesBesideTheStrangerBanner() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        UserEntity me = new UserEntity();
        me.fromCommonUserInfo(new CommonUserInfo.Builder().uid("10001").build());
        // saveUsers runs on a thread of its own, and the join makes sure the user is stored before
        // the config and the page are set up.
        Thread saving = new Thread(() -> UserRepository.getInstance().saveUsers(Collections.singletonList(me)));
        saving.start();
        saving.join();
        // One enabled banner config serves for both the stranger banner and the VIP banner.
        BannerConfig banner = new BannerConfig.Builder().enable(true).imageUrl("file:///vip.png").build();
        // The config is encoded as VoiceChatConfig bytes, turned into base64 through okio's
        // ByteString, and saved under 10001, the same uid as the stored user.
        ConfigPrefs.saveEntity("10001", ByteString.of(new VoiceChatConfig.Builder().seenStrangerBanner(banner)
                .vipBanner(banner).build().encode()).base64());
        // The saved entity for 10001 is loaded before the page opens.
        ConfigRepository.getInstance().initForUser("10001");
        GetStrangerQuariRioRsp.StrangerSeenPersonInfo liked = new GetStrangerQuariRioRsp.StrangerSeenPersonInfo.Builder()
                .personInfo(new MatchStrangersRsp.PersonInfo.Builder().uid("20001").build())
                .strangerType(StrangerType.ILiked).opTime(1700000000L).build();
        WnsServer.setHandler("VoiceChat.GetStrangerQuariRio", request -> new GetStrangerQuariRioRsp.Builder()
                .strangerSeenPersonInfo(Collections.singletonList(liked)).build().encode());

        View page = Robolectric.buildActivity(ContainerActivity.class, QuariRioTabbedFragment.makeIntent())
                .setup().get().getWindow().getDecorView();
        // idleFor moves the main looper's clock by 100 ms so delayed posts run, and the sleep
        // gives work off the main thread time. The loop ends once the banner shows or the deadline
        // passes.
        for (Deadline deadline = new Deadline(); deadline.ahead() && !shown(page.findViewById(R.id.invited_by_web_tips)); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        assertTrue(shown(page.findViewById(R.id.invited_by_web_tips)));
    }

    /**
     * The view may not be in the hierarchy yet, so null counts as not shown; isShown also needs
     * every ancestor to be visible.
     */
    private static boolean shown(View view) {
        return view != null && view.isShown();
    }

    @Test
    public void aDismissedPersonsRevokeBannerShowsItsWordAndIcon() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        List<GetStrangerQuariRioRsp.StrangerSeenPersonInfo> seen = new ArrayList<>();
        // Each person's uid is 2000 followed by its type's value, so the liked and the dismissed
        // person get different uids.
        for (StrangerType type : new StrangerType[] {StrangerType.ILiked, StrangerType.IDisLiked}) {
            seen.add(new GetStrangerQuariRioRsp.StrangerSeenPersonInfo.Builder()
                    .personInfo(new MatchStrangersRsp.PersonInfo.Builder().uid("2000" + type.getValue()).build())
                    .strangerType(type).opTime(1700000000L).build());
        }
        WnsServer.setHandler("VoiceChat.GetStrangerQuariRio", request ->
                new GetStrangerQuariRioRsp.Builder().strangerSeenPersonInfo(seen).build().encode());
        // The user info handler answers the same single profile for any request.
        WnsServer.setHandler("VoiceChat.GetUserInfoList", request -> new GetUserInfoListRsp.Builder().userInfoList(
                Collections.singletonList(new CommonUserInfo.Builder().uid("20002").nickname("小丽").build())).build().encode());

        View page = Robolectric.buildActivity(ContainerActivity.class, QuariRioTabbedFragment.makeIntent())
                .setup().get().getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "不妨再给Ta一次机会？");

        // The banner is the parent of the view holding the revoke wording, and its icon is looked
        // up inside it.
        View banner = (View) SplashActivityTest.find(page, "不妨再给Ta一次机会？").getParent();
        ImageView icon = banner.findViewById(R.id.icon);
        assertTrue(icon.isShown());
        // The icon must be visible and must also have an image set.
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void aNonVipUsersDismissedTabOpensTheVipPageFromItsMask() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        GetStrangerQuariRioRsp.StrangerSeenPersonInfo dismissed = new GetStrangerQuariRioRsp.StrangerSeenPersonInfo.Builder()
                .personInfo(new MatchStrangersRsp.PersonInfo.Builder().uid("20002").build())
                .strangerType(StrangerType.IDisLiked).opTime(1700000000L).build();
        WnsServer.setHandler("VoiceChat.GetStrangerQuariRio", request -> new GetStrangerQuariRioRsp.Builder()
                .strangerSeenPersonInfo(Collections.singletonList(dismissed)).build().encode());
        WnsServer.setHandler("VoiceChat.GetUserInfoList", request -> new GetUserInfoListRsp.Builder().userInfoList(
                Collections.singletonList(new CommonUserInfo.Builder().uid("20002").nickname("小丽").build())).build().encode());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, QuariRioTabbedFragment.makeIntent())
                .setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "忽略");

        // Clicking the tab label switches to the dismissed tab.
        SplashActivityTest.find(page, "忽略").performClick();
        // The masked list's button text is awaited before the click.
        SplashActivityTest.waitUntilShows(page, "开通会员，查看忽略的人");
        SplashActivityTest.find(page, "开通会员，查看忽略的人").performClick();

        Intent vip = shadowOf(activity).getNextStartedActivity();
        // The VIP page opens as a container activity whose fragment_class extra names
        // VipWebFragment.
        assertEquals(VipWebFragment.class.getName(), vip.getStringExtra("fragment_class"));
    }
}
