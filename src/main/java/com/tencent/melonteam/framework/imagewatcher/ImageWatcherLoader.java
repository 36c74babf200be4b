/*
 * Loads one picture into an ImageView through Glide, scaled to fit inside the view, with an
 * optional error drawable and an optional failure callback. The three-argument form calls the
 * four-argument one, so a subclass that overrides only the four-argument form still changes both.
 */
package com.tencent.melonteam.framework.imagewatcher;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads one picture of the image viewer into its page through Glide; errorRes (0 for none) shows
 * when the picture can't be had.
 */
public class ImageWatcherLoader {

    public void load(ImageView target, Uri uri, int errorRes) {
        // This is a virtual call, so a subclass override that rewrites the address also runs here.
        load(target, uri, errorRes, null);
    }

    /** onFailed (may be null) runs when the picture can't be had. */
    public void load(ImageView target, Uri uri, int errorRes, @Nullable Runnable onFailed) {
        RequestOptions options = new RequestOptions().fitCenter();
        // Zero means no error drawable; any other value goes to Glide as a resource id.
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        RequestBuilder<Drawable> request = Glide.with(target).load(uri).apply(options);
        if (onFailed != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t,
                                            boolean isFirstResource) {
                    // Returning false lets Glide go on with its own failure handling, so the error
                    // drawable still shows after onFailed runs.
                    onFailed.run();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t,
                                               DataSource dataSource, boolean isFirstResource) {
                    // Returning false leaves Glide to put the drawable on the view as usual.
                    return false;
                }
            });
        }
        request.into(target);
    }
}
