/*
 * Builds the video preview activity with a file path extra, finds the label with the given text in
 * its window, and checks that clicking that label's parent makes the activity finish.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.tencent.rapidapp.business.main.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picker's video preview opens on a video and its close button, shown over it, closes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    @Test
    public void thePreviewOpensAndItsCloseButtonClosesIt() {
        Intent preview = new Intent().putExtra(VideoPreviewActivity.KEY_FILE_PATH, "/sdcard/DCIM/clip.mp4");
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, preview).setup().get();
        assertFalse(activity.isFinishing());

        // The click goes to the label's parent, because the parent is the view that handles the
        // click.
        View close = SplashActivityTest.find(activity.getWindow().getDecorView(), "关闭");
        ((View) close.getParent()).performClick();

        assertTrue(activity.isFinishing());
    }
}
