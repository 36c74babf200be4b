/*
 * Decides, on the main thread only, whether one picked media item may be used. It rejects files
 * that no longer exist, then fills in the fields the filters read: videos through
 * MediaMetadataRetriever, and images through a bounds-only decode plus the EXIF helper. Only after
 * that does it run the filters in list order, stopping at the first rejection.
 */
package app.media.filter;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.UiThread;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.media.util.MediaUtils;
import app.mediapicker.MediaPicker;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

public class FilterChain {

    /**
     * Starts as an empty list, so a null argument gives a chain that accepts any item passing the
     * file and metadata steps.
     */
    private List<MediaFilter> filters = new ArrayList<>();

    public FilterChain(List<MediaFilter> filters) {
        if (filters != null) {
            this.filters = filters;
        }
    }

    @UiThread
    public boolean filter(MediaItem item) {

        // Compares threads at run time, so a call from a worker thread throws
        // IllegalStateException instead of running.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Filters.filter can only be called on UI thread!");
        }

        if (!new File(item.path).exists()) {
            Toast.makeText(MediaPicker.appContext, "文件不存在!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (item instanceof VideoItem) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                VideoItem video = (VideoItem) item;
                retriever.setDataSource(item.path);
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                // Released before parsing. A null from extractMetadata makes parseInt throw
                // NumberFormatException, which reaches the catch and rejects the item.
                retriever.release();
                video.width = Integer.parseInt(width);
                video.height = Integer.parseInt(height);
                video.duration = Long.parseLong(duration);
                video.bitrate = Integer.parseInt(rotation);
            } catch (Exception e) {
                // Guarded because the retriever may already have been released above when the
                // failure came from parsing.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
                Logger.error("Filters", "NumberFormatException %s", e.getMessage());
                return false;
            }
        } else if(item instanceof ImageItem) {
            ImageItem image = (ImageItem) item;
            // A bounds-only decode reads the header without allocating pixels. If decoding fails,
            // BitmapFactory reports -1 for both sizes.
            if(image.width == 0 || image.height == 0){
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(item.path, options);
                image.width = options.outWidth;
                image.height = options.outHeight;
            }
            image.flashMode = MediaUtils.getExifRotation(image.path);
        }
        for (MediaFilter filter : filters) {
            // Only the first rejecting filter shows its error, and later filters are skipped.
            if (!filter.accept(item)) {
                filter.showError(item);
                return false;
            }
        }
        return true;
    }
}
