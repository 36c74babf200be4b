/*
 * RecyclerView for the card stack that advances one card per swipeNext call. It keeps
 * PrefetchDataObserver registered on whichever adapter it holds, so data changes reset or shift
 * the OnePagePrefetchLayoutManager position.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger;
import com.yuyakaido.android.cardstackview.Direction;

/**
 * 单页面预取RV
 */
public class OnePagePrefetchRecyclerView extends RecyclerView {

    public PrefetchDataObserver prefetchObserver = new PrefetchDataObserver(this);

    public OnePagePrefetchRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public OnePagePrefetchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnePagePrefetchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void swipeNext(Direction direction) {
        // Does nothing unless the layout manager is OnePagePrefetchLayoutManager.
        if (getLayoutManager() instanceof OnePagePrefetchLayoutManager) {
            Logger.debug("OnePagePrefetchRecyclerView VASH", "swipe %s", direction);
            OnePagePrefetchLayoutManager manager = (OnePagePrefetchLayoutManager) getLayoutManager();
            // Stored before the move so the layout pass that settles it can hand the direction to
            // onCardSwiped.
            manager.layoutState.swipedCard = direction;
            // No bounds check here; a target past the last item is clamped back to the last index
            // during layout.
            scrollToPosition(manager.getCurrentPosition() + 1);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The old adapter is unregistered so its later changes stop moving this view's position.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(prefetchObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(prefetchObserver);
        }
        super.setAdapter(adapter);
    }
}
