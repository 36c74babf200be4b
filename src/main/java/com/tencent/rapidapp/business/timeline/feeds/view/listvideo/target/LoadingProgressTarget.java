/*
 * Progress target for video downloads that shows a loading view while the file size is unknown and
 * hides it when the load ends. It wraps a VideoViewTarget, which receives the downloaded File.
 */
package com.tencent.rapidapp.business.timeline.feeds.view.listvideo.target;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUILoadingView;

import java.io.File;

public class LoadingProgressTarget extends ProgressTarget<String, File> {

    private final QMUILoadingView loadingView;

    public LoadingProgressTarget(VideoViewTarget target, QMUILoadingView loadingView) {
        super(target);
        this.loadingView = loadingView;
    }

    @Override
    protected void updateProgress(long current, long total) {

    }

    @Override
    protected void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onComplete() {

    }

    /**
     * The weight this listener reports, a tenth of the parent's 1.
     */
    @Override
    public float getProgressWeight() {
        return 0.1f;
    }
}
