/*
 * Checks the wallet entry on the profile tab. After a fresh sign-in and a GetProfileInfo handler
 * that serves an about-me text, the test opens HomeActivity and taps the 我的 tab. It finds
 * BsnssProfileFragment by walking the fragment tree with find, then waits until the fragment
 * binding's wallet icon is visible and fully bound. Next it drains the activities Home started on
 * its own, so the only started activity left to read after the click is the one the icon launched.
 */
package com.tencent.rapidapp.business.user.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.start.Deadline;
import app.ui.binding.PersonalProfileBinding;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.bill_account.ui.WalletFragment;
import com.tencent.rapidapp.business.main.HomeActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;
import com.tencent.wns.client.WnsServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cyvetro.DescriptionInfo;
import cyvetro.GetProfileInfoRsp;
import cyvetro.ProfileInfo;
import cyvetro.ReviewStatus;

/** On the profile tab of a user who wrote about herself, the wallet icon at the top right shows and opens the wallet. */
@RunWith(RobolectricTestRunner.class)
public class ProfileWalletIconTest {

    @After
    public void clear() {
        WnsServer.clearHandlers();
    }

    @Test
    public void theWalletIconOpensTheWallet() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        // An about-me text whose review status is Success, for the user who wrote about herself in
        // the class comment.
        ProfileInfo own = new ProfileInfo.Builder().uid("10001")
                .aboutMe(new DescriptionInfo.Builder().content("周末爱爬山").status(ReviewStatus.Success).build()).build();
        WnsServer.setHandler("VoiceChat.GetProfileInfo", request -> new GetProfileInfoRsp.Builder().user(own).build().encode());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = SplashActivityTest.find(home.getWindow().getDecorView(), "我的");
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // The fragment is looked up only after the tab click. If find returns null, requireView
        // cannot be reached and this line throws.
        PersonalProfileBinding profile = DataBindingUtil.getBinding(find(home.getSupportFragmentManager()).requireView());
        // The loop keeps going while the icon is hidden or hasPendingBindings says bound values
        // are not yet on the views. idleFor moves the main looper forward 100 ms, and the sleep
        // gives background threads time to deliver.
        for (Deadline deadline = new Deadline(); deadline.ahead() && (profile.ivWallet.getVisibility() != View.VISIBLE || profile.hasPendingBindings()); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The loop has no body: each getNextStartedActivity call removes one recorded start, so
        // the loop empties the queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the pages that home opened on its own
        }

        assertEquals(View.VISIBLE, profile.ivWallet.getVisibility());
        profile.ivWallet.performClick();

        // The queue was emptied above, so this intent is the one the icon click started.
        Intent wallet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), wallet.getComponent().getClassName());
        // ContainerActivity gets the fragment to host from the FRAGMENT_CLASS string extra, which
        // here must name WalletFragment.
        assertEquals(WalletFragment.class.getName(), wallet.getStringExtra(ContainerActivity.FRAGMENT_CLASS));
    }

    /**
     * Depth-first search over each fragment and then its child fragment manager. It returns the
     * first BsnssProfileFragment found, or null if no level holds one.
     */
    private static BsnssProfileFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BsnssProfileFragment) {
                return (BsnssProfileFragment) fragment;
            }
            BsnssProfileFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
