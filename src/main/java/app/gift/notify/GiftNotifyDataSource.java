/*
 * Feeds the Paging library gift notifications page by page, fetching each page through the
 * repository singleton and reporting progress through three LiveData values. loadInitial must run
 * first: it sets the repository and stores a refresh PageInfo under key 0. Each successful fetch
 * then stores the server's returned PageInfo under both the loaded key and the next key, and
 * loadAfter sends whatever is stored for its key as the next request. Both load paths share one
 * retry counter and retry a failed fetch up to three times before posting a failed state.
 */
package app.gift.notify;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.gift.notify.model.GiftNotify;
import app.gift.notify.model.LoadState;
import app.gift.notify.model.PraiseListResult;
import app.im.Callback;
import app.log.Logger;

import page_info.PageInfo;

/**
 * @Description 礼物通知数据源
 */
public class GiftNotifyDataSource extends PageKeyedDataSource<Integer, GiftNotify> implements GiftNotifyStates {

    /**
     * Set only in loadInitial, so loadAfter relies on loadInitial having already run on this
     * instance.
     */
    private GiftNotifyRepository repository;

    /**
     * Follows every fetch, initial or appended, while initState below follows only the first page.
     */
    private MutableLiveData<LoadState> refreshState = new MutableLiveData<>();

    private MutableLiveData<LoadState> initState = new MutableLiveData<>();

    private MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    /**
     * Request cursor for each page key; key k+1 holds the PageInfo the server returned for page k.
     */
    private Map<Integer, PageInfo> pageInfos = new HashMap<>();

    /**
     * A failed fetch is retried while retryCount is below this, so there are up to three retries
     * and four attempts in all.
     */
    private int maxRetries = 3;
    /**
     * Shared by loadInitial and loadAfter and reset only on success, so once three retries are
     * spent, later failures are reported at once until a fetch succeeds.
     */
    private int retryCount = 0;

    @Override
    public LiveData<LoadState> initState() {
        return initState;
    }

    @Override
    public LiveData<LoadState> refreshState() {
        return refreshState;
    }

    @Override
    public LiveData<Boolean> hasMore() {
        return hasMore;
    }

    private Integer initialKey() {
        return 0;
    }

    /**
     * Returns key + 1 only when the PageInfo stored for key has hasMore true. A missing entry or a
     * null or false hasMore gives null, which tells Paging the list has ended. For example, key 0
     * with hasMore true gives 1.
     */
    private Integer nextKey(int key) {
        PageInfo current = pageInfos.get(key);
        if (current != null && current.hasMore != null && current.hasMore) {
            return key + 1;
        } else {
            return null;
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, GiftNotify> callback) {
        repository = GiftNotifyRepository.getInstance();
        // Clearing drops cursors from an earlier list, and every retry passes through here again,
        // so a retried load starts from the same state.
        pageInfos.clear();
        initState.postValue(LoadState.RUNNING);
        refreshState.postValue(LoadState.RUNNING);

        PageInfo.Builder pageInfoBuilder = new PageInfo.Builder();
        // The first request is marked as a refresh, which makes the repository replace its cached
        // list and the database rows instead of appending.
        PageInfo pageInfo = pageInfoBuilder.isRefresh(true).hasMore(true).build();
        pageInfos.put(initialKey(), pageInfo);
        repository.fetchPage(pageInfo, new Callback<PraiseListResult>() {
            @Override
            public void onSuccess(PraiseListResult data) {
                retryCount = 0;
                PageInfo page = data.pageInfo;
                // The server's PageInfo replaces the request one, and the same object is stored
                // under the next key so loadAfter can send it back to fetch what follows.
                pageInfos.put(initialKey(), page);
                Integer nextKey = nextKey(initialKey());
                if (null != nextKey) {
                    pageInfos.put(nextKey, page);
                }

                List<GiftNotify> items = data.items;

                // A null hasMore from the server counts as no more pages.
                hasMore.postValue(page.hasMore != null ? page.hasMore : false);

                // Passing null as the previous key tells Paging there is nothing before this page,
                // so it does not ask for earlier pages through loadBefore.
                callback.onResult(items, null, nextKey);
                initState.postValue(LoadState.SUCCESS);
                refreshState.postValue(LoadState.SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (retryCount < maxRetries) {
                    retryCount++;
                    // Retries by re-entering loadInitial, which clears the cursors and posts
                    // RUNNING again before the new fetch.
                    loadInitial(params, callback);
                    return;
                }
                LoadState loadState = LoadState.failed("init failed errCode = " + errorCode + " msg = " + msg);
                initState.postValue(loadState);
                refreshState.postValue(loadState);

                Logger.debugRaw("PelsaVan.gift.Notify", "data source, load loadInitial failed! msg = " + msg);
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, GiftNotify> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, GiftNotify> callback) {
        refreshState.postValue(LoadState.RUNNING);
        // Uses the cursor that the previous page's success stored under this key.
        PageInfo pageInfo = pageInfos.get(params.key);

        repository.fetchPage(pageInfo, new Callback<PraiseListResult>() {
            @Override
            public void onSuccess(PraiseListResult data) {
                if (null == data) {
                    return;
                }
                retryCount = 0;
                PageInfo page = data.pageInfo;
                pageInfos.put(params.key, page);
                Integer nextKey = nextKey(params.key);
                if (null != nextKey) {
                    pageInfos.put(nextKey, page);
                }

                List<GiftNotify> items = data.items;

                hasMore.postValue(page.hasMore != null ? page.hasMore : false);
                refreshState.postValue(LoadState.SUCCESS);

                // A null nextKey tells Paging the list has ended, so loadAfter is not called
                // again.
                callback.onResult(items, nextKey);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (retryCount < maxRetries) {
                    retryCount++;
                    // Retries with the same params, so the same stored cursor is sent again.
                    loadAfter(params, callback);
                    return;
                }
                LoadState loadState = LoadState.failed("getAfter failed errCode = " + errorCode + " msg = " + msg);
                refreshState.postValue(loadState);
            }
        });
    }
}
