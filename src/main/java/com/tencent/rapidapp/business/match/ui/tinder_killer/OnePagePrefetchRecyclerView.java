/*
 * A RecyclerView that advances one card at a time through OnePagePrefetchLayoutManager and
 * attaches its own data observer to whatever adapter it is given. A swipe is requested by storing
 * the animation direction in the layout manager's shared state and scrolling to the next position.
 */
package com.tencent.rapidapp.business.match.ui.tinder_killer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.yuyakaido.android.cardstackview.Direction;

public class OnePagePrefetchRecyclerView extends RecyclerView {


    public OnePagePrefetchRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public OnePagePrefetchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnePagePrefetchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing with any other layout manager. Otherwise it scrolls from the current position
     * to the next one, for example from 4 to 5; the layout manager clamps a position past the last
     * item.
     */
    public void scrollToNextCard(Direction swipeAnimation) {
        // trigger card swipe
        if (!(getLayoutManager() instanceof OnePagePrefetchLayoutManager)) return;

        OnePagePrefetchLayoutManager m = (OnePagePrefetchLayoutManager)getLayoutManager();
        m.layoutState.swipeAnimation = swipeAnimation;

        scrollToPosition(m.getCurrentPosition() + 1);
    }

    /**
     * Created with this view, and moved to each new adapter in setAdapter.
     */
    public OnePagePrefetchDataObserver dataObserver = new OnePagePrefetchDataObserver(this);

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The observer is unregistered from the old adapter before the swap, so the old adapter no
        // longer notifies it.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
            getAdapter().onDetachedFromRecyclerView(this);
        }
        if (adapter != null) {
            // Registered before super.setAdapter, so the observer is in place before the new
            // adapter is attached.
            adapter.registerAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
    }
}
