/*
 * Entry point for fetching feed pages. A lazily created shared instance forwards each request
 * straight to the network API from FeedsNetworkApiHolder. Results arrive through the caller's
 * callback instead of being returned.
 */
package com.tencent.rapidapp.business.timeline.feeds.model;

import androidx.annotation.NonNull;

import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.timeline.feeds.FeedsApi;
import com.tencent.rapidapp.business.timeline.feeds.FeedsNetworkApiHolder;

import page_info.PageInfo;

import welratro.GetFeedListSceneType;

public class FeedsRepository {
    private static FeedsRepository instance;
    private static final String TAG = "FeedsRepository";

    private FeedsRepository() {
    }

    /**
     * Creates the instance on the first call, and later calls return that same object.
     */
    public static FeedsRepository getInstance() {
        if (instance == null) {
            instance = new FeedsRepository();
        }
        return instance;
    }

    public void loadFeedList(String muid, @NonNull PageInfo pageInfo, GetFeedListSceneType sceneType, @NonNull FeedsApi.Callback<FeedsApi.PageResult<Feed>> callback) {
        FeedsNetworkApiHolder.getNetworkApi().fetchFeedList(muid, pageInfo, sceneType, callback);
    }

    /**
     * Same flow as loadFeedList, but the items are FeedItem and the fetch goes through
     * fetchDynamicList.
     */
    public void loadDynamicFeedList(String muid, @NonNull PageInfo pageInfo, GetFeedListSceneType sceneType, @NonNull FeedsApi.Callback<FeedsApi.PageResult<FeedItem>> callback) {
        FeedsNetworkApiHolder.getNetworkApi().fetchDynamicList(muid, pageInfo, sceneType, callback);
    }
}
