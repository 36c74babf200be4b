/*
 * A thin view model that forwards single-feed fetches, page fetches, publishing and favorite
 * updates to the FeedRepository singleton. Each caller's callback is passed through unchanged, so
 * results arrive wherever the repository delivers them. It keeps no paging or load state of its
 * own; its only observable is count, which the constructor creates empty.
 */
package com.tencent.timeline.feed.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.timeline.feed.model.FeedRepository;
import com.tencent.timeline.feed.model.entity.FeedListItem;
import com.tencent.timeline.feed.model.remote.FeedRemoteApi;
import com.tencent.timeline.feeds.FeedCallbacks;
import com.tencent.timeline.feeds.model.Feed;

import page_info.PageInfo;

public class FeedViewModel2 extends AndroidViewModel {
    private String uid;
    private MutableLiveData<Long> total;
    /**
     * Exposed read-only through getCount(). Nothing in this class posts a value, so observers see
     * no value until one is set.
     */
    private MutableLiveData<Long> count;

    public LiveData<Long> getCount() {
        return count;
    }

    public FeedViewModel2(@NonNull Application application, @NonNull String uid) {
        super(application);
        this.uid = uid;
        this.count = new MutableLiveData<>();
    }
    public void fetchFeed(String feedId, FeedCallbacks.FeedCallback<Feed> callback) {
        FeedRepository.getInstance().fetchFeed(feedId, callback);
    }

    /**
     * The uid argument is passed on; the uid field given to the constructor is not used here.
     */
    public void fetchFeedPage(String uid, PageInfo pageInfo, FeedRemoteApi.ApiCallback<FeedRemoteApi.ApiResponse<FeedListItem>> callback) {
        FeedRepository.getInstance().fetchFeedPage(uid, pageInfo, callback);
    }

    public void publishFeed(String uid, String desc, String weUrl,
                            String weUniqId, String coverUrl, FeedRemoteApi.ApiCallback<String> callback) {
        // Unlike FeedViewModel.publishFeed, no requesting flag is set before delegating.
        FeedRepository.getInstance().publishFeed(uid, desc, weUrl, weUniqId, coverUrl, callback);
    }

    public void updateFavorite(String feedId, FeedRemoteApi.ApiCallback<Boolean> callback) {
        FeedRepository.getInstance().updateFavorite(feedId, callback);
    }

}
