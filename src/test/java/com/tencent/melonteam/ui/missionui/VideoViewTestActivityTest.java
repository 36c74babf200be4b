/*
 * Builds VideoViewTestActivity, lets its main looper work run and checks that its videoView's
 * player is playing.
 */
package com.tencent.melonteam.ui.missionui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.melonteam.communication.login.QqLoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The debug video page hands the player its video's digest; the player plays the video's URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class VideoViewTestActivityTest {
    @Test
    public void theDigestPlaysAsItsUrl() {
        // Media info is registered under this URL alone, so a playing player shows the page ended
        // up on that URL rather than some other source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://video.example/sample_video.f0.mp4"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));

        VideoViewTestActivity page = Robolectric.buildActivity(VideoViewTestActivity.class).setup().get();
        // The idle lets the page's posted setup and the prepare finish before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.videoView.getPlayer().isPlaying());
    }
}
