package com.tencent.melonteam.framework.imagewatcher;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.ImageUrlUtil;

/**
 * Loads a picture of the image viewer from its original address (the profile's avatar).
 */
public class OriginImageLoader extends ImageWatcherLoader {

    @Override
    public void load(ImageView target, Uri uri, int errorRes, @Nullable Runnable onFailed) {
        super.load(target, Uri.parse(ImageUrlUtil.toOriginalUrl(uri.toString())), errorRes, onFailed);
    }
}
