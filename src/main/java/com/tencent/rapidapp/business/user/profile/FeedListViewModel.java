/*
 * Wraps the feed list inherited from FeedsViewModel for a profile page. initFeeds, or the
 * three-argument constructor, sets the target and scene, and the getters pass through the parent's
 * paged list, count and empty flag. The profile sits in feedData as LiveData: initFeeds wraps a
 * fresh one, or setFeedData supplies one. Navigation goes through a weakly held ProfileNavigator
 * set by setCallback, so openFeedsIfReady and onPublishClick do nothing before it is set or once
 * it is collected.
 */
package com.tencent.rapidapp.business.user.profile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.timeline.feeds.viewmodel.FeedsViewModel;

import java.lang.ref.WeakReference;

import welratro.GetFeedListSceneType;

public class FeedListViewModel extends FeedsViewModel {
    public LiveData<CustomProfileInfo> feedData;

    public void initFeeds(String target, GetFeedListSceneType sceneType, CustomProfileInfo profile) {
        setup(target, sceneType);
        // Each call replaces feedData with a new holder, so observers of the earlier instance get
        // no later values. setValue means this must run on the main thread.
        feedData = new MutableLiveData<>();
        ((MutableLiveData) feedData).setValue(profile);
    }

    @Nullable
    private WeakReference<ProfileNavigator> callbackRef;

    public void setCallback(ProfileNavigator mProfileNavigator) {
        callbackRef = new WeakReference<>(mProfileNavigator);
    }

    @Override
    protected void onCleared() {

    }

    public FeedListViewModel(@NonNull Application application) {
        super(application);
    }

    public FeedListViewModel(@NonNull Application application, String target, GetFeedListSceneType sceneType) {
        super(application, target, sceneType);
    }

    public void setFeedData(LiveData<CustomProfileInfo> feedData) {
        this.feedData = feedData;
    }

    /**
     * The page that opened the profile.
     */
    public int from;

    public void removeFeed(String feedId) {
        deleteFeed(feedId);
    }

    public LiveData<PagedList<FeedItem>> getFeeds() {
        return getFeedList();
    }

    public int getTotalCount() {
        return getFeedCount();
    }

    public LiveData<Boolean> getEmptyState() {
        return isFeedEmpty();
    }

    public LiveData<Boolean> observeLoading() {
        return isFeedEmpty();
    }

    public void openFeedsIfReady() {
        // Returns early when no navigator was ever set or the one set has been collected.
        if (callbackRef == null || callbackRef.get() == null) {
            return;
        }
        // Opens feeds only when the inherited refreshing value exists and is true. A null holder
        // or a null value counts as not refreshing.
        if (refreshing != null && refreshing.getValue() != null && refreshing.getValue()) {
            callbackRef.get().openFeeds();
        }
    }

    public void onPublishClick() {
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().openFeedPublisher();
        }
    }
}
