/*
 * Adds a bottom bar to the hybrid container once the container is ready, and forwards fragment
 * lifecycle, activity results and visibility changes to it. The bar's kind comes from an int
 * intent extra, and createBottomBar is the hook a subclass overrides to supply a different bar or
 * none. Every forwarder checks that the bar exists, so callbacks before onContainerReady, or after
 * the factory returned null, do nothing.
 */
package com.tencent.hybrid.fragment.decorator;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tencent.hybrid.fragment.HybridViewContainer;
import com.tencent.hybrid.fragment.ResourceIds;
import com.tencent.hybrid.fragment.extension.bottombar.BottomBar;
import com.tencent.hybrid.fragment.extension.bottombar.DefaultBottomBar;

public class BottomBarDecorator extends BaseDecorator {
    /**
     * Intent extra key for the bar type; an absent extra or a missing host intent means type 0.
     */
    public static final String bottomBarTypeKey = "bottom_bar_type";
    protected BottomBar bottomBar;

    @Override
    public void onContainerReady(@NonNull HybridViewContainer container, String url) {
        Intent intent = getHostIntent();
        int barType = 0;
        if (intent != null) {
            barType = intent.getIntExtra(bottomBarTypeKey, 0);
        }
        // A null from createBottomBar skips all layout work below.
        bottomBar = createBottomBar(barType);
        if (bottomBar != null) {
            // The host activity and intent passed here are null when the decorator is not attached
            // to a HybridFragment.
            bottomBar.inflate(getHostActivity(), getHostIntent());
            // Full width and the bar's own height, pinned to the bottom edge; ALIGN_PARENT_BOTTOM
            // only takes effect when the container lays its children out as a RelativeLayout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            container.addView(bottomBar.getView(), params);
            // The web content wrapper gets a bottom margin equal to the bar height so the bar does
            // not cover the page; for example, a 48px bar gives a 48px margin. The cast requires
            // the wrapper's layout params to be FrameLayout params.
            View hybridWrapper = container.contentFrame.findViewById(ResourceIds.IdRes.hybrid_view_wrapper);
            FrameLayout.LayoutParams wrapperParams = (FrameLayout.LayoutParams) hybridWrapper.getLayoutParams();
            if (wrapperParams != null) {
                wrapperParams.bottomMargin = bottomBar.getHeight();
                hybridWrapper.setLayoutParams(wrapperParams);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bottomBar != null) {
            bottomBar.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bottomBar != null) {
            bottomBar.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bottomBar != null) {
            bottomBar.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (bottomBar != null) {
            bottomBar.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bottomBar != null) {
            bottomBar.onStop();
        }
    }

    protected BottomBar createBottomBar(int type) {
        return new DefaultBottomBar(type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (bottomBar != null) {
            bottomBar.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (bottomBar != null) {
            // Hiding the fragment hides the bar: hidden true sets visible false, and hidden false
            // shows it again.
            bottomBar.setVisible(!hidden);
        }
    }
}
