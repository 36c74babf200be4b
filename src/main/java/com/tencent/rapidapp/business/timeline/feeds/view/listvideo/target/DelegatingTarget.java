/*
 * Wraps another Glide Target and forwards each of its callbacks, with the same arguments, to the
 * wrapped target. Subclasses override single callbacks to do extra work and then call super, so
 * the wrapped target still receives the event; ProgressTarget does this around load start,
 * success, failure and clear.
 */
package com.tencent.rapidapp.business.timeline.feeds.view.listvideo.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class DelegatingTarget<Z> implements Target<Z> {
    /**
     * The wrapped target that receives every call. It also holds the Request, so getRequest
     * returns whatever Glide stored on it through setRequest.
     */
    protected final Target<Z> target;

    public DelegatingTarget(Target<Z> target) {
        this.target = target;
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
        target.onLoadStarted(placeholderDrawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        target.onResourceReady(resource, transition);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        target.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholderDrawable) {
        target.onLoadCleared(placeholderDrawable);
    }

    /**
     * Size is measured by the wrapped target, so a wrapper needs no view of its own.
     */
    @Override
    public void getSize(SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        target.removeCallback(cb);
    }

    @Override
    public Request getRequest() {
        return target.getRequest();
    }

    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }
}
