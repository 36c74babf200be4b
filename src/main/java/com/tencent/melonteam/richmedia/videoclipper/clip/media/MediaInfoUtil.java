package com.tencent.melonteam.richmedia.videoclipper.clip.media;

import android.media.MediaMetadataRetriever;

import com.tencent.melonteam.richmedia.video.MediaInfo;

/**
 * Reads a video's length, size and rotation with Android's MediaMetadataRetriever.
 */
public class MediaInfoUtil {

    /** The video's info; a file that cannot be read gives length 0 and size 0. */
    public static MediaInfo getMediaInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            MediaInfo info = new MediaInfo(toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)),
                    (int) toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)),
                    (int) toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            info.rotation = (int) toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return info;
        } catch (RuntimeException e) {
            return new MediaInfo(0);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }

    /** The rotation in degrees that the video asks its player for. */
    public static int getVideoRotation(String path) {
        return getMediaInfo(path).rotation;
    }

    private static long toLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
