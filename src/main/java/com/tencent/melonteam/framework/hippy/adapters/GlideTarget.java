/*
 * Bridges one Glide bitmap request to a Hippy image listener: Glide calls onLoadStarted, then
 * either onResourceReady or onLoadFailed, and each call is forwarded to the listener, with this
 * object passed as the drawable target on start and success. The decoded bitmap is kept so the
 * listener can read it through getBitmap. The lifecycle and request hooks only log or do nothing.
 */
package com.tencent.melonteam.framework.hippy.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mtt.hippy.adapter.image.HippyDrawableTarget;
import com.tencent.mtt.hippy.adapter.image.HippyImageRequestListener;

public class GlideTarget implements Target<Bitmap>, HippyDrawableTarget {

    private static final String TAG = "Hippy.GlideTarget";

    private String source;
    private HippyImageRequestListener listener;
    /**
     * Null until onResourceReady runs, so getBitmap returns null before a successful load or after
     * a failure.
     */
    private Bitmap bitmap;

    public GlideTarget(String source, HippyImageRequestListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onDrawableAttached() {
        Log.d(TAG, "onDrawableAttached: " + source);
    }

    @Override
    public void onDrawableDetached() {
        Log.d(TAG, "onDrawableDetached: " + source);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        Log.d(TAG, "onLoadCleared: " + source);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        Log.d(TAG, "onLoadFailed: " + source);
        // The listener may be null; every forwarding call checks it, so a target with no listener
        // only logs.
        if (listener != null) {
            listener.onRequestFail(null, null);
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        Log.d(TAG, "onLoadStarted: " + source);
        if (listener != null) {
            listener.onRequestStart(this);
        }
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Log.d(TAG, "onResourceReady: " + source);
        // Stored before notifying, so the listener already sees the bitmap when it calls getBitmap
        // inside onRequestSuccess.
        bitmap = resource;
        if (listener != null) {
            listener.onRequestSuccess(this);
        }
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart: " + source);
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop: " + source);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: " + source);
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // Reports Target.SIZE_ORIGINAL for both dimensions at once, so Glide decodes at the
        // image's own size and never waits for a measured view.
        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {

    }

    @Override
    public void setRequest(@Nullable Request request) {

    }

    @Nullable
    @Override
    public Request getRequest() {
        return null;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public Object getExtraData() {
        return null;
    }
}
