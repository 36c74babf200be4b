/*
 * Rejects picked media by file size and, for images, by pixel size, and keeps a user-facing
 * Chinese message for the last rejection. accept tests the byte bounds first. For an ImageItem it
 * then fills in missing width or height from the file's metadata and applies the dimension rule.
 * getErrorMessage returns whatever accept last stored, so it is only meaningful right after accept
 * returned false.
 */
package com.tencent.melonteam.ui.missionui;

import android.media.MediaMetadataRetriever;

import app.media.filter.MediaFilter;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;

import lombok.SneakyThrows;

public class ImageSizeValidator extends MediaFilter {
    /**
     * 30720 bytes is 30 KiB; a file of 30719 bytes is rejected, while 30720 passes.
     */
    static final long MIN_IMAGE_BYTES = 30720;
    /**
     * 50 MiB, which is 52,428,800 bytes; the product is computed in long.
     */
    static final long MAX_IMAGE_BYTES = 50 * 1048576L;
    static final long MIN_IMAGE_DIMENSION = 100;

    /**
     * Never cleared on success, so after a passing item it still holds the previous rejection's
     * text.
     */
    String errorMessage;

    @SneakyThrows
    @Override
    public boolean accept(MediaItem mediaItem) {
        if (mediaItem.size < MIN_IMAGE_BYTES) {
            errorMessage = "图片文件过小，请重新选择";
            return false;
        }
        if (mediaItem.size > MAX_IMAGE_BYTES) {
            errorMessage = "图片文件过大，请重新选择";
            return false;
        }
        if (mediaItem instanceof ImageItem) {
            ImageItem image = (ImageItem) mediaItem;
            // A zero width or height means the item arrived without dimensions, so they are read
            // from the file at mediaItem.path instead.
            if (image.width == 0 || image.height == 0) {
                    MediaMetadataRetriever retr=new MediaMetadataRetriever();
                    String width;
                    String height;
                    try {
                        retr.setDataSource(mediaItem.path);
                        width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_IMAGE_WIDTH);
                        height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_IMAGE_HEIGHT);
                    } finally {
                        // Released in finally so the retriever is freed even when setDataSource
                        // throws.
                        retr.release();
                    }
                // A null metadata value leaves that dimension at 0, which counts as too small in
                // the check below.
                if (width != null) image.width= Integer.parseInt(width);
                if (height != null) image.height= Integer.parseInt(height);
            }
            // Rejects only when both sides are under 100; an 80x400 image passes because its
            // height is large enough.
            if (image.width < MIN_IMAGE_DIMENSION && image.height < MIN_IMAGE_DIMENSION) {
                errorMessage = "图片尺寸过小，请重新选择";
                return false;
            }
        }
        return true;
    }

    @Override
    public String getErrorMessage(MediaItem item) {
        return errorMessage;
    }
}
