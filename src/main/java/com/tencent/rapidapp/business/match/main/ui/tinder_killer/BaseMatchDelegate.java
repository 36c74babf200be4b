/*
 * Base for adapter delegates that each draw one kind of match-list item. Subclasses decide which
 * items they claim and build the holder. Binding and attach/detach events go through the shared
 * AbsMatchViewHolder API.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;

import java.util.List;

public abstract class BaseMatchDelegate<I extends AbsMatchItemModel, VH extends AbsMatchViewHolder<I>>
        extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<I, AbsMatchItemModel, VH> {

    /**
     * Forwards to onAttachedToAdapter with null; the holder must be an AbsMatchViewHolder or this cast
     * throws.
     */
    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((AbsMatchViewHolder) holder).onAttachedToAdapter(null);
    }

    /**
     * Mirrors the attach hook with the same cast and the same null argument, here passed to
     * onDetachedFromAdapter.
     */
    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((AbsMatchViewHolder) holder).onDetachedFromAdapter(null);
    }

    /**
     * Payloads are ignored, so even a partial-change notification rebinds the whole item through
     * bindModel.
     */
    @Override
    protected void onBindViewHolder(@NonNull I item, @NonNull VH holder, @NonNull List<Object> payloads) {
        // match model bind
        holder.bindModel(item);
    }

    @NonNull
    @Override
    protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent);

    @Override
    protected abstract boolean isForViewType(@NonNull AbsMatchItemModel item,
                                 @NonNull List<AbsMatchItemModel> items,
                                 int position);
}
