/*
 * Signs in with fresh profiles, stores one UserEntity through UserRepository on a worker thread,
 * then opens ContainerActivity on the stranger-list URI and waits for that user's nickname to
 * appear in the window's decor view.
 */
package com.tencent.rapidapp.business.user.relation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The strangers list (pelsavan://debug_stranger_list) shows each stored user's row with their name. */
@RunWith(RobolectricTestRunner.class)
public class StrangerListFragmentTest {

    @Test
    public void aStoredUserShowsWithTheirName() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        UserEntity user = new UserEntity();
        user.setUid("10002");
        user.setNickname("Mei");
        Thread save = new Thread(() -> UserRepository.getInstance().saveUsers(Collections.singletonList(user)));
        save.start(); // off the main thread, as Room asks
        // join() blocks until the save has finished, so the row is stored before the list page is
        // built and queries it.
        save.join();

        Intent list = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://debug_stranger_list"));
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, list).setup().get();
        View page = activity.getWindow().getDecorView();
        // The assertion after this wait is what fails the test if the nickname never shows.
        SplashActivityTest.waitUntilShows(page, "Mei");

        assertTrue(SplashActivityTest.shows(page, "Mei"));
    }
}
