/*
 * Rejects videos that are not longer than minDuration; other item types always pass.
 */
package app.media.filter;

import com.tencent.lovelyvoice.R;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

public class MinDurationFilter extends MediaFilter {
    private long minDuration;

    public MinDurationFilter(long minDuration) {
        this.minDuration = minDuration;
    }

    @Override
    public boolean accept(MediaItem item) {
        if(item instanceof VideoItem){
            VideoItem video = (VideoItem)item;
            // The comparison is strict, so a video exactly minDuration long is rejected.
            return video.duration > minDuration;
        }
        return true;
    }

    @Override
    public String getErrorMessage(MediaItem item) {
        // Integer division truncates for the message, so a minDuration of 3500 is shown as 3.
        return getContext().getString(R.string.msg_duration_min_limit, minDuration / 1000);
    }
}
