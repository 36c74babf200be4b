/*
 * Filter that accepts only video items. Any other media is rejected, and no error message is given
 * for it.
 */
package app.media.upload;

import app.media.filter.MediaFilter;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

public class VideoMediaFilter extends MediaFilter {

    @Override
    public boolean accept(MediaItem mediaItem) {
        return mediaItem instanceof VideoItem;
    }

    @Override
    public String getErrorMessage(MediaItem item) {
        return null;
    }
}
