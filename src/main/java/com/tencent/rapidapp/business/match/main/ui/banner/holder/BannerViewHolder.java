/*
 * Typed base holder for banner cards. Subclasses receive a concrete MatchItem subtype in bind,
 * which MatchListAdapter calls on every bind.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.match.main.ui.banner.model.MatchItem;

public abstract class BannerViewHolder<T extends MatchItem> extends RecyclerView.ViewHolder {

    public static final String VIEW_HOLDER_TAG = "AbsMatchListViewHolder";

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Called on each bind, including rebinds of a recycled holder.
     */
    public abstract void bind(T item);
}
