/*
 * Builds the page's title bar when the container is ready, places it above the content, and
 * forwards resume, pause and destroy to it; getTitleBar hands out that same instance.
 */
package com.tencent.hybrid.fragment.decorator;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tencent.hybrid.fragment.HybridFragmentCallback;
import com.tencent.hybrid.fragment.HybridViewContainer;
import com.tencent.hybrid.fragment.extension.titlebar.DefaultTitleBar;
import com.tencent.hybrid.fragment.extension.titlebar.TitleBar;

/**
 * Puts the page's title bar at the top of the container, chosen by the host intent's title_bar_type
 * (0 when absent); createTitleBar gives none by default, and then no bar is shown: the page keeps a
 * default bar with no view as its config, which the JS plugins read.
 */
public class TitleBarDecorator extends BaseDecorator implements HybridFragmentCallback.TitleBarProvider {
    public static final String titleBarTypeKey = "title_bar_type";
    protected TitleBar titleBar;

    /**
     * Hook for subclasses: receives the intent's title bar type and returns a bar to inflate, or
     * null to fall back to the viewless default.
     */
    protected TitleBar createTitleBar(int mode) {
        return null;
    }

    @Override
    public void onContainerReady(@NonNull HybridViewContainer container, String url) {
        Intent intent = getHostIntent();
        int type = intent == null ? 0 : intent.getIntExtra(titleBarTypeKey, 0);
        titleBar = createTitleBar(type);
        Activity activity = getHostActivity();
        // The fallback bar is never inflated, so its activity and view stay null; returning here
        // keeps getHeight, which reads resources through that activity, from being called.
        if (titleBar == null) {
            titleBar = new DefaultTitleBar(type);
            return;
        }
        // A custom bar needs an activity to inflate into; without one titleBar stays set but has
        // no view and nothing is added.
        if (activity == null) {
            return;
        }
        titleBar.setFragment(getDelegate());
        // Inflate must run before getView and getHeight below; its back click finishes the host
        // activity.
        titleBar.inflate(activity, intent, v -> activity.finish());
        titleBar.setTitleFromIntent(intent, "");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        container.addView(titleBar.getView(), params);
        // Pushing the content frame down by the bar's height keeps the bar from covering it; this
        // happens only when the frame's params are RelativeLayout ones, otherwise the two overlap.
        ViewGroup.LayoutParams content = container.contentFrame.getLayoutParams();
        if (content instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) content).topMargin = titleBar.getHeight();
        }
    }

    @Override
    public TitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    public void onResume() {
        // titleBar is null until onContainerReady has run, so lifecycle calls that come before it
        // are skipped.
        if (titleBar != null) {
            titleBar.onResume();
        }
    }

    @Override
    public void onPause() {
        if (titleBar != null) {
            titleBar.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (titleBar != null) {
            titleBar.onDestroy();
        }
    }
}
