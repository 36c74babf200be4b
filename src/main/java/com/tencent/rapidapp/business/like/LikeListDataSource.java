/*
 * Serves a positional paged list from a snapshot of the repository's like items, copied once when
 * the source is built. Initial and range loads hand back copies of slices of that snapshot, so
 * repository changes show up only through a new source built by the factory.
 */
package com.tencent.rapidapp.business.like;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;

public class LikeListDataSource extends PositionalDataSource<LikeRepository.LikeUserItem> {

    private static final String LOG_TAG = "ra.like.LikeListDataSource";

    private LikeRepository repository;

    private List<LikeRepository.LikeUserItem> items = new ArrayList<>();

    public LikeListDataSource(LikeRepository repository) {
        this.repository = repository;
        items.addAll(this.repository.getLikeItems());
        Logger.debugRaw(LOG_TAG, "init data source , size =" + items.size());
        Logger.debugRaw(LOG_TAG, "init data source , data =" + items.toString());
    }


    /**
     * Returns the snapshot list itself rather than a copy, so changes made through it are seen by
     * later loads.
     */
    public List<LikeRepository.LikeUserItem> getItems() {
        return items;
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<LikeRepository.LikeUserItem> callback) {
        // The library helpers keep position plus loadSize within the snapshot, so subList cannot
        // overrun; an empty snapshot yields position 0 and size 0.
        int position = computeInitialLoadPosition(params, items.size());
        int loadSize = computeInitialLoadSize(params, position, items.size());
        Logger.debugRaw(LOG_TAG, "loadInitial ,pos = " + position + " ,size =" + loadSize);
        callback.onResult(new ArrayList<>(items.subList(position, position + loadSize)), position);
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<LikeRepository.LikeUserItem> callback) {
        // A start at or past the end returns an empty page instead of letting subList throw.
        if (params.startPosition >= items.size()) {
            callback.onResult(new ArrayList<>());
        } else {
            // The end is clamped to the snapshot size: with 25 items, start 20 and load size 10,
            // endPos is 25 and the page holds 5 items.
            int endPos = Math.min(params.startPosition + params.loadSize, items.size());
            List<LikeRepository.LikeUserItem> subList = new ArrayList<>(items.subList(params.startPosition, endPos));
            Logger.debugRaw(LOG_TAG, "loadRange ,pos = " + params.startPosition + " ,endPos =" + endPos);
            callback.onResult(subList);
        }
    }

}
