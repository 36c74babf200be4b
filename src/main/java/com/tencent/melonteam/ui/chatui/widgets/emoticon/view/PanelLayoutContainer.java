/*
 * Hosts bottom panels and switches among them. showView makes one registered child VISIBLE and
 * sets every other registered child GONE. The container itself becomes VISIBLE when any counted
 * child is visible, and GONE when hideView leaves none. visibleChildCount must mirror how many
 * registered children are VISIBLE, so children should be switched through these methods rather
 * than by setVisibility. Listeners hear only about children being hidden, and before the change is
 * applied.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.Logger;

/**
 * 管理底部面板
 *
 */
public class PanelLayoutContainer extends FrameLayout {


    public static final String TAG = "PanelLayoutContainer";

    /**
     * These are the registered panels. Most methods throw IllegalStateException for a view that is
     * not in this list.
     */
    ArrayList<View> childViews = new ArrayList<>();
    ArrayList<ViewVisibilityListener> visibilityListeners = new ArrayList<>();

    /**
     * Counts the registered children that are currently VISIBLE; INVISIBLE children are not
     * counted.
     */
    AtomicInteger visibleChildCount = new AtomicInteger(0);

    interface ViewVisibilityListener {
        void onVisibilityChanged(View view, int oldVisibility, int newVisibility);
    }

    public PanelLayoutContainer(@NonNull Context context) {
        super(context);
    }

    public void addVisibilityListener(ViewVisibilityListener listener) {
        // Adding the same listener twice throws; removing an unknown one does nothing.
        if(visibilityListeners.contains(listener)){
            throw new IllegalStateException("add same listener twice?");
        }
        visibilityListeners.add(listener);
    }

    public void removeVisibilityListener(ViewVisibilityListener listener) {
        visibilityListeners.remove(listener);
    }

    public void hideView(View view) {
        if (!childViews.contains(view)) {
            throw new IllegalStateException("can't find view!");
        }
        // Only a VISIBLE child is notified and counted down; an INVISIBLE one is left as it is.
        if (view.getVisibility() == VISIBLE) {
            notifyVisibilityChanged(view, view.getVisibility(), GONE);
            view.setVisibility(GONE);
            visibleChildCount.decrementAndGet();
        }
        // Checked even when nothing changed, so hiding an already hidden view still hides the
        // container once the count is 0.
        if (visibleChildCount.get() == 0) {
            setVisibility(GONE);
        }
    }

    /**
     * Null hides every registered panel. Otherwise the given panel is shown, which hides all the
     * others through showView.
     */
    public void hideViews(@Nullable View exceptions) {
        if (exceptions == null) {
            for (View view : childViews) {
                hideView(view);
            }
        } else {
            if (!childViews.contains(exceptions)) {
                throw new IllegalStateException("can't find view!");
            }
            showView(exceptions);
        }
    }

    public boolean isViewShowing(View view) {
        if (!childViews.contains(view)) {
            throw new IllegalStateException("can't find view!");
        }
        // A child counts as showing only while the container is VISIBLE too.
        return view.getVisibility() == VISIBLE && getVisibility() == VISIBLE;
    }

    public void showView(View showOne) {
        Logger.debugRaw(TAG, "showView");
        if (!childViews.contains(showOne)) {
            // Records an unknown view without attaching it through addView, so it should already
            // be a child. A view counted here as VISIBLE is not counted again below.
            childViews.add(showOne);
            Logger.debug(TAG, "showView addView visible:%d %s", showOne.getVisibility(), String.valueOf(showOne));
            if (showOne.getVisibility() == VISIBLE) {
                visibleChildCount.incrementAndGet();
            }
        }
        showOne.bringToFront();
        if (showOne.getVisibility() != VISIBLE) {
            showOne.setVisibility(VISIBLE);
            visibleChildCount.incrementAndGet();
        }
        Logger.debug(TAG,"[%d] showView addView update visible:%d %s", visibleChildCount.get(), showOne.getVisibility(), String.valueOf(showOne));
        // Example: with A VISIBLE and B GONE, showView(B) makes B VISIBLE (count 2). A is then
        // notified and set GONE (count 1), and the container is shown.
        for (View view : childViews) {
            if (view != showOne && view.getVisibility() != GONE) {
                int oldVisibility = view.getVisibility();
                notifyVisibilityChanged(view, oldVisibility, GONE);
                view.setVisibility(GONE);
                // INVISIBLE children become GONE without changing the count, since they were never
                // counted.
                if (oldVisibility == VISIBLE) {
                    visibleChildCount.decrementAndGet();
                }
            }
        }
        if (visibleChildCount.get() > 0) {
            Logger.debug(TAG, "set Visible count: %d", visibleChildCount.get());
            setVisibility(VISIBLE);
        } else {
            Logger.debug(TAG, "didn't set Visible count: %d", visibleChildCount.get());
        }
    }

    public void addPanelView(View view, FrameLayout.LayoutParams lp) {
        if (childViews.contains(view)) {
            throw new IllegalStateException("already have view!");
        }
        // Unlike showView, this attaches the view and leaves the container's own visibility
        // unchanged.
        addView(view, lp);
        childViews.add(view);
        Logger.debug(TAG,"showView addPanelLayout visible:%d %s", view.getVisibility(), String.valueOf(view));
        if (view.getVisibility() == VISIBLE) {
            visibleChildCount.incrementAndGet();
        }
    }

    public PanelLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelLayoutContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called before setVisibility, so listeners still see the old visibility on the view.
     */
    public void notifyVisibilityChanged(View view, int from, int to) {
        for (ViewVisibilityListener listener : visibilityListeners) {
            listener.onVisibilityChanged(view, from, to);
        }
    }
}
