/*
 * Wraps one list row for auto-play: the row's view, its adapter position, an optional container
 * view and the RecyclerView holder cast to ViewHolderAccessor. create builds it from a
 * RecyclerView row, isReady tells whether both the holder and the container were found, and play
 * and pause pass itemView and position to that holder while keeping the playing flag in step.
 */
package com.tencent.rapidapp.business.timeline.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger;
import app.list.visibility.scroll.items.ViewHolderAccessor;

public class AutoPlayItem {
    int position;
    public ViewHolderAccessor holder;
    public View itemView;
    public View container;
    public boolean playing;

    private static final String TAG = "AutoPlayItem";

    /**
     * create treats both parts as optional, so callers check this before playing.
     */
    public boolean isReady() {
        return (holder != null && this.container != null);
    }

    public void play() {
        // Without a holder, play and pause do nothing and playing keeps its old value.
        if (this.holder != null) {
            holder.setActive(itemView, position);
            playing = true;
        }
    }

    public void pause() {
        if (this.holder != null) {
            holder.deactivate(itemView, position);
            playing = false;

        }
    }

    public AutoPlayItem(ViewHolderAccessor holder, View itemView, int position) {

        this.holder = holder;
        this.itemView = itemView;
        this.position = position;
    }

    public AutoPlayItem() {

    }

    public static AutoPlayItem create(RecyclerView recyclerView, View itemView, int containerId, int position) {
        if(recyclerView == null || itemView == null) {
            return null;
        }

        AutoPlayItem autoPlayItem = new AutoPlayItem();
        autoPlayItem.position = position;
        autoPlayItem.itemView = itemView;

        View containerView = itemView.findViewById(containerId);
        if(containerView != null) {
            autoPlayItem.container = containerView;
        }
        RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(itemView);

        // A holder of another type leaves holder null and logs nothing; only a missing holder is
        // logged.
        if(viewHolder instanceof ViewHolderAccessor) {
            autoPlayItem.holder = (ViewHolderAccessor) viewHolder;
            Logger.debugRaw(TAG, "holder is not null");
        }else if(null == viewHolder) {
            Logger.debugRaw(TAG, "holder is null");
        }
        return autoPlayItem;
    }
}
