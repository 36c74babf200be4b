/*
 * Keeps the OnePagePrefetchLayoutManager position in step with adapter changes. A full change
 * resets it to 0, and removals before it shift it back. Moves drop all child views, while item
 * changes and insertions are ignored. Each handling callback looks up the layout manager afresh
 * and throws if the RecyclerView uses a different one.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据变化时回调
 */
public class PrefetchDataObserver extends RecyclerView.AdapterDataObserver {

    private final RecyclerView recyclerView;

    public PrefetchDataObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private OnePagePrefetchLayoutManager getPrefetchLayoutManager() {
        RecyclerView.LayoutManager providedManager = recyclerView.getLayoutManager();
        if (providedManager instanceof OnePagePrefetchLayoutManager) {
            return (OnePagePrefetchLayoutManager) providedManager;
        } else {
            // fail fast
            throw new IllegalStateException(
                    "Layoutmanager must be set OnePagePrefetchLayoutManager."
            );
        }
    }

    /**
     * Goes through setCurrentPosition, so position and target match and no swipe is reported.
     */
    @Override
    public void onChanged() {
        // reset state
        getPrefetchLayoutManager().setCurrentPosition(0);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        getPrefetchLayoutManager().removeAllViews();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        OnePagePrefetchLayoutManager prefetchLayoutManager = getPrefetchLayoutManager();
        // Despite the name, this is the current position, not the pending target.
        final int currentTarget = prefetchLayoutManager.getCurrentPosition();
        if (prefetchLayoutManager.getItemCount() == 0) {
            // Removals at or after the current position leave it unchanged; the next layout pass
            // clamps it if it now lies past the end.
            prefetchLayoutManager.setCurrentPosition(0);
        } else if (positionStart < currentTarget) {
            // The result shifts back by the removed count, or to positionStart if the current item
            // was removed, capped at the last index: current 5, one item removed at 2 gives 4.
            int finalTarget = Math.min(currentTarget - Math.min(itemCount, currentTarget - positionStart), prefetchLayoutManager.getItemCount() - 1);
            prefetchLayoutManager.setCurrentPosition(finalTarget);
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {

    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {

    }

    /**
     * Insertions before the current position do not shift it, so the same index then shows a
     * different item.
     */
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {

    }
}
