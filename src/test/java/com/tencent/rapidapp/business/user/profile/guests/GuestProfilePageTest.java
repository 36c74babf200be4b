package com.tencent.rapidapp.business.user.profile.guests;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.customprofileinfo.model.db.ProfileDatabase;
import com.tencent.melonteam.framework.userframework.DatabaseManager;
import com.tencent.melonteam.framework.userframework.model.db.AppDatabase;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.application.init.InitCommonUtils;
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModelTest;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.wns.client.WnsServer;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.profile.callback.ProfileRepositoryImpl;
import cyvetro.CheckInfo;
import cyvetro.GetProfileInfoListRsp;
import cyvetro.ProfileInfo;
import cyvetro.ReviewStatus;

/**
 * Another user's profile, opened as the app opens it (BsnssProfileNotMeFragment's intent with the
 * uid): the profile comes through the WNS stand-in, and the page shows its header card and its tag
 * section with the school and the height.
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
    }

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
        ProfileDatabase.getDatabase("10001").getOpenHelper().getWritableDatabase();
    }
}
