/*
 * Accepts videos whose shape fits the range in either orientation. Items with index 1 pass, and
 * every other non-video item is rejected.
 */
package app.media.filter;

import com.tencent.lovelyvoice.R;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

public class RatioFilter extends MediaFilter {

    private float minRatio;
    private float maxRatio;

    public RatioFilter(float minRatio, float maxRatio) {
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }

    @Override
    public boolean accept(MediaItem item) {
        // items of type 1 are always accepted
        if(item.index == 1){
            return true;
        }

        if (item instanceof VideoItem){
            VideoItem video = (VideoItem) item;
            int width = video.width;
            int height = video.height;
            float ratioX = (float) width / height;
            float ratioY = (float) height / width;
            // Tests both width/height and height/width with inclusive bounds. A 1080x1920 video
            // (ratios 0.5625 and about 1.78) passes a 1.5 to 2.0 range through its height/width
            // ratio.
            return (ratioX >= minRatio && ratioX <= maxRatio) || (ratioY >= minRatio && ratioY <= maxRatio);
        }
        return false;
    }

    @Override
    public String getErrorMessage(MediaItem item) {
        return getContext().getString(R.string.msg_media_ratio_not_right, getMediaTypeName(item));
    }
}
