/*
 * Builds a video-only folder list: an all-videos folder placed first, which MediaScanner fills
 * while also receiving the result list. Runs on the worker thread started by MediaLoader.load.
 */
package app.mediapicker.loader;

import android.content.Context;

import com.tencent.lovelyvoice.R;
import app.mediapicker.loader.model.MediaFolder;
import app.media.util.MediaScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * all-videos
 */

public class VideoLoader extends MediaLoader {

    public VideoLoader(OnLoadedListener listener) {
        super(listener);
    }

    @Override
    protected List<MediaFolder> queryMedia(Context context) {
        List<MediaFolder> result = new ArrayList<>();
        MediaFolder allVideo = new MediaFolder(context.getResources().getString(R.string.all_video));
        allVideo.type = MediaFolder.FolderType.ALL_VIDEO;
        result.add(allVideo);

        MediaScanner.scanVideos(context, allVideo, result);
        return result;
    }
}
