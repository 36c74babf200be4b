/*
 * Base class for the banner delegates. It adapts the delegate library's create and bind callbacks
 * to a typed BannerViewHolder, so subclasses only supply a type test and a holder factory.
 */
package com.tencent.rapidapp.business.match.main.ui.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tencent.rapidapp.business.match.main.ui.banner.model.MatchItem;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.BannerViewHolder;

public abstract class MatchListAdapter<I extends MatchItem, VH extends BannerViewHolder<I>> extends AbsListItemAdapterDelegate<I, MatchItem, VH> {

    /**
     * Weak references let recycled holders be garbage-collected while still being tracked; entries
     * are only appended here.
     */
    protected List<WeakReference<VH>> viewHolders = new ArrayList<>();

    // Creates the holder and keeps a weak reference to it
    @Override
    @NonNull
    protected VH onCreateViewHolder(@NonNull ViewGroup parent) {
        // The subclass builds the holder, which is recorded before it is returned to the
        // RecyclerView.
        VH holder = createViewHolder(parent);
        viewHolders.add(new WeakReference<>(holder));
        return holder;
    }

    // Binds the item to its holder
    @Override
    protected void onBindViewHolder(@NonNull I item, @NonNull VH holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole item.
        holder.bind(item);
    }

    @NonNull
    protected abstract VH createViewHolder(@NonNull ViewGroup parent);

    // Whether this delegate handles the given item
    @Override
    protected abstract boolean isForViewType(MatchItem o, @NonNull List<MatchItem> items, int position);

}
