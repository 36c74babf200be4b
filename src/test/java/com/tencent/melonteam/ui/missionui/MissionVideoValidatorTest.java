package com.tencent.melonteam.ui.missionui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.mediapicker.loader.model.VideoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mission video check rejects a video whose size neither the item nor its file gives. */
@RunWith(RobolectricTestRunner.class)
public class MissionVideoValidatorTest {
    @Test
    public void aVideoWithoutSizeIsRejectedForItsSize() {
        VideoItem video = new VideoItem("/sdcard/DCIM/clip.mp4", "clip.mp4", 0, 3, 1024, 1, "DCIM", 5000);
        MissionVideoValidator validator = new MissionVideoValidator();

        assertFalse(validator.accept(video));
        assertEquals("视频尺寸不合适，请重新选择", validator.getErrorMessage(video));
    }
}
