/*
 * Builds an image-only folder list: an all-images folder placed first, which MediaScanner fills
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
 * all-images
 */

public class ImageLoader extends MediaLoader {

    public ImageLoader(OnLoadedListener listener) {
        super(listener);
    }

    @Override
    protected List<MediaFolder> queryMedia(Context context) {
        List<MediaFolder> result = new ArrayList<>();
        MediaFolder allImages = new MediaFolder(context.getResources().getString(R.string.all_image));
        allImages.type = MediaFolder.FolderType.ALL_IMAGE;
        result.add(allImages);
        MediaScanner.scanImages(context, allImages, result);
        return result;
    }
}
