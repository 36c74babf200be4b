/*
 * Glide target wrapper that listens to the download progress of its model while a load runs. When
 * a load starts, it registers with VideoListGlideModule under the model's string key. Success,
 * failure or clearing unregister it, hide the loading state and mute further progress before the
 * wrapped target hears of it. Progress events go to abstract hooks: an unknown total shows
 * loading, a finished count completes, and anything else updates the progress.
 */
package com.tencent.rapidapp.business.timeline.feeds.view.listvideo.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public abstract class ProgressTarget<T, Z> extends DelegatingTarget<Z> implements VideoListGlideModule.ProgressListener {
    private T model;
    /**
     * The model whose key is currently registered with VideoListGlideModule.
     */
    private T trackedModel;
    /**
     * True outside a load, so callbacks that arrive after release are dropped.
     */
    private boolean ignoreProgress = true;

    public ProgressTarget(Target<Z> target) {
        this(null, target);
    }

    public ProgressTarget(T model, Target<Z> target) {
        super(target);
        this.model = model;
    }

    protected String toKey(T model) {
        return String.valueOf(model);
    }

    /**
     * Uses trackedModel rather than model, so a setModel call during a load still removes the key
     * that was registered.
     */
    private void release() {
        T m = trackedModel;
        ignoreProgress = true;
        hideLoading();
        VideoListGlideModule.removeListener(toKey(m));
        trackedModel = null;
    }

    /**
     * Registers before clearing the flag, then reports an unknown total so that showLoading runs
     * at once.
     */
    private void startTracking() {
        trackedModel = model;
        VideoListGlideModule.addListener(toKey(model), this);
        ignoreProgress = false;
        onProgress(0L, Long.MAX_VALUE);
    }

    public final void setModel(T model) {
        this.model = model;
    }

    public final T getModel() {
        return model;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        release();
        super.onLoadCleared(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        release();
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
        super.onLoadStarted(placeholderDrawable);
        startTracking();
    }

    // A total of Long.MAX_VALUE means the size is not known yet.
    @Override
    public void onProgress(long current, long total) {
        if (ignoreProgress) {
            return;
        }
        // For example, 500 of 500 bytes calls onComplete, and 200 of 500 calls updateProgress.
        if (total == Long.MAX_VALUE) {
            showLoading();
        } else if (current == total) {
            onComplete();
        } else {
            updateProgress(current, total);
        }
    }

    protected abstract void updateProgress(long current, long total);

    protected abstract void showLoading();

    protected abstract void hideLoading();

    protected abstract void onComplete();

    @Override
    public float getProgressWeight() {
        return 1f;
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        release();
        super.onResourceReady(resource, transition);
    }

}
