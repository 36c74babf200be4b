/*
 * Signs in with fresh profiles, then shows the guide twice on one activity, tapping the close
 * button the first time and the go-to-super-like button the second. Both dialogs report to their
 * own listeners, which add to one shared list. The expected order, dismissed then confirmed,
 * therefore follows the button order in the loop. The main looper is drained after each show and
 * after each click.
 */
package app.like.superlike.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.guests.GuestProfilePageTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The match cards' first super-like guide tells its caller whether the user closed it or went on to send one. */
@RunWith(RobolectricTestRunner.class)
public class SuperLikeGuideDialogTest {

    @Test
    public void closeReportsDismissedAndGoReportsConfirmed() throws Exception {
        GuestProfilePageTest.signInWithFreshProfiles();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> results = new ArrayList<>();
        for (int button : new int[] {R.id.btn_close, R.id.goto_super_like}) {
            SuperLikeGuideDialog dialog = SuperLikeGuideDialog.newInstance();
            dialog.setResultListener(results::add);
            dialog.show(activity.getSupportFragmentManager(), "guide");
            // Draining commits the show, so requireView() below finds the inflated view instead of
            // throwing.
            shadowOf(Looper.getMainLooper()).idle();

            dialog.requireView().findViewById(button).performClick();
            // The click's result reaches the list during this drain, before the next dialog is
            // shown under the same "guide" tag.
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Arrays.asList(SuperLikeGuideDialog.RESULT_DISMISSED, SuperLikeGuideDialog.RESULT_CONFIRMED), results);
    }
}
