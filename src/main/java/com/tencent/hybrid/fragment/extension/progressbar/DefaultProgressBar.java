/*
 * Shows a page-load progress bar centred in a container. attach must run first, since it stores
 * the container and inflates the view at once; show and hide then add and remove that view, and
 * setProgress moves the inner bar. onPause and onResume only toggle the view's visibility, and the
 * attached flag keeps adds and removes from repeating.
 */
package com.tencent.hybrid.fragment.extension.progressbar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tencent.hybrid.fragment.HybridDelegateGroup;
import com.tencent.hybrid.fragment.ResourceIds.IdRes;
import com.tencent.hybrid.fragment.ResourceIds.LayoutRes;

/**
 * 默认进度条
 */
public class DefaultProgressBar implements com.tencent.hybrid.fragment.extension.progressbar.ProgressBar {

    protected HybridDelegateGroup fragment;
    protected ViewGroup container;
    protected Intent intent;

    private View progressView;
    /**
     * Null if the layout lacks that id; setProgress then does nothing.
     */
    private ProgressBar progressBar;
    private boolean attached = false;

    @Override
    public void attach(ViewGroup container, Intent intent) {
        this.container = container;
        this.intent = intent;
        // Inflating here rather than in show lets setProgress work before the bar is on screen.
        progressView = createView();
        progressBar = progressView.findViewById(IdRes.progress_bar);
    }

    @Override
    public void show() {
        attachView();
    }

    @Override
    public void setFragment(HybridDelegateGroup fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setProgress(float progress) {
        if (progressBar != null) {
            // The cast truncates, so 42.9 becomes 42.
            progressBar.setProgress((int)progress);
        }
    }

    @Override
    public void hide() {
        detachView();
    }

    @Override
    public void restoreState(Bundle state) {

    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {

        if (progressView != null) {
            // attached stays true while the view is GONE, so show after a pause does not add the
            // view again.
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    protected View createView() {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        return inflater.inflate(LayoutRes.browser_progress_bar_default, null);
    }

    protected void attachView() {
        if (!attached) {
            // Makes show before attach do nothing, since the container would still be null.
            if (progressView != null) {
                attached = true;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                // Index 0 makes it the first child, so views added later draw over it.
                container.addView(progressView, 0, params);
            }
        }
    }

    protected void detachView() {
        if (attached) {
            if (progressView != null) {
                attached = false;
                container.removeView(progressView);
            }
        }
    }
}
