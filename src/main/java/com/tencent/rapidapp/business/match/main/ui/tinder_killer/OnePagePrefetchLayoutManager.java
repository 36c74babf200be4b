/*
 * Lays out a swipe card stack without scrolling. Each layout pass adds the current item and the
 * one after it, both filling the padded area, with only the current one visible. A move is
 * requested by setting a target position and applied in the next onLayoutChildren, which then
 * reports onCardSwiped and onCardAppeared to the listener. LayoutState carries the position, the
 * target and the swipe direction between OnePagePrefetchRecyclerView, PrefetchDataObserver and the
 * layout pass.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger;
import com.tencent.rapidapp.business.match.main.ui.cardstack.EmptyCardStackListener;
import com.yuyakaido.android.cardstackview.Direction;

public class OnePagePrefetchLayoutManager extends RecyclerView.LayoutManager {

    public static final String TAG = "OnePagePrefetchLayoutManager";

    // state
    LayoutState layoutState = new LayoutState();

    // prefetch num
    private int prefetchCount;
    // cached views
    SparseArrayCompat<View> prefetchedViews = new SparseArrayCompat<>();

    /**
     * Dereferenced without a null check, so it must be non-null; receives onCardSwiped and
     * onCardAppeared.
     */
    private final EmptyCardStackListener listener;

    /**
     * Starts true so the first layout that finds a front view reports it through onCardAppeared.
     */
    private boolean pendingCallback = true;

    public OnePagePrefetchLayoutManager(EmptyCardStackListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return layoutState.position;
    }

    /**
     * Null when no attached view sits at the current position, for example before the first
     * layout.
     */
    public View getCurrentView() {
        return findViewByPosition(layoutState.position);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int currentPosition;
        int itemCount = state.getItemCount();
        Logger.error(TAG, "LayoutManager %d onLayoutChildren, struct change: %b",
                itemCount, state.didStructureChange());
        // With no items, each cached view is un-ignored, then every child is removed and recycled;
        // the stored position is left as it was.
        if (itemCount == 0) {
            // clear all cached view
            for (int i = 0, size = prefetchedViews.size(); i < size; i++) {
                stopIgnoringView(prefetchedViews.valueAt(i));
            }
            prefetchedViews.clear();

            removeAndRecycleAllViews(recycler);
            return;
        }

        detachAndScrapAttachedViews(recycler);

        boolean positionSettled = false;
        // A target that differs from the position means a move was requested; it is applied here,
        // not in scrollToPosition.
        if (layoutState.targetPosition != layoutState.position) {
            Logger.error(TAG, "current: %d -> target: %d", layoutState.position, layoutState.targetPosition);
            // clear cached view before position
            for (int i = 0, size = prefetchedViews.size(); i < size; i++) {
                // Keys are adapter positions from the previous pass; cached views before the old
                // current position are recycled.
                if (prefetchedViews.keyAt(i) < layoutState.position) {
                    removeAndRecycleView(prefetchedViews.valueAt(i), recycler);
                }
            }

            layoutState.position = layoutState.targetPosition;
            // Passes the direction last stored by swipeNext, which is null if none was ever
            // stored.
            listener.onCardSwiped(layoutState.swipedCard);
            positionSettled = true;
        }

        // clear cached view
        prefetchedViews.clear();

        currentPosition = layoutState.position;
        // Clamps to the last index: position 7 with 5 items becomes 4. The target is then synced
        // so the next pass sees no pending move.
        currentPosition = layoutState.position = Math.min(currentPosition, itemCount - 1);
        layoutState.targetPosition = currentPosition;
        // limit
        int visibleCount = prefetchCount = 2;

        // cache [position, position+visibleCount)
        final int paddingTop = getPaddingTop();
        final int paddingLeft = getPaddingLeft();
        final int right = getWidth() - getPaddingRight();
        final int bottom = getHeight() - getPaddingBottom();
        // Walks backwards so the current item is added last and drawn on top. Position 2 with 10
        // items lays out 3 then 2; position 4 with 5 items lays out only 4.
        for (int i = Math.min(currentPosition + visibleCount, itemCount) - 1; i >= currentPosition; i--) {
            View child = recycler.getViewForPosition(i);
            if (i != currentPosition) {
                // The next card is bound and measured but transparent, ready to be revealed after
                // a swipe.
                child.setAlpha(0F);
            } else {
                child.setAlpha(1F);
            }
            addView(child);

            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, paddingLeft, paddingTop, right, bottom);

            prefetchedViews.put(i, child);
        }

        // Reports the front card after a structure change, a settled move or a report still
        // pending. If no view is found, the report stays pending for the next pass.
        if (state.didStructureChange() ||
                pendingCallback ||
                positionSettled) {
            if (getCurrentView() != null) {
                listener.onCardAppeared(getCurrentView(), getCurrentPosition());
                pendingCallback = false;
            } else {
                pendingCallback = true;
            }
        }
    }

    /**
     * swipe next card
     *
     * @param position targetPosition
     */
    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // Only records the target; requestLayout triggers the pass that settles it.
        layoutState.targetPosition = position;
        requestLayout();
    }

    /**
     * Sets position and target together, so the next layout sees no pending move and reports no
     * swipe.
     */
    public void setCurrentPosition(int pos) {
        Logger.error(TAG, "LayoutManager setPos %d", pos);
        layoutState.position = pos;
        layoutState.targetPosition = pos;
    }

    @Override
    public boolean canScrollHorizontally() {
        // With both directions off, the stack never scrolls by touch and moves only through
        // scrollToPosition.
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    public static class LayoutState {

        static final String TAG = "OPPLM#LayoutState";

        // item position
        int position;

        // target position
        int targetPosition;

        boolean showAnimate = false;

        Direction swipedCard;

        void logState() {
            Logger.debug(TAG, "ind: %d, showAnimate: %b, %s", position, showAnimate, swipedCard);
        }
    }
}
