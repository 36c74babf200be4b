/*
 * Opens ContainerActivity on the debug URI, types a uid into the profile_uid field, taps the
 * open-profile button and inspects the intent the page started instead of following it to the
 * profile.
 */
package com.tencent.rapidapp.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.guests.BsnssProfileNotMeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The IM debug page (pelsavan://debug): a uid typed beside 打开资料页 opens that user's profile. */
@RunWith(RobolectricTestRunner.class)
public class DebugTestFragmentTest {
    @Test
    public void theProfileButtonOpensTheTypedUsersProfile() {
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://debug"))).setup().get();
        ((EditText) page.findViewById(R.id.profile_uid)).setText("42");
        View button = SplashActivityTest.find(page.getWindow().getDecorView(), "打开资料页");
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // returns null when none was started, and the lines below would then throw.
        Intent profile = shadowOf(page).getNextStartedActivity();
        // The profile is reached through ContainerActivity's fragment extras: the fragment class
        // name, plus a bundle whose uid string is the typed text unchanged.
        assertEquals(BsnssProfileNotMeFragment.class.getName(), profile.getStringExtra(ContainerActivity.FRAGMENT_CLASS));
        assertEquals("42", profile.getBundleExtra(ContainerActivity.FRAGMENT_ARGS).getString("uid"));
    }
}
