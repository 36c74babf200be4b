/*
 * Builds the full folder list for the picker on the loader's worker thread. Three aggregate
 * folders go first in fixed order: all media, all images, all videos. MediaScanner then fills the
 * image and video aggregates and also receives the result list. The all-media folder is finally
 * filled from the other two and sorted newest first.
 */
package app.mediapicker.loader;

import android.content.Context;

import com.tencent.lovelyvoice.R;
import app.mediapicker.loader.model.MediaFolder;
import app.mediapicker.loader.model.MediaItem;
import app.media.util.MediaScanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文件夹列表，图片+视频+文件夹按时间排序的all-media，all-images，all-videos
 */

public class DirectoryLoader extends MediaLoader {

    public DirectoryLoader(OnLoadedListener listener) {
        super(listener);
    }

    @Override
    protected List<MediaFolder> queryMedia(Context context) {
        ArrayList<MediaFolder> result = new ArrayList<>();
        MediaFolder allMedia = new MediaFolder(context.getString(R.string.all_dir_name));
        allMedia.type = MediaFolder.FolderType.ALL_MEDIA;
        result.add(allMedia);
        MediaFolder allImages = new MediaFolder(context.getString(R.string.all_image));
        allImages.type = MediaFolder.FolderType.ALL_IMAGE;
        result.add(allImages);
        MediaFolder allVideos = new MediaFolder(context.getString(R.string.video_dir_name));
        allVideos.type = MediaFolder.FolderType.ALL_VIDEO;
        result.add(allVideos);

        MediaScanner.scanImages(context, allImages, result);
        MediaScanner.scanVideos(context, allVideos, result);

        // Images are copied in before videos; the sort below is stable, so items with equal
        // dateAdded keep images ahead of videos.
        for (MediaItem item : allImages.getItems()) {
            allMedia.addItem(item);
        }
        for (MediaItem item : allVideos.getItems()) {
            allMedia.addItem(item);
        }

        // Sorts the live list in place via MediaItem.compareTo, which orders by dateAdded
        // descending.
        Collections.sort(allMedia.getItems());
        return result;
    }
}
