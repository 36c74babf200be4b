/*
 * Builds a paged feed list for one uid and exposes it together with a load state that the data
 * sources update. The constructor gives a FeedDataSourceFactory the same
 * MutableLiveData<LoadState> and the shared requesting flag, then wraps the factory in a
 * LivePagedListBuilder. That builder fetches on FeedExecutors.fetchExecutor and reports list ends
 * to a FeedBoundaryCallback. retry() runs state.retryAction, which invalidates the factory's
 * current source so that a fresh list is built. publishFeed and updateFavorite set requesting to
 * true before delegating to the FeedRepository singleton, and setRequesting is how it is cleared.
 */
package com.tencent.timeline.feed.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.tencent.timeline.feed.model.FeedRepository;
import com.tencent.timeline.feed.model.datasource.FeedDataSource;
import com.tencent.timeline.feed.model.datasource.FeedDataSourceFactory;
import com.tencent.timeline.feed.model.entity.FeedListItem;
import com.tencent.timeline.feed.model.remote.FeedRemoteApi;
import com.tencent.timeline.feeds.FeedExecutors;

import java.util.concurrent.atomic.AtomicBoolean;

public class FeedViewModel extends AndroidViewModel {

    /**
     * Each state carries a fixed code: LOADING 1, SUCCESS 2, FAIL 3.
     */
    public enum LoadState {
        LOADING(1), SUCCESS(2), FAIL(3);
        int code;
        LoadState(int code) {
            this.code = code;
        }
    }

    /**
     * Groups the paged list, its load state and the retry action, so the constructor fills them in
     * one place and the getters read from there.
     */
    public static final class ViewModelState {
        public LiveData<PagedList<FeedListItem>> pages;
        public LiveData<LoadState> loadState;
        public Function<Void, Void> retryAction;
    }

    /**
     * The same instance is handed to FeedDataSourceFactory, so a set made here is seen by the data
     * sources it creates.
     */
    private AtomicBoolean requesting = new AtomicBoolean();
    private ViewModelState state = new ViewModelState();
    public AtomicBoolean loadingFlag = new AtomicBoolean(false);

    public LiveData<PagedList<FeedListItem>> getPages() {
        return state.pages;
    }

    public LiveData<LoadState> getLoadState() {
        return state.loadState;
    }

    public boolean isLoading() {
        // getValue() can be null until the initial SUCCESS is delivered, because postValue applies
        // it later on the main thread; the null check reports that case as not loading.
        return state.loadState.getValue() != null && state.loadState.getValue().equals(LoadState.LOADING);
    }

    public FeedViewModel(@NonNull Application application, @NonNull String uid) {
        super(application);
        requesting.set(false);
        MutableLiveData<LoadState> loadState = new MutableLiveData<>();
        // postValue delivers the value only after the main looper runs, so getValue() stays null
        // for a short time after construction.
        loadState.postValue(LoadState.SUCCESS);
        FeedDataSourceFactory factory = new FeedDataSourceFactory(uid, loadState, requesting);
        FeedBoundaryCallback callback = new FeedBoundaryCallback(this);
        // Five items per page with placeholders off, so the list holds only items that have
        // actually been loaded.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(5)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(-1)
                .build();
        LiveData<PagedList<FeedListItem>> pagedListLiveData = new LivePagedListBuilder(factory, config)
                .setFetchExecutor(FeedExecutors.fetchExecutor)
                .setBoundaryCallback(callback)
                .build();
        state.loadState = loadState;
        state.pages = pagedListLiveData;
        // retrying invalidates the current data source so the paged list reloads
        state.retryAction = (p) -> invalidateSource(factory, p);
    }

    public void retry() {
        state.retryAction.apply(null);
    }

    /**
     * If the factory has not created a source yet, its LiveData holds null and nothing is
     * invalidated. Otherwise invalidation makes LivePagedListBuilder ask the factory for a new
     * source and emit a new PagedList to getPages() observers. It always returns null to fit the
     * Function<Void, Void> shape.
     */
    private static Void invalidateSource(FeedDataSourceFactory factory, Void aVoid) {
        if (null != factory.getSourceLiveData().getValue()) {
            FeedDataSource ds = (FeedDataSource) factory.getSourceLiveData().getValue();
            ds.invalidate();
        }
        return null;
    }

    public void setRequesting(boolean requesting) {
        this.requesting.set(requesting);
    }

    public void publishFeed(String uid, String desc, String weUrl,
                            String weUniqId, String coverUrl, FeedRemoteApi.ApiCallback<String> callback) {
        // The flag is marked before the request so that data sources see a request in flight; it
        // stays true until setRequesting(false) is called.
        requesting.set(true);
        FeedRepository.getInstance().publishFeed(uid, desc, weUrl, weUniqId, coverUrl, callback);
    }

    public void updateFavorite(String feedId, FeedRemoteApi.ApiCallback<Boolean> callback) {
        requesting.set(true);
        FeedRepository.getInstance().updateFavorite(feedId, callback);
    }

}
