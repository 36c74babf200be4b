/*
 * Lays out a card stack that cannot scroll. The current card is drawn at full opacity, and up to
 * two following cards are laid out behind it at alpha 0, all filling the padded area. Moving to
 * another card works by setting targetIndex through scrollToPosition and requesting a layout.
 * onLayoutChildren then advances the index, tells the listener about the swipe and reports the new
 * current card as shown. LayoutState is package-visible and shared with
 * OnePagePrefetchRecyclerView, which writes swipeAnimation before asking for the next position.
 */
package com.tencent.rapidapp.business.match.ui.tinder_killer;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.melonteam.log.Logger;
import com.yuyakaido.android.cardstackview.Direction;

public class OnePagePrefetchLayoutManager extends RecyclerView.LayoutManager{


    /**
     * index is the current card's position and targetIndex the requested one. When they differ,
     * the next layout pass treats this as a swipe and passes swipeAnimation to onCardSwiped.
     */
    public static class LayoutState {
        static final String TAG = "OPPLM#LayoutState";
        int index;
        boolean showAnimate = false;
        int targetIndex;
        Direction swipeAnimation;
        void logState() {
            Logger.i(TAG, "ind: %d, showAnimate: %b, %s", index, showAnimate, swipeAnimation);
        }
    }

    public static final String TAG = "OnePagePrefetchLayoutManager";

    private final BetterMatchFragment.CardStackListener listener;

    LayoutState layoutState = new LayoutState();
    /**
     * Maps adapter positions to the children laid out in the most recent pass, and is rebuilt on
     * each layout.
     */
    SparseArrayCompat<View> positionToView = new SparseArrayCompat<>();

    private int prefetchCount;

    private boolean pendingReport = true; // we need to report card exposure at least 1 time

    public OnePagePrefetchLayoutManager(BetterMatchFragment.CardStackListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
        );
        return lp;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        Logger.e(TAG, "LayoutManager %d onLayoutChildren, struct change: %b", itemCount, state.didStructureChange());

        // With an empty adapter, every tracked view stops being ignored, the map is cleared and
        // all children are recycled. The method returns without reporting anything.
        if (itemCount == 0) {
            int child = positionToView.size();
            for (int i = 0; i < child; i ++) {
                stopIgnoringView(positionToView.valueAt(i));
            }
            positionToView.clear();
            removeAndRecycleAllViews(recycler);
            return;
        }

        // Moves all attached children into scrap, so getViewForPosition can reuse them below.
        detachAndScrapAttachedViews(recycler);

        boolean shouldReportExposure = false;

        // a scroll was requested: move the current index to the target
        if (layoutState.targetIndex != layoutState.index) {
            Logger.e(TAG, "current: %d -> target: %d",
                    layoutState.index, layoutState.targetIndex
            );
            // remove no-longer needed views!
            int size = positionToView.size();
            // Runs before the index moves, so it recycles views mapped to positions below the old
            // current index.
            for (int i = 0; i < size; i ++){
                if (positionToView.keyAt(i) < layoutState.index) {
                    removeAndRecycleView(positionToView.valueAt(i), recycler);
                }
            }
            layoutState.index = layoutState.targetIndex;
            shouldReportExposure = true;
            listener.onCardSwiped(layoutState.swipeAnimation);
        }
        positionToView.clear();
        // Clamps a requested index past the end. For example, index 5 with 4 items becomes 3.
        // itemCount is at least 1 here, so the result is never negative.
        layoutState.index = Math.min(layoutState.index, itemCount - 1); // limited by itemCount;
        // Syncing the target stops the next layout pass from seeing a pending swipe.
        layoutState.targetIndex = layoutState.index;
        prefetchCount = 3;

        int paddingTop = getPaddingTop(), paddingLeft = getPaddingLeft(),
                paddingRight = getWidth() - getPaddingRight(),
                paddingBottom = getHeight() - getPaddingBottom();

        // The window covers the current card plus up to two more. With index 3 and 5 items, end is
        // 5, so positions 3 and 4 are laid out; with index 0 and 10 items, positions 0 to 2 are
        // laid out.
        int end = Math.min((layoutState.index + prefetchCount), itemCount);
        int begin = layoutState.index;

        // Later addView calls draw above earlier ones, so adding begin last puts the current card
        // on top.
        for (int i = end - 1; i >= begin; i --) {
            // prioritize current view, inject in correct order; the first view in adapter will be in front!
            View v = recycler.getViewForPosition(i);
            // Prefetched cards are bound and laid out but hidden with alpha 0 until they become
            // current.
            if (i != begin) v.setAlpha(0f);
            else v.setAlpha(1f);

            addView(v); // 从后往前 add 确保是按顺序排列的，这样后面的view不会被前面的view挡住;
            measureChildWithMargins(v, 0, 0);
            
            // paddingRight and paddingBottom hold coordinates (size minus padding), so each child
            // fills the padded rectangle.
            layoutDecoratedWithMargins(v, paddingLeft, paddingTop, paddingRight, paddingBottom);
            positionToView.put(i, v);
        }

        // 这里可以上报曝光
        if (state.didStructureChange() || pendingReport || shouldReportExposure) {
            View currentView = getCurrentView();
            if (currentView != null) {
                listener.onCardAppeared(getCurrentView(), getCurrentPosition());
                pendingReport = false;
            } else {
                pendingReport = true;
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // The position is not clamped here; the layout pass started by requestLayout clamps it and
        // applies the move.
        layoutState.targetIndex = position;
        requestLayout();
    }

    @Override
    public boolean canScrollHorizontally() {
        // Scrolling is disabled on both axes, so cards change only through scrollToPosition.
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * Looks up the child at the current index.
     */
    public View getCurrentView() {
        // may return null if the view is not laid out
        return findViewByPosition(layoutState.index);
    }

    public int getCurrentPosition() {
        return layoutState.index;
    }

    /**
     * Sets both fields to the same value, so the move is not treated as a swipe and no swipe
     * callback fires. It does not request a layout; the change takes effect on the next pass.
     */
    public void setPosition(int position) {
        Logger.e(TAG, "LayoutManager setPos %d", position);
        layoutState.index = position;
        layoutState.targetIndex = position;
    }
}
