/*
 * Paging boundary callback for the match list: when the last loaded item is pinned, it asks the
 * repository for more data. If that item is a countdown refresh item, it also clears the item's
 * loading flag.
 */
package com.tencent.rapidapp.business.match.main.model.repository;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;
import com.tencent.rapidapp.business.match.main.item.PersonCountDownRefreshItemModel;

import app.log.Logger;

public class PersonMatchListBoundaryCallback extends PagedList.BoundaryCallback<AbsMatchItemModel> {
    private static final String TAG = "TinderListBoundaryCallback";

    private final MatchListSource repository;

    public PersonMatchListBoundaryCallback(MatchListSource repository) {
        this.repository = repository;
    }

    @Override
    public void onItemAtEndLoaded(@NonNull AbsMatchItemModel itemAtEnd) {

        Logger.errorRaw(TAG, "onItemAtEndLoaded");

        // Only a pinned end item starts a load. For any other end item, reaching the end of the
        // list fetches nothing.
        if (itemAtEnd.isPinned()) {

            repository.load();
            // The flag is cleared after load() has been called, whatever load() returns, so it is
            // also cleared when the repository declines the request.
            if (itemAtEnd instanceof PersonCountDownRefreshItemModel) {
                ((PersonCountDownRefreshItemModel) itemAtEnd).isLoading = false;
                Logger.errorRaw(TAG, "onItemAtEndLoaded update to false");
            }
        }
    }
}
