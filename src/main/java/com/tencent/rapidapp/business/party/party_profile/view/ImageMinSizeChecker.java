/*
 * Media picker filter that admits only images whose width and height both reach MIN_SIZE pixels,
 * and supplies a localized error string for images that fall short.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import com.tencent.lovelyvoice.R;

import app.media.filter.MediaFilter;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;

public class ImageMinSizeChecker extends MediaFilter {

    public  static final long MIN_SIZE = 700;
    @Override
    public boolean accept(MediaItem item) {
        if (!(item instanceof ImageItem)) {
            return false;
        }
        ImageItem imageItem = (ImageItem) item;

        // Both sides must pass, so an 800x600 image is rejected because 600 < 700.
        return imageItem.width >= MIN_SIZE && imageItem.height >= MIN_SIZE;
    }

    @Override
    public String getErrorMessage(MediaItem item) {
        if (!(item instanceof ImageItem)) {
            // Non-image items are rejected by accept but get no message here.
            return null;
        }
        ImageItem imageItem = (ImageItem) item;

        if (imageItem.width >= MIN_SIZE && imageItem.height >= MIN_SIZE)
            return null;

        return getContext().getString(R.string.aio_select_image_width_too_small);
    }

}
