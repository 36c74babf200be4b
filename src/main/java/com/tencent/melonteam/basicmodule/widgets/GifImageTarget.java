package com.tencent.melonteam.basicmodule.widgets;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * The Glide target of an animated picture: shows the loaded GIF in its image view and plays it.
 * It keeps the url that its holder last loaded into it.
 */
public class GifImageTarget extends ImageViewTarget<GifDrawable> {

    private String url;

    public GifImageTarget(ImageView view) {
        super(view);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected void setResource(@Nullable GifDrawable resource) {
        view.setImageDrawable(resource);
        if (resource != null) {
            resource.start();
        }
    }
}
