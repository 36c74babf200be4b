/*
 * Glide-backed image adapters that clear the ImageView whenever there is no usable URL. Clearing
 * stops a reused view from keeping a stale image.
 */
package com.tencent.rapidapp.business.timeline.bindingadapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import app.log.Logger;
import app.timeline.comment.notify.CommentNotify;

public class ImageBindingAdapter {

    /**
     * 设置imageView的图片链接
     */
    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView imageView, String url) {
        // A null or empty URL cancels any pending Glide load and removes the drawable, then logs
        // an error.
        if(!TextUtils.isEmpty(url)){
            Glide.with(imageView).load(Uri.parse(url)).into(imageView);
        }else{
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            Logger.errorRaw("ImageViewAdapter","url empty!");
        }

    }

    @BindingAdapter("feedThumb")
    public static void loadFeedThumb(ImageView imageView, CommentNotify notify) {
        // The cover is loaded only when the feed still exists and has a cover URL. Otherwise the
        // load is cleared and a flat gray background is left with no drawable.
        if(!notify.isFeedDeleted() && !TextUtils.isEmpty(notify.feedCoverUrl)){
            Glide.with(imageView).load(Uri.parse(notify.feedCoverUrl)).into(imageView);
        }else{
            Glide.with(imageView).clear(imageView);
            imageView.setBackgroundColor(Color.parseColor("#EDEDF1"));
            imageView.setImageDrawable(null);
        }

    }
}
