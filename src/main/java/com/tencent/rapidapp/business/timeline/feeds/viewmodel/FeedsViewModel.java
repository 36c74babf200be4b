/*
 * A view model for a paged feed list. setup builds a FeedListResult through createFeedHolder,
 * which wires a FeedDataSourceFactory into a LivePagedListBuilder and exposes the paged list, a
 * load-state LiveData and a retry function. refresh runs retry, which invalidates the current data
 * source so a new one is created. deleteFeed asks FeedRepository to load a count and then
 * refreshes on the main thread. The loadState, refreshing and dataSourceFactory values created in
 * createFeedHolder are shared between the data source and this class.
 */
package com.tencent.rapidapp.business.timeline.feeds.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.timeline.feeds.FeedThreadPools;
import com.tencent.rapidapp.business.timeline.feeds.FeedsApi;
import com.tencent.rapidapp.business.timeline.feeds.model.FeedDataSourceFactory;
import com.tencent.rapidapp.business.timeline.feeds.model.FeedListResult;
import com.tencent.rapidapp.business.timeline.feeds.model.LoadState;

import app.log.Logger;
import app.timeline.feed.FeedRepository;

import welratro.GetFeedListSceneType;

public class FeedsViewModel extends AndroidViewModel {
    private static final String TAG = "FeedsViewModel";

    /**
     * Set by createFeedHolder. The retry function reads the live data source through it.
     */
    private FeedDataSourceFactory dataSourceFactory;

    //分页ui数据
    private LiveData<PagedList<FeedItem>> feedList;

    /**
     * Holds the paged list, load state and retry function from the most recent setup.
     */
    private FeedListResult feedHolder;

    private GetFeedListSceneType sceneType;

    public String feedKey;

    public int pageIndex;

    /**
     * Replaced with a new instance on each createFeedHolder call and handed to the data source
     * factory. Observers must attach to the current instance.
     */
    public MutableLiveData<Boolean> refreshing;

    public MutableLiveData<Boolean> loadingFlag;

    public FeedsViewModel(@NonNull Application application, String feedKey, GetFeedListSceneType sceneType) {
        super(application);
        //载入指定场景的feed list
        setup(feedKey, sceneType);
    }

    /**
     * Must run before getFeedList, isLoading or refresh are used. The one-argument constructor
     * does not call it, so those fields stay null until it does.
     */
    public void setup(String feedKey, GetFeedListSceneType sceneType) {
        this.sceneType = sceneType;
        feedHolder = createFeedHolder(feedKey, sceneType);
        feedList = feedHolder.feedList;
        this.feedKey = feedKey;

    }

    public LiveData<PagedList<FeedItem>> getFeedList() {
        return feedList;
    }

    /**
     * Counts only the items loaded so far in the current PagedList. It returns 0 before the first
     * list arrives.
     */
    public int getFeedCount() {
        if (feedList.getValue() != null)
            return feedList.getValue().size();
        else
            return 0;
    }

    public LiveData<Boolean> isFeedEmpty() {
        // Each call returns a new mapped LiveData, which re-evaluates whenever a new PagedList is
        // published.
        return Transformations.map(feedList, new Function<PagedList<FeedItem>, Boolean>() {
            @Override
            public Boolean apply(PagedList<FeedItem> input) {
                Log.e(TAG, "isFeedEmpty apply()");
                return input.isEmpty();
            }
        });
    }

    public LiveData<Boolean> isLoading() {
        // A null load state is reported as loading; only LOADING itself maps to true, otherwise
        // false.
        return Transformations.map(feedHolder.loadState, new Function<LoadState, Boolean>() {
            @Override
            public Boolean apply(LoadState loadState) {
                Log.e(TAG, "isLoading apply()");
                if (loadState == null) {
                    return true;
                }
                return loadState == LoadState.LOADING;
            }
        });
    }

    /**
     * Does nothing until the data source factory has produced a data source.
     */
    public void refresh() {
        Logger.debugRaw(TAG, "refresh calld");
        feedHolder.retry.apply(null);
    }

    public FeedListResult createFeedHolder(String feedKey, GetFeedListSceneType sceneType) {
        // Also assigns the refreshing and dataSourceFactory fields as side effects.
        FeedListResult result = new FeedListResult();
        MutableLiveData<LoadState> loadState = new MutableLiveData<>();
        refreshing = new MutableLiveData<>();
        // postValue makes SUCCESS arrive asynchronously on the main thread, not immediately.
        loadState.postValue(LoadState.SUCCESS);
        dataSourceFactory = new FeedDataSourceFactory(feedKey, loadState, sceneType, refreshing);

        // Pages of 20 without placeholders, starting at key 0, with fetches run on the storage
        // executor.
        result.feedList = new LivePagedListBuilder<>(
                dataSourceFactory,
                new PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).build())
                .setInitialLoadKey(0)
                .setFetchExecutor(FeedThreadPools.storageExecutor).build();
        result.loadState = loadState;

        result.retry = new Function<Void, Void>() {
            @Override
            public Void apply(Void input) {
                // resetLoaded runs before invalidate, so the factory's loaded state is cleared
                // before the builder creates a replacement data source.
                if (dataSourceFactory.getDataSourceLiveData().getValue() != null) {
                    dataSourceFactory.resetLoaded();
                    dataSourceFactory.getDataSourceLiveData().getValue().invalidate();
                }
                return null;
            }
        };

        return result;
    }

    public FeedsViewModel(@NonNull Application application) {
        super(application);
    }

    public void deleteFeed(String feedId) {
        // The result code is only logged. A refresh is posted in every case.
        FeedRepository.getInstance().loadFeedCount(feedId, new FeedsApi.Callback<Integer>() {
            @Override
            public void onResult(int result, Integer data) {
                Logger.debugRaw(TAG, "del result:" + result);
                // The callback may arrive off the main thread, so the refresh is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }
        });
    }
}
