/*
 * Base RecyclerView holder for match list cards. Each subclass is tied to one concrete model
 * class, returned by getModelClass, and checkModelType rejects any model whose runtime class is
 * not exactly that class. play and stop switch the shared playing flag between two states and call
 * onPlay or onStop only when the state actually changes; a repeated call only logs. The hooks for
 * adapter attach and detach, recycling and range changes are empty defaults that subclasses may
 * override.
 */
package com.tencent.rapidapp.business.match.main.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger;

import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;

public abstract class AbsMatchListViewHolder<T extends AbsMatchItemModel> extends RecyclerView.ViewHolder {
    public static final String LOG_TAG = "ra.match.AbsMatchListViewHolder";
    private boolean playing = false;

    private Class<T> modelClass;

    public AbsMatchListViewHolder(@NonNull View itemView) {
        super(itemView);
        // getModelClass runs inside this constructor, before any subclass field initializers, so
        // an implementation must return a constant such as a class literal rather than read one of
        // its own fields.
        modelClass = getModelClass();
    }

    public void checkModelType(AbsMatchItemModel model) {
        // This compares classes by identity, not with instanceof, so a subclass of the expected
        // model type is rejected as well.
        if (model.getClass() != modelClass) {
            throw new IllegalArgumentException("model isnot acceptable, holder :" + getClass() + " ," + "model :" + model.getClass());
        }
    }

    public abstract void bindModel(@NonNull T model);

    public void onItemRangeChanged(@NonNull final int positionStart, int itemCount) {

    }

    public abstract void applyTransform(float scaleX, float scaleY, float alpha);

    public void onAttachedToAdapter(@Nullable PagedListAdapter adapter) {

    }

    public void onDetachedFromAdapter(@Nullable PagedListAdapter adapter) {

    }

    public void onViewRecycled() {

    }

    public void play() {
        // The flag is set only after onPlay returns. If onPlay throws, playing stays false and the
        // next play call tries again.
        if (!playing) {
            onPlay();
            this.playing = true;
            Logger.debug(LOG_TAG, "%d set playing", System.identityHashCode(this));
        } else {
            Logger.debug(LOG_TAG, "%d Is playing", System.identityHashCode(this));
        }
    }

    public void stop() {
        // This mirrors play. A stop on a holder that is not playing never reaches onStop, so
        // subclasses can assume onStop follows a successful onPlay.
        if (playing) {
            onStop();
            this.playing = false;
            Logger.debug(LOG_TAG, "%d set stopping", System.identityHashCode(this));
        } else {
            Logger.debug(LOG_TAG, "%d Is stopping", System.identityHashCode(this));
        }
    }

    protected abstract void onPlay();

    protected abstract void onStop();

    public abstract Class<T> getModelClass();
}
