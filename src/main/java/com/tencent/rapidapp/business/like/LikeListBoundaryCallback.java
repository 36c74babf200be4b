/*
 * Paging boundary hook that asks the repository to request more like entries each time the last
 * loaded item is reached; an empty list gets only the library's default boundary handling.
 */
package com.tencent.rapidapp.business.like;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

public class LikeListBoundaryCallback extends PagedList.BoundaryCallback<LikeRepository.LikeUserItem> {

    private LikeRepository repository;

    public LikeListBoundaryCallback(LikeRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onItemAtEndLoaded(@NonNull LikeRepository.LikeUserItem itemAtEnd) {
        repository.requestLikeList();
    }

    @Override
    public void onZeroItemsLoaded() {
        super.onZeroItemsLoaded();
    }
}
