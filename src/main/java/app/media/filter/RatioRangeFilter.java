/*
 * Accepts images and videos whose width/height ratio lies strictly between the two bounds; other
 * item types pass.
 */
package app.media.filter;

import com.tencent.lovelyvoice.R;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

public class RatioRangeFilter extends MediaFilter {
    private float maxRatio;
    private float minRatio;

    public RatioRangeFilter(float minRatio, float maxRatio) {
        this.maxRatio = maxRatio;
        this.minRatio = minRatio;
    }

    @Override
    public boolean accept(MediaItem item) {
        boolean accept;
        if (item instanceof VideoItem) {
            VideoItem video = (VideoItem) item;
            // Only width over height is checked, so orientation matters. With bounds 0.5 and 2.0,
            // 1920x1080 gives about 1.78 and passes. A zero height gives Infinity or NaN, and both
            // fail.
            float ratio = (float) video.width / video.height;
            // Bounds are exclusive, so a ratio exactly equal to either bound is rejected.
            accept = ratio > minRatio && ratio < maxRatio;
        }else if(item instanceof ImageItem){
            ImageItem image = (ImageItem)item;
            float ratio = (float) image.width / image.height;
            accept = ratio > minRatio && ratio < maxRatio;
        }else {
            accept = true;
        }
        return accept;
    }

    @Override
    public String getErrorMessage(MediaItem item) {
        return getContext().getString(R.string.msg_media_ratio_not_right, getMediaTypeName(item));
    }
}
