/*
 * Rejects images and videos that are narrower than minWidth or shorter than minHeight; items of
 * any other type pass.
 */
package app.media.filter;

import com.tencent.lovelyvoice.R;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

public class MinSizeFilter extends MediaFilter {

    /**
     * These are public, so callers can change the limits after construction; accept reads them on
     * each call.
     */
    public int minWidth;
    public int minHeight;

    public MinSizeFilter(int minWidth, int minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public boolean accept(MediaItem item) {
        // items of type 1 are always accepted
        if(item.index == 1){
            return true;
        }

        if (item instanceof ImageItem) {
            ImageItem imageItem = (ImageItem) item;
            // Bounds are inclusive: a 720x1280 image passes minWidth 720 and minHeight 1280, while
            // 719 wide fails. A size left at -1 by a failed bounds decode fails any non-negative
            // minimum.
            if(imageItem.width < minWidth || imageItem.height < minHeight){
                return false;
            }else {
                return true;
            }
        }
        boolean accept = true;
        if (item instanceof VideoItem) {
            VideoItem videoItem = (VideoItem) item;
            if(videoItem.width < minWidth || videoItem.height < minHeight){
                accept = false;
            }
        }
        return accept;
    }

    @Override
    public String getErrorMessage(MediaItem item) {
        return getContext().getString(R.string.msg_media_width_height_min, getMediaTypeName(item));
    }
}
