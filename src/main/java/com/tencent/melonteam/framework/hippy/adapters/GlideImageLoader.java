/*
 * Serves Hippy image requests in two ways: fetchImage starts an asynchronous Glide load that
 * decodes the URL to a Bitmap and reports through a fresh GlideTarget, while getImage returns a
 * LocalDrawableTarget that decodes local sources only when its bitmap is requested. The extra
 * argument is ignored by both.
 */
package com.tencent.melonteam.framework.hippy.adapters;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.tencent.mtt.hippy.adapter.image.HippyDrawableTarget;
import com.tencent.mtt.hippy.adapter.image.HippyImageLoaderAdapter;
import com.tencent.mtt.hippy.adapter.image.HippyImageRequestListener;

/**
 * 使用Glide实现图片展示
 */
public class GlideImageLoader implements HippyImageLoaderAdapter {

    private static final String TAG = "Hippy.ImageLoader";

    private Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void fetchImage(String url, HippyImageRequestListener listener, Object extra) {
        Log.d(TAG, "fetchImage: " + url);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new GlideTarget(url, listener));
    }

    @Override
    public HippyDrawableTarget getImage(String url, Object extra) {
        Log.d(TAG, "getImage: " + url);
        return new LocalDrawableTarget(context, url);
    }
}
