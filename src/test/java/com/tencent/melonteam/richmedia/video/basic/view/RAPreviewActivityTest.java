package com.tencent.melonteam.richmedia.video.basic.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * The video preview, as a chat video message opens it: the file given by the intent plays once the view's
 * surface is ready, and the controller shows its length.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QqLoginTest.App.class)
public class RAPreviewActivityTest {
    @Test
    public void videoGivenByTheIntentPlaysWithItsLength() {
        String path = "/sdcard/chat/video/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(61000, 0));
        assertPlaysWithItsLength(path);
    }

    /** As the moments and the profile open it, with the url's digest: the url plays. */
    @Test
    public void aUrlsDigestPlaysTheUrl() {
        String url = "https://videos.example/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(61000, 0));
        assertPlaysWithItsLength(TransferModuleHelper.getUrlDigest(url));
    }

    /** Played to its end, the video plays again from the start when the play icon is tapped. */
    @Test
    public void aTapOnPlayAfterTheEndPlaysAgain() {
        String path = "/sdcard/chat/video/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(61000, 0));
        RAPreviewActivity activity = assertPlaysWithItsLength(path);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        View play = activity.findViewById(R.id.video_icon);
        assertEquals(View.VISIBLE, play.getVisibility());

        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        VideoPreviewFragment fragment = (VideoPreviewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.player.isPlaying());
        assertEquals(View.GONE, play.getVisibility());
    }

    private static RAPreviewActivity assertPlaysWithItsLength(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RAPreviewActivity.class)
                .putExtra("preview_file_path", path)
                .putExtra("video_width", 720)
                .putExtra("video_height", 1280);
        RAPreviewActivity activity = Robolectric.buildActivity(RAPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The display hands the view its surface, as it does once the view is drawn.
        TextureView video = activity.findViewById(R.id.video_view);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();

        VideoPreviewFragment fragment = (VideoPreviewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.player.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.video_icon).getVisibility());
        assertEquals("01:01", ((TextView) activity.findViewById(R.id.total_time)).getText().toString());
        return activity;
    }
}
