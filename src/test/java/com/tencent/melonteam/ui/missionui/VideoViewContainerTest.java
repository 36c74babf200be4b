/*
 * Tests VideoViewContainer on Robolectric's ShadowMediaPlayer. The source is registered with the
 * shadow, the view becomes a plain activity's content, and the view's player is given the source
 * and prepared before the looper runs.
 */
package com.tencent.melonteam.ui.missionui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.melonteam.communication.login.QqLoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The mission page's video view plays its source on Android's MediaPlayer once prepared, and a tap pauses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class VideoViewContainerTest {
    @Test
    public void preparedVideoPlaysAndATapPausesIt() throws Exception {
        String source = "file:///sdcard/mission/answer.mp4";
        // MediaInfo(3000, 0) gives a 3000 ms duration and no preparation delay, so preparing
        // finishes on the next looper run.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoViewContainer view = new VideoViewContainer(activity);
        activity.setContentView(view);

        view.getPlayer().setDataSource(source);
        view.getPlayer().prepareAsync();
        // The idle runs the prepared callback; playback must start from it, since the test never
        // calls play.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getPlayer().isPlaying());

        view.performClick();
        assertFalse(view.getPlayer().isPlaying());
    }
}
