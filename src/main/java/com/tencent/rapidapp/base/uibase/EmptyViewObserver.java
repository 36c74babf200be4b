/*
 * Keeps a RecyclerView and its empty-state view mutually exclusive. When the adapter has zero
 * items the empty view shows and the list is hidden, and otherwise the reverse. The state is
 * applied once on construction, then on full changes, inserts and removals. The caller must
 * register this observer with the adapter.
 */
package com.tencent.rapidapp.base.uibase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    private RecyclerView recyclerView;
    private View emptyView;

    public EmptyViewObserver(RecyclerView recyclerView, View emptyView) {
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        updateEmptyState();
    }

    private void updateEmptyState() {
        // With no empty view or no adapter nothing changes, so building this before setAdapter
        // leaves both visibilities alone until an event arrives.
        if (emptyView != null && recyclerView.getAdapter() != null) {
            boolean emptyViewVisible = recyclerView.getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onChanged() {
        updateEmptyState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        updateEmptyState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        updateEmptyState();
    }
}
