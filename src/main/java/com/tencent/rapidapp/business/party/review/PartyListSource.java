/*
 * Contract for a source that exposes a paged item list and its load state, both as LiveData.
 */
package com.tencent.rapidapp.business.party.review;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.gift.notify.model.LoadState;

public interface PartyListSource<T> {
    LiveData<PagedList<T>> getItems();

    LiveData<LoadState> getState();
}
