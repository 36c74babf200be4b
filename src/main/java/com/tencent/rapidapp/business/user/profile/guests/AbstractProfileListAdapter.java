/*
 * Base adapter delegate for the guest profile list. Subclasses decide which AbsMatchItemModel
 * items they handle and build their view holders. This class passes attach, detach and bind events
 * on to the holder's own methods.
 */
package com.tencent.rapidapp.business.user.profile.guests;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public abstract class AbstractProfileListAdapter<I extends AbsMatchItemModel, VH extends AbsMatchViewHolder<I>>
        extends AbsListItemAdapterDelegate<I, AbsMatchItemModel, VH> {

    @NonNull
    @Override
    protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent);

    @Override
    protected abstract boolean isForViewType(@NonNull AbsMatchItemModel newItem, @NonNull List<AbsMatchItemModel> curList, int position);

    /**
     * Attach and detach are forwarded with a null PagedListAdapter argument, so holders used here
     * must accept null. The cast expects every holder it receives to be an AbsMatchViewHolder.
     */
    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((AbsMatchViewHolder<I>) holder).onDetachedFromAdapter((PagedListAdapter) null);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((AbsMatchViewHolder<I>) holder).onAttachedToAdapter((PagedListAdapter) null);
    }

    @Override
    protected void onBindViewHolder(@NonNull I item, @NonNull VH holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so both partial and full binds rebind the whole model.
        holder.bindModel(item);
    }

}
