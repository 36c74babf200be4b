package com.tencent.rapidapp.business.user.profile.guests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.db.ProfileDatabase;
import com.tencent.melonteam.framework.userframework.DatabaseManager;
import com.tencent.melonteam.framework.userframework.model.db.AppDatabase;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView;
import com.tencent.rapidapp.application.init.InitCommonUtils;
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModelTest;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.wns.client.WnsServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.profile.callback.ProfileRepositoryImpl;
import app.start.Deadline;
import cyvetro.CheckInfo;
import cyvetro.GetProfileInfoListRsp;
import cyvetro.PersonShow;
import cyvetro.ProfileInfo;
import cyvetro.ReviewStatus;
import pelsaria.OpLikeReq;
import pelsaria.OpLikeRsp;

/**
 * Another user's profile, opened as the app opens it (BsnssProfileNotMeFragment's intent with the
 * uid): the profile comes through the WNS stand-in, and the page shows its header card and its tag
 * section with the school and the height, below a title bar with the 30dp avatar in its middle; a like that the server answers as not mutual dims the like
 * button and opens no both-liked page; a profile with a video and no cover takes its review state from the video.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestProfilePageTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void theGuestPageShowsTheOtherUsersSections() throws Exception {
        signInWithFreshProfiles();
        ProfileInfo profile = new ProfileInfo.Builder().uid("42").height(175)
                .school(new CheckInfo.Builder().content("清华大学").status(ReviewStatus.Success).build())
                .build();
        WnsServer.setHandler("VoiceChat.GetProfileInfoList", request -> GetProfileInfoListRsp.ADAPTER.encode(
                new GetProfileInfoListRsp(Collections.singletonList(profile))));
        Bundle args = new Bundle();
        args.putString("uid", "42");

        Activity activity = Robolectric.buildActivity(ContainerActivity.class,
                BsnssProfileNotMeFragment.makeIntent(args)).setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "清华大学");

        assertTrue(SplashActivityTest.shows(page, "清华大学"));
        assertTrue(SplashActivityTest.shows(page, "175CM"));
        View avatar = findAvatar(activity.findViewById(R.id.title_bar));
        assertEquals(QMUIDisplayHelper.dp2px(activity, 30), avatar.getWidth());
        assertEquals(QMUIDisplayHelper.dp2px(activity, 30), avatar.getHeight());
    }

    @Test
    public void aServedProfileWithAVideoAndNoCoverTakesItsStateFromTheVideo() {
        CustomProfileInfo profile = new CustomProfileInfo();
        profile.fromProfileInfo(new ProfileInfo.Builder().uid("42").isIdentify(1).video(new PersonShow.Builder()
                .url("https://video/42.mp4").RealPersonIdentifyStatus(ReviewStatus.Success).build()).build());

        assertEquals(4, profile.getProfileState());
    }

    @Test
    public void aLikeThatIsNotMutualOpensNoBothLikedPage() throws Exception {
        signInWithFreshProfiles();
        List<String> liked = new ArrayList<>();
        WnsServer.setHandler("VoiceChat.OpLike", request -> {
            try {
                liked.add(OpLikeReq.ADAPTER.decode(request).uid);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new OpLikeRsp.Builder().isBothLike(false).matchTimeStamp(1700000000L).build().encode();
        });
        Bundle args = new Bundle();
        args.putString("uid", "42");
        args.putBoolean(NotMeProfileViewModel.ARG_CAN_LIKE, true);
        Activity activity = Robolectric.buildActivity(ContainerActivity.class,
                BsnssProfileNotMeFragment.makeIntent(args)).setup().get();
        View like = activity.findViewById(R.id.btn_like);

        like.performClick();
        for (Deadline deadline = new Deadline(); deadline.ahead() && like.getAlpha() == 1f; ) { // the answer dims the button
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("42"), liked);
        assertEquals(0.25f, like.getAlpha(), 0f);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The avatar that the page puts in its title bar. */
    private static View findAvatar(View view) {
        if (view instanceof CicrleAlphaNeoImageView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findAvatar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The signed-in user's profile database, held as the app's open pages hold it: ProfileDatabase keeps its
     * instances weakly, and one that a garbage collection drops comes back unopened, so that the repository
     * drops the replies that arrive before a query opens it.
     */
    private static ProfileDatabase signedInProfiles;

    /**
     * Signs in (user 10001) with the profile and user repositories, the user databases and the profile databases made
     * afresh: those that an earlier test of this sandbox made follow that test's login and files. The
     * signed-in app has its profile database open, as the repository stores a reply only then.
     */
    public static void signInWithFreshProfiles() throws Exception {
        for (Class<?> made : new Class<?>[] {ProfileRepositoryImpl.class, DatabaseManager.class, UserRepository.class}) {
            Field instance = made.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        for (Class<?> opened : new Class<?>[] {ProfileDatabase.class, AppDatabase.class}) {
            Field databases = opened.getDeclaredField("instances");
            databases.setAccessible(true);
            ((Map<?, ?>) databases.get(null)).clear();
        }
        DynamicViewModelTest.signIn();
        new InitCommonUtils().doStep(); // as the splash's preload does
        signedInProfiles = ProfileDatabase.getDatabase("10001");
        signedInProfiles.getOpenHelper().getWritableDatabase();
    }
}
