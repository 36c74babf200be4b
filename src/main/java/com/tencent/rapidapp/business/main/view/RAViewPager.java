/*
 * A ViewPager that ignores swipe gestures unless scrolling has been enabled, and that passes
 * system window insets to a QMUI inset helper. Touch events reach ViewPager's own handling only
 * while scrollable is true. Adding a child, attaching to a window and a configuration change each
 * request a fresh inset pass. On API 19 and 20 the Rect-based fitSystemWindows path is routed to
 * the helper; on other levels the framework default runs.
 */
package com.tencent.rapidapp.business.main.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.util.QMUIWindowInsetHelper;
import com.qmuiteam.qmui.widget.IWindowInsetLayout;

public class RAViewPager extends ViewPager implements IWindowInsetLayout {
    /**
     * Starts false, so a new pager declines every touch gesture until setScrollable(true) is
     * called.
     */
    private boolean scrollable = false;
    /**
     * The helper gets this view in both roles; applySystemWindowInsets19 and
     * applySystemWindowInsets21 only delegate to it.
     */
    protected QMUIWindowInsetHelper windowInsetHelper = new QMUIWindowInsetHelper(this, this);

    public RAViewPager(@NonNull Context context) {
        super(context);
    }

    public RAViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A child added after insets were dispatched would not see them, so a new inset pass is
        // requested for it.
        super.addView(child, index, params);
        ViewCompat.requestApplyInsets(this);
    }

    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        // Same reason as addView, for children added during layout; the super result is passed
        // back unchanged.
        boolean success = super.addViewInLayout(child, index, params, preventRequestLayout);
        ViewCompat.requestApplyInsets(this);
        return success;
    }

    public boolean applySystemWindowInsets19(Rect insets) {
        return this.windowInsetHelper.defaultApplySystemWindowInsets19(this, insets);
    }

    public boolean applySystemWindowInsets21(Object insets) {
        return this.windowInsetHelper.defaultApplySystemWindowInsets21(this, insets);
    }

    protected boolean fitSystemWindows(Rect insets) {
        // Only API levels 19 and 20 take the helper path with the legacy Rect insets.
        return Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21 ? this.applySystemWindowInsets19(insets) : super.fitSystemWindows(insets);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewCompat.requestApplyInsets(this);
    }

    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false means the pager never takes over a touch stream, so children keep their
        // own clicks and scrolls.
        if(scrollable){
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the gesture, so no drag reaches ViewPager's paging code.
        if(scrollable){
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
