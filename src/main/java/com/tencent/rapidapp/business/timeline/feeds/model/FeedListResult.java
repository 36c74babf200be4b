/*
 * Bundles what a paged feed screen observes: the paged item list, its load state, and a retry
 * callback.
 */
package com.tencent.rapidapp.business.timeline.feeds.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.tencent.rapidapp.business.dynamic.model.FeedItem;

public class FeedListResult {
    public LiveData<PagedList<FeedItem>> feedList;
    public LiveData<LoadState> loadState;
    public Function<Void, Void> retry;
}
