/*
 * A media filter that accepts every non-video item and accepts a video only if it is portrait once
 * its rotation is applied. For a video it reads the rotation with MediaMetadataRetriever and fills
 * in width and height from the file when the item lacks them. It then releases the retriever and
 * stores the verdict in validOrientation. getErrorMessage reads that field, so it describes the
 * last accept call on this instance.
 */
package com.tencent.rapidapp.business.user.profile;

import android.media.MediaMetadataRetriever;

import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.media.filter.MediaFilter;

public class VideoOrientationChecker extends MediaFilter {
    /**
     * Shared with getErrorMessage. accept sets it to true before reading metadata, so a parse
     * failure returns false while the field stays true, and the message is then the generic one.
     */
    boolean validOrientation = false;

    @Override
    public boolean accept(MediaItem mediaItem) {
        if (mediaItem instanceof VideoItem) {
            VideoItem videoItem = (VideoItem) mediaItem;
            validOrientation = true;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // If the path cannot be opened, the retriever is released and the exception passes
                // up to the caller.
                retriever.setDataSource(mediaItem.path);
            } catch (RuntimeException e) {
                release(retriever);
                throw e;
            }
            String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int rotation = 0;
            try {
                // A missing or non-numeric rotation rejects the video; parseInt throws
                // NumberFormatException for null as well.
                rotation = Integer.parseInt(rotationStr);
            } catch (NumberFormatException e) {
                release(retriever);
                return false;
            }
            // Sizes already on the item are used as they are. Metadata is read only when either
            // one is zero, and the parsed values are written back onto the item.
            if (videoItem.width != 0 && videoItem.height != 0) {
                release(retriever);
            } else {
                String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                release(retriever);
                try {
                    videoItem.width = Integer.parseInt(widthStr);
                    videoItem.height = Integer.parseInt(heightStr);
                } catch (NumberFormatException e) {
                    release(retriever);
                    return false;
                }
            }

            validOrientation = checkOrientation(videoItem.width, videoItem.height, rotation);
            return validOrientation;
        } else {
            return true;
        }
    }

    /** The SDK's release() declares an IOException; a retriever that fails to release is dropped. */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (java.io.IOException e) {
            // nothing left to free
        }
    }

    @Override
    public String getErrorMessage(MediaItem mediaItem) {
        if (!validOrientation) {
            // Shown when the last check rejected the orientation, i.e. a landscape video.
            return "不支持横屏视频";
        } else {
            return "未知错误匹配";
        }
    }

    /**
     * Only portrait videos are accepted, taking the rotation into account.
     */
    public static boolean checkOrientation(int width, int height, int rotation) {
        // Example: 1080x1920 at rotation 0 or 180 is portrait and passes. 1920x1080 at 90 is
        // displayed turned, so width > height passes. Equal sides fail, and other angles such as
        // -90 or 45 are rejected.
        if (rotation % 180 == 0) {
            return width < height;
        } else if (rotation == 90 || rotation == 270) {
            return width > height;
        } else {
            return false;
        }
    }
}
