/*
 * Rejects items whose size exceeds a fixed limit. The check is inclusive, so a size exactly equal
 * to maxSize passes.
 */
package app.media.filter;

import com.tencent.lovelyvoice.R;
import app.media.util.BitmapSaver;
import app.mediapicker.loader.model.MediaItem;

public class MaxSizeFilter extends MediaFilter {

    private long maxSize;

    public MaxSizeFilter(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(MediaItem item) {
        return item.size <= maxSize;
    }

    @Override
    public String getErrorMessage(MediaItem item) {
        return getContext().getString(R.string.msg_size_limit, getMediaTypeName(item), BitmapSaver.formatFileSize(maxSize));
    }
}
