/*
 * Turns raw scroll callbacks into a two-state scroll signal plus a forwarded position report. Each
 * scroll change sets the state to scrolling and pushes one shared idle runnable 100 ms into the
 * future. The state therefore goes idle only after 100 ms with no further change. setScrollState
 * notifies the single listener only on an actual transition.
 */
package com.tencent.rapidapp.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that tells its listener of each scroll and of its scroll state: 1 while it
 * scrolls, 0 once it has stood still for a moment.
 */
public class NestedScrollingView extends NestedScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SCROLLING = 1;
    private static final long IDLE_DELAY_MS = 100;

    public interface OnScrollListener {

        void onScrollStateChanged(NestedScrollView view, int scrollState);

        void onScrollChanged(NestedScrollView view, boolean changed, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollListener onScrollListener;
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * A single runnable instance is kept so that removeCallbacks can find and cancel the one that
     * is pending.
     */
    private final Runnable idleCheck = () -> setScrollState(SCROLL_STATE_IDLE);

    public NestedScrollingView(Context context) {
        super(context);
    }

    public NestedScrollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held; setting another replaces it, and null stops all reports.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        setScrollState(SCROLL_STATE_SCROLLING);
        // The pending idle check is removed before the new post, so at most one is queued.
        // Continuous scrolling keeps pushing idle further away.
        removeCallbacks(idleCheck);
        postDelayed(idleCheck, IDLE_DELAY_MS);
        if (onScrollListener != null) {
            // changed is false only when both the old and new offsets are equal.
            onScrollListener.onScrollChanged(this, l != oldl || t != oldt, l, t, oldl, oldt);
        }
    }

    private void setScrollState(int state) {
        // The same state repeated, as on every scroll step, is not reported again.
        if (scrollState != state) {
            scrollState = state;
            if (onScrollListener != null) {
                onScrollListener.onScrollStateChanged(this, state);
            }
        }
    }
}
