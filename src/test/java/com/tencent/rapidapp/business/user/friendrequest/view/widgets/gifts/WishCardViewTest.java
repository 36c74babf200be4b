package com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.lovelyvoice.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import app.start.Deadline;
import app.start.StartApp;

/**
 * The voice wish of a friend request's gift sheet: a tap on the record button, lifted before the microphone has
 * opened, is a take too short to keep, and a touch held after it records the wish.
 */
@RunWith(RobolectricTestRunner.class)
public class WishCardViewTest {

    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void aTouchHeldAfterAQuickTapRecordsTheWish() throws Exception {
        StartApp.pacedMicrophone();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WishCardView card = new WishCardView(activity);
        activity.setContentView(card);
        List<WishCardView.RecordStatus> statuses = new ArrayList<>();
        card.getRecordStatusLiveData().observeForever(statuses::add);
        shadowOf(Looper.getMainLooper()).idle();

        StartApp.hold(card.findViewById(R.id.record), 0);
        // The recorder still opens the microphone, then ends the take as too short.
        for (Deadline deadline = new Deadline(); deadline.ahead() && !(statuses.contains(WishCardView.RecordStatus.STATUS_START)
                && statuses.get(statuses.size() - 1) == WishCardView.RecordStatus.STATUS_READY); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(WishCardView.RecordStatus.STATUS_READY, statuses.get(statuses.size() - 1));

        StartApp.hold(card.findViewById(R.id.record), 4);
        for (Deadline deadline = new Deadline(); deadline.ahead() && !card.getResult().isSuccess(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(card.getResult().isSuccess());
        assertTrue(String.valueOf(card.getResult().getDuration()), card.getResult().getDuration() >= 3000);
    }
}
