package com.tencent.melonteam.framework.imagewatcher;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads one picture of the image viewer into its page through Glide; errorRes (0 for none) shows
 * when the picture can't be had.
 */
public class ImageWatcherLoader {

    public void load(ImageView target, Uri uri, int errorRes) {
        RequestOptions options = new RequestOptions().fitCenter();
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        Glide.with(target).load(uri).apply(options).into(target);
    }
}
