/*
 * Shows the like guide on a fragment activity and drains the main looper so that the show
 * transaction commits. It then either stops the activity or recreates it, and moves the looper
 * clock on by two seconds. Afterwards the guide must be gone from the fragment manager under its
 * tag. After recreate, controller.get() returns the new activity, so the check looks at the dialog
 * restored there.
 */
package app.like.match.guide;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The like guide closes itself two seconds after it shows, also when the app went to the background or the
 * screen turned meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchLikeGuideDialogTest {

    @Test
    public void theGuideClosesInTheBackground() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        MatchLikeGuideDialog.newInstance().show(controller.get().getSupportFragmentManager(), "guide");
        shadowOf(Looper.getMainLooper()).idle();

        controller.pause().stop();
        // idleFor moves the paused main looper's clock forward and runs the messages that fall due
        // in that time, so the two seconds pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("guide"));
    }

    @Test
    public void aRotatedGuideClosesToo() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        MatchLikeGuideDialog.newInstance().show(controller.get().getSupportFragmentManager(), "guide");
        shadowOf(Looper.getMainLooper()).idle();

        // Recreating destroys the activity and builds a new one from its saved state, the same
        // path a screen rotation takes.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("guide"));
    }
}
