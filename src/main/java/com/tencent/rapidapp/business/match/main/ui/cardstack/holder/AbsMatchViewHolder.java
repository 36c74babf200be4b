/*
 * Base holder for match cards that keeps a liked flag, clears it on each bind, and gives empty
 * playback and transform hooks. A static helper reads the uid from profile-card holders.
 */
package com.tencent.rapidapp.business.match.main.ui.cardstack.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;
import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;
import com.tencent.rapidapp.business.match.main.ui.holder.AbsMatchListViewHolder;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.holder.PersonProfileViewHolder;

/**
 *  ViewHolder基类
 */
public class AbsMatchViewHolder<T extends AbsMatchItemModel> extends AbsMatchListViewHolder<T> {
    /**
     * Cleared on every bind, so it describes only the card currently bound.
     */
    private boolean liked = false;

    public AbsMatchViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    @CallSuper
    public void bindModel(T model) {
        // Subclasses call this through super because a recycled holder would otherwise keep the
        // liked state of its previous card.
        this.liked = false;
    }

    public boolean isLiked() {
        return liked;
    }

    public void reset() {

    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    @Override
    protected void onPlay() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public Class getModelClass() {
        return null;
    }

    @Override
    public void applyTransform(float before, float offset, float after) {
    }

    @Nullable
    public static String getArgsUid(AbsMatchViewHolder itemViewHolder) {
        if(itemViewHolder instanceof PersonProfileViewHolder) {
            final PersonProfileViewHolder profileViewHolder = (PersonProfileViewHolder) itemViewHolder;
            return profileViewHolder.profileItem.uid;
        } else {
            Logger.debugRaw("ra.match.AbsMatchListViewHolder", "Like error NOT have a validate ARGS_UID!");
            return null;
        }
    }
}
