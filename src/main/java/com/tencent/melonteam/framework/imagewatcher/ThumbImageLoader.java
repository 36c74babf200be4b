package com.tencent.melonteam.framework.imagewatcher;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.ImageUrlUtil;

/**
 * Loads a picture of the image viewer from its thumbnail address (the pictures of a profile).
 */
public class ThumbImageLoader extends ImageWatcherLoader {

    @Override
    public void load(ImageView target, Uri uri, int errorRes, @Nullable Runnable onFailed) {
        super.load(target, Uri.parse(ImageUrlUtil.toThumbUrl(uri.toString())), errorRes, onFailed);
    }
}
