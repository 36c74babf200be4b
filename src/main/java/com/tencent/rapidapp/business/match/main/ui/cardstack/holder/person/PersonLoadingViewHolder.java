/*
 * Placeholder holder for the footer refresh model; apart from keeping the bound model and the
 * binding, it only logs selection, attach and detach and leaves its playback and transform hooks
 * empty.
 */
package com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedListAdapter;

import com.tencent.rapidapp.business.match.main.item.MatchRefreshFooterItemModel;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;

import app.log.Logger;
import app.ui.binding.ItemTinderuiLoadingCardBinding;

/**
 * 正在加载中...
 */
public class PersonLoadingViewHolder extends AbsMatchViewHolder<MatchRefreshFooterItemModel> {
    public static final String TAG = "PersonLoadingViewHolder";

    private ItemTinderuiLoadingCardBinding binding;

    public PersonLoadingViewHolder(@NonNull ItemTinderuiLoadingCardBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        Logger.debugRaw(TAG, "PersonLoadingViewHolder()");
        this.binding = binding;
    }

    @Override
    public void onItemRangeChanged(int startPosition, int itemCount) {
        // Logs the identity of the holder itself, not of the bound model, so log lines tell holder
        // instances apart.
        Logger.debug(TAG, "onSelect, %d", System.identityHashCode(this));
    }

    @Override
    public Class<MatchRefreshFooterItemModel> getModelClass() {
        return MatchRefreshFooterItemModel.class;
    }

    private MatchRefreshFooterItemModel item;

    @Override
    public void bindModel(MatchRefreshFooterItemModel item) {
        // The super call clears the inherited liked flag before the model is stored.
        super.bindModel(item);
        this.item = item;
    }

    @Override
    public void onDetachedFromAdapter(PagedListAdapter pagedAdapter) {
        // Nothing is released on detach because this holder starts no animation or timer of its
        // own.
        Logger.debugRaw(TAG, "onDetachedFromWindow");
    }

    @Override
    public void onAttachedToAdapter(PagedListAdapter pagedAdapter) {
        Logger.debugRaw(TAG, "onAttachedToWindow");
    }

    @Override
    public void applyTransform(float before, float offset, float after) {

    }

    @Override
    protected void onPlay() {

    }

    @Override
    public void onStop() {

    }
}
