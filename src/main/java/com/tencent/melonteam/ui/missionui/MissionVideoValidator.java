package com.tencent.melonteam.ui.missionui;

import android.media.MediaMetadataRetriever;

import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.media.filter.MediaFilter;

/**
 * errorMessage holds the reason for the last rejection. accept never clears it, and
 * getErrorMessage returns it whatever item is passed.
 */
public class MissionVideoValidator extends MediaFilter {

    String errorMessage;
    static final long minDuration = 2000;// 2s
    static final long maxFileSize = 180l * 1024l * 1024l;// 180MB
    static final long minHeight = 540l;

    @Override
    public boolean accept(MediaItem media) {
        // file size <= 180MB
        if (media.size > maxFileSize) {
            this.errorMessage = "视频文件过大，请重新选择";
            return false;
        }

        // video length >= 2s
        // width or height >= 540
        if (media instanceof VideoItem) {
            VideoItem videoItem = (VideoItem) media;
            // A zero width or height is read from the file's metadata and written back onto the
            // item. A key that yields no value gives 0, so the size check below rejects the item.
            if (videoItem.width == 0 || videoItem.height == 0) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String width;
                String height;
                try {
                    retriever.setDataSource(media.path);
                    width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                } finally {
                    try {
                        // release() declares IOException from API 29 on.
                        retriever.release();
                    } catch (java.io.IOException ignored) {
                    }
                }
                videoItem.width = width == null ? 0 : Integer.parseInt(width);
                videoItem.height = height == null ? 0 : Integer.parseInt(height);
            }
            // Rejected only when both sides are under 540, so 960x480 passes on its width. Items
            // that are not video are checked for size only.
            if (videoItem.width < minHeight && videoItem.height < minHeight) {
                this.errorMessage = "视频尺寸不合适，请重新选择";
                return false;
            }
            if (videoItem.duration < minDuration) {
                this.errorMessage = "视频不得少于2秒，请重新选择";
                return false;
            }

        }

        return true;
    }

    @Override
    public String getErrorMessage(MediaItem media) {
        return this.errorMessage;
    }

}
