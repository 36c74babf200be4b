/*
 * Drives Home's profile tab end to end under Robolectric. Each test first resets the sign-in state
 * through GuestProfilePageTest.signInWithFreshProfiles, then registers WnsServer handlers that
 * encode the replies for the commands the tab sends, and only then opens HomeActivity and taps the
 * tab through openTheProfileTab. The replies reach the views only after queued work runs, so each
 * test waits with SplashActivityTest.waitUntilShows before it asserts. The handlers are registered
 * statically, so clear removes them after every test and keeps one test's replies out of the next.
 */
package com.tencent.rapidapp.business.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.PersonalProfileBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.network.UserRequestRemote;
import com.tencent.rapidapp.business.main.HomeActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import common.Picture;
import cyvetro.CommonUserInfo;
import cyvetro.DescriptionInfo;
import cyvetro.GetProfileInfoRsp;
import cyvetro.GetUserInfoRsp;
import cyvetro.ProfileInfo;
import cyvetro.ReviewStatus;
import page_info.PageInfo;
import welratro.FeedContentType;
import welratro.FeedInfo;
import welratro.FeedPictureContent;
import welratro.GetFeedListRsp;

/** Home's 我的 tab, tapped by the signed-in user: it shows the user's name and place (GetUserInfo), the VIP wording and their moment (GetFeedList). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void theProfileTabShowsTheNameAndAMoment() throws Exception {
        // This has to come before the handlers and the activity. It resets the repositories and
        // databases, signs in as user 10001 and opens that user's profile database.
        GuestProfilePageTest.signInWithFreshProfiles();
        // The uid is 10001, the id signInWithFreshProfiles signs in with. The nickname "Mei" is
        // the text the name view is later expected to show.
        WnsServer.setHandler(UserRequestRemote.CMD_GET_USER_INFO, request -> GetUserInfoRsp.ADAPTER.encode(
                new GetUserInfoRsp(new CommonUserInfo.Builder().uid("10001").nickname("Mei").build())));
        // A single picture moment with the text "sunset" from the same uid. The reply below wraps
        // it in a page marked hasMore(false), so the list is served as one page.
        FeedInfo moment = new FeedInfo.Builder().id("feed-1").contentType(FeedContentType.PictureContent).createTime(1L)
                .userInfo(new CommonUserInfo.Builder().uid("10001").build())
                .pictureContent(new FeedPictureContent.Builder().text("sunset")
                        .picture(Collections.singletonList(new Picture.Builder().fileIdUrl("file:///sunset.jpg").build())).build())
                .build();
        WnsServer.setHandler("VoiceChat.GetFeedList", request -> GetFeedListRsp.ADAPTER.encode(new GetFeedListRsp.Builder()
                .feedInfos(Collections.singletonList(moment)).pageInfo(new PageInfo.Builder().hasMore(false).offset("1").build()).build()));

        // Searches start at app_profile_sv, so text in other parts of Home's window cannot satisfy
        // the checks.
        View profile = openTheProfileTab().findViewById(R.id.app_profile_sv);
        // The two replies arrive separately, so the test waits for each text on its own before
        // asserting.
        SplashActivityTest.waitUntilShows(profile.findViewById(R.id.name), "Mei");
        SplashActivityTest.waitUntilShows(profile, "sunset");

        assertTrue(SplashActivityTest.shows(profile.findViewById(R.id.name), "Mei"));
        // The wait above searched the whole profile; this check pins the moment to the list_feeds
        // view specifically.
        assertTrue(SplashActivityTest.shows(profile.findViewById(R.id.list_feeds), "sunset"));
    }

    @Test
    public void theHeaderShowsThePlaceAndTheVipWordingEachInItsOwnView() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        // The province "广东" and city "深圳" are served apart. The last assertion expects them shown
        // joined as "广东深圳".
        WnsServer.setHandler(UserRequestRemote.CMD_GET_USER_INFO, request -> GetUserInfoRsp.ADAPTER.encode(new GetUserInfoRsp(
                new CommonUserInfo.Builder().uid("10001").nickname("Mei").province("广东").city("深圳").build())));
        ProfileInfo own = new ProfileInfo.Builder().uid("10001")
                .aboutMe(new DescriptionInfo.Builder().content("周末爱爬山").status(ReviewStatus.Success).build()).build();
        WnsServer.setHandler("VoiceChat.GetProfileInfo", request -> new GetProfileInfoRsp.Builder().user(own).build().encode());

        // page_background's parent is taken as the root of the PersonalProfileBinding layout,
        // because getBinding returns the binding only for a bound root view.
        PersonalProfileBinding profile = DataBindingUtil.getBinding((View) openTheProfileTab().findViewById(R.id.page_background).getParent());
        // In this case nameText shows the VIP wording rather than the nickname, so the wait is on
        // that view.
        SplashActivityTest.waitUntilShows(profile.nameText, "开通VIP送小心动");

        assertTrue(SplashActivityTest.shows(profile.nameText, "开通VIP送小心动"));
        // The place goes to hintText, a separate view from nameText, and that view has to be
        // visible.
        assertEquals(View.VISIBLE, profile.hintText.getVisibility());
        assertTrue(profile.hintText.getText().toString().contains("广东深圳"));
    }

    /** Home, with its 我的 tab tapped. */
    private static View openTheProfileTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = home.getWindow().getDecorView();
        // The view that shows the tab label may not handle clicks itself, so the loop climbs its
        // parents to the first clickable one.
        View tab = SplashActivityTest.find(page, "我的");
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // Returns the decor view, so callers can search the whole window, including the fragment
        // the tap shows.
        return page;
    }
}
