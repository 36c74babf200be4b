/*
 * Filters picked media by size, dimensions and video length, and gives the reason when an item is
 * rejected. getErrorMessage repeats accept's checks in the same order and returns the message for
 * the first one that fails, or null if none fails. Items that are neither videos nor images always
 * pass.
 */
package com.tencent.rapidapp.business.chat.aio;

import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;

import app.media.filter.MediaFilter;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

public class MediaLimitChecker extends MediaFilter {
    public static final long MIN_SIZE = 0;
    /**
     * 180 MiB = 188,743,680 bytes; the product fits in an int before it is widened to long.
     */
    public static final long MAX_VIDEO_SIZE = 1024 * 1024 * 180;
    public static final long MIN_WIDTH = 0;
    public static final long MIN_HEIGHT = 0;
    /**
     * 50 MiB = 52,428,800 bytes.
     */
    public static final long MAX_IMAGE_SIZE = 1024 * 1024 * 50;
    /**
     * 2 × 1000 = 2,000. The error text shows MIN_VIDEO_DURATION / 1000, which is 2.
     */
    public static final long MIN_VIDEO_DURATION = 2 * 1000;

    @Override
    public boolean accept(MediaItem item) {
        if (item instanceof VideoItem) {
            VideoItem video = (VideoItem) item;
            // With the minimums at 0, the width, height and size checks reject only negative
            // values. The limits are exclusive, so a video of exactly 180 MiB or a duration of
            // exactly 2,000 passes. Videos have no minimum-size check.
            if (video.width < MIN_WIDTH || video.height < MIN_HEIGHT ||
                    video.size > MAX_VIDEO_SIZE ||
                    video.duration < MIN_VIDEO_DURATION
            ) {
                return false;
            }
        } else if (item instanceof ImageItem) {
            ImageItem image = (ImageItem) item;
            if (image.width < MIN_WIDTH || image.height < MIN_HEIGHT ||
                    image.size > MAX_IMAGE_SIZE || image.size < MIN_SIZE) {
                return false;
            }
        }
        return true;
    }

    @Nullable
    @Override
    public String getErrorMessage(MediaItem item) {
        if (item instanceof VideoItem) {
            VideoItem video = (VideoItem) item;
            if (video.width < MIN_WIDTH || video.height < MIN_HEIGHT) {
                return getContext().getString(R.string.aio_select_video_width_too_small);
            }
            if (video.size > MAX_VIDEO_SIZE) {
                return getContext().getString(R.string.aio_select_video_size_too_large);
            }
            // Example: a video with duration 1,500 that is within the size limit gets the duration
            // message with 2 as its argument. If it is also too large it gets the size message
            // instead, since size is checked first.
            if (video.duration < MIN_VIDEO_DURATION) {
                return getContext().getString(R.string.aio_duration_min_limit, MIN_VIDEO_DURATION / 1000);
            }
        } else if (item instanceof ImageItem) {
            ImageItem image = (ImageItem) item;
            if (image.width < MIN_WIDTH || image.height < MIN_HEIGHT) {
                return getContext().getString(R.string.aio_select_image_width_too_small);
            }
            if (image.size > MAX_IMAGE_SIZE) {
                return getContext().getString(R.string.aio_select_image_size_too_large);
            }
            if (image.size < MIN_SIZE) {
                return getContext().getString(R.string.aio_select_image_size_too_small);
            }
        }
        return null;
    }
}
