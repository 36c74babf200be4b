/*
 * Holds a paged feed list for one user key and scene type, built by createPagingHolder. That
 * method wires a FeedDataSource into a LivePagedListBuilder with 20-item pages that are fetched on
 * FeedExecutors.fetchExecutor. The full constructor and reload both rebuild the holder, replacing
 * pagingHolder, feedList, dataSource and reloadState together. Observers taken earlier from
 * getFeedList, getEmptyState or getLoadingState therefore keep pointing at the old LiveData.
 * refresh runs the holder's refresher, which invalidates the current item source so the list
 * reloads, and detail opens are forwarded to a weakly held listener.
 */
package com.tencent.timeline.feeds.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.melonteam.log.Logger;
import com.tencent.timeline.feeds.FeedDetailListener;
import com.tencent.timeline.feeds.FeedExecutors;
import com.tencent.timeline.feeds.model.Feed;
import com.tencent.timeline.feeds.model.FeedDataSource;
import com.tencent.timeline.feeds.model.FeedItemDataSource;
import com.tencent.timeline.feeds.model.LoadState;
import com.tencent.timeline.feeds.model.PagingHolder;

import java.lang.ref.WeakReference;

import welratro.GetFeedListSceneType;

public class FeedsViewModel extends AndroidViewModel {

    private static final String TAG = "FeedsViewModel";

    private PagingHolder pagingHolder;

    private LiveData<PagedList<Feed>> feedList;

    /**
     * Held weakly so the view model does not keep the listener alive; once it is cleared,
     * openDetail silently does nothing.
     */
    private WeakReference<FeedDetailListener> detailListener;

    /**
     * A new instance is made on every createPagingHolder call and handed to FeedDataSource, so
     * anything observing it must read it again after reload.
     */
    public MutableLiveData<Boolean> reloadState;

    public MutableLiveData<Boolean> emptyFlag;

    private FeedDataSource dataSource;

    private GetFeedListSceneType sceneType;

    public int selectedPosition;

    public FeedsViewModel(@NonNull Application application, String userKey, GetFeedListSceneType sceneType) {
        super(application);
        this.sceneType = sceneType;
        pagingHolder = createPagingHolder(userKey, sceneType);
        feedList = pagingHolder.pagedList;
        sourceKey = userKey;
    }


    /**
     * pagingHolder and feedList stay null here, so reload must run before any other member that
     * reads them is used.
     */
    public FeedsViewModel(@NonNull Application application) {
        super(application);
    }

    public String sourceKey;

    /**
     * Performs the same steps as the full constructor. The previous LiveData instances are dropped
     * rather than updated.
     */
    public void reload(String userKey, GetFeedListSceneType sceneType) {
        this.sceneType = sceneType;
        pagingHolder = createPagingHolder(userKey, sceneType);
        feedList = pagingHolder.pagedList;
        sourceKey = userKey;
    }

    public LiveData<PagedList<Feed>> getFeedList() {
        return feedList;
    }

    public LiveData<Boolean> getEmptyState() {
        // Each call returns a new mapped LiveData bound to the feedList current at that moment.
        // Because placeholders are disabled, isEmpty is true only when no feeds have been loaded.
        return Transformations.map(feedList, new Function<PagedList<Feed>, Boolean>() {
            @Override
            public Boolean apply(PagedList<Feed> feeds) {
                Log.e(TAG, "isFeedEmpty apply()");
                return feeds.isEmpty();
            }
        });
    }

    public int getFeedCount(){
        // Reads the latest delivered list synchronously and falls back to 0 before the first list
        // arrives.
        PagedList<Feed> feeds = feedList.getValue();
        int count = 0;
        if (feeds!=null) {
            count = feeds.size();
        }
        return count;
    }


    public PagingHolder createPagingHolder(String userKey, GetFeedListSceneType sceneType) {
        PagingHolder pagingHolder = new PagingHolder();

        MutableLiveData<LoadState> loadState = new MutableLiveData<>();
        reloadState = new MutableLiveData<>();
        // postValue delivers SUCCESS later on the main thread, so until then getLoadingState sees
        // null and reports loading.
        loadState.postValue(LoadState.SUCCESS);

        dataSource = new FeedDataSource(userKey, loadState, sceneType, reloadState);

        // With placeholders off, size() counts only items that have actually been loaded; pages
        // hold 20 feeds.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setEnablePlaceholders(false).build();
        pagingHolder.pagedList =
                new LivePagedListBuilder<>(dataSource, config)
                        .setInitialLoadKey(0)
                        .setFetchExecutor(FeedExecutors.fetchExecutor).build();

        pagingHolder.loadState = loadState;

        pagingHolder.refresher = new Function<Void, Void>() {
            @Override
            public Void apply(Void input) {
                // invalidate the current source so the list reloads
                if (dataSource.getCurrentSource().getValue() != null) {
                    // Runs only once a current source has been published, so a refresh before the
                    // first load does nothing. Invalidating the source makes LivePagedListBuilder
                    // ask the factory for a fresh source and rebuild the list.
                    dataSource.prepareRefresh();
                    ((FeedItemDataSource) dataSource.getCurrentSource().getValue()).invalidate();
                }
                return null;
            }
        };
        return pagingHolder;
    }

    public LiveData<Boolean> getLoadingState() {
        return Transformations.map(pagingHolder.loadState, new Function<LoadState, Boolean>() {
            @Override
            public Boolean apply(LoadState input) {
                Log.e(TAG, "isLoading apply()");
                // Null means the posted initial state has not arrived yet, and it is shown as
                // loading.
                if (input == null) {
                    return true;
                }
                return input == LoadState.LOADING;
            }
        });
    }

    public void refresh() {
        Logger.debug(TAG, "refresh calld");
        // The refresher ignores its argument.
        pagingHolder.refresher.apply(null);
    }

    public void setDetailListener(FeedDetailListener listener) {
        detailListener = new WeakReference<>(listener);
    }

    public void openDetail(Feed feed) {
        // feed must not be null, because feedId is read for logging before the listener is
        // checked.
        Logger.debug(TAG, "open detail:" + feed.feedId);
        if(detailListener!=null && detailListener.get()!=null) {
            detailListener.get().onOpenDetail(feed.feedId);
        }
    }
}
