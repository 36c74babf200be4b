package com.tencent.rapidapp.business.gift.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gift notices (pelsavan://gift_notify): a first page that the server does not answer leaves the list empty, and the page says so. */
@RunWith(RobolectricTestRunner.class)
public class GiftNotifyListFragmentTest {

    @Test
    public void aFailedFirstPageShowsTheEmptyView() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();

        View page = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("pelsavan://gift_notify"))).setup().get().getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, "还没有收到礼物");

        assertTrue(SplashActivityTest.shows(page, "还没有收到礼物"));
    }
}
