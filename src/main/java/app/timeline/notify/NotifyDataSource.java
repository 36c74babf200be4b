/*
 * Pages comment notifications for the paging library by turning the repository's callback-based
 * fetchNotifies into blocking loads. Each load starts the request and waits on a one-count latch
 * for up to six seconds. It then hands the page and the next key to the paging callback. A failure
 * or timeout delivers an empty list with no next key, which ends paging. Paging moves only
 * forward, keyed by the PageInfo the server returns.
 */
package app.timeline.notify;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.tencent.rapidapp.business.timeline.notify.model.remote.CommentNotifyRequest;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.log.Logger;
import app.timeline.comment.notify.CommentNotify;
import app.timeline.comment.notify.CommentPage;
import app.timeline.comment.repository.CommentRepository;

import page_info.PageInfo;

public class NotifyDataSource extends PageKeyedDataSource<PageInfo, CommentNotify> {

    private static final String TAG = "NotifyDataSource";
    /**
     * Set with postValue, which hands the value to the main thread, so it can be updated from any
     * thread; it becomes true once the initial load ends, whether it succeeded or not.
     */
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public NotifyDataSource() {
        loadingState.postValue(false);
    }

    private boolean hasMore(PageInfo pageInfo) {
        // A missing hasMore counts as false, so a null flag ends paging.
        return pageInfo.hasMore == null ? false : pageInfo.hasMore;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<PageInfo> params,
            @NonNull final LoadInitialCallback<PageInfo, CommentNotify> callback) {
        // The latch makes this method block until either callback fires; result is written inside
        // the callback and read only after the wait.
        final CountDownLatch latch = new CountDownLatch(1);
        final AsyncNetworkCallback result = new AsyncNetworkCallback();
        // The initial request always starts at offset "0" with isRefresh set, whatever params
        // holds.
        PageInfo pageInfo = new PageInfo.Builder().offset("0").isRefresh(true).build();
        CommentRepository.getInstance().fetchNotifies(pageInfo, new CommentNotifyRequest.CommentNotifyCallback() {
            @Override
            public void onSuccess(CommentPage page) {
                Logger.debugRaw(TAG, "loadInitial onSuccess");
                result.response = page;
                result.code = 0;
                latch.countDown();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Logger.debugRaw(TAG, "loadInitial onFail");
                result.code = errCode;
                result.errMsg = errMsg;
                latch.countDown();
            }
        });

        boolean completed = false;
        try {
            Logger.debugRaw(TAG, "loadInitial and await");
            // If the wait times out or is interrupted, the load counts as a failure.
            completed = latch.await(AsyncNetworkCallback.TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The page's own PageInfo becomes the next key only when it reports more data, and that
        // PageInfo is what loadAfter later receives as params.key. A null next key tells the
        // paging library there is nothing after.
        if (completed && result.code == 0) {
            Logger.debug(TAG, "loadInitial asyncNetworkCallback success : %s", result);
            CommentPage data = result.response;
            callback.onResult(data.comments, null, hasMore(data.pageInfo) ? result.response.pageInfo : null);
            loadingState.postValue(true);
        } else {
            Logger.debug(TAG, "loadInitial asyncNetworkCallback failed : %s", result);
            // An empty first page with null keys leaves the list empty and stops further loads.
            callback.onResult(new ArrayList<>(), null, null);
            loadingState.postValue(true);
        }
    }

    /**
     * No earlier pages are loaded, because the callback is never invoked here.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<PageInfo> params,
            @NonNull LoadCallback<PageInfo, CommentNotify> callback) {
        // ignore
    }

    @Override
    public void loadAfter(@NonNull LoadParams<PageInfo> params,
            @NonNull final LoadCallback<PageInfo, CommentNotify> callback) {
        final CountDownLatch latch = new CountDownLatch(1);
        final AsyncNetworkCallback result = new AsyncNetworkCallback();

        // Continues from the PageInfo returned with the previous page.
        CommentRepository.getInstance().fetchNotifies(params.key, new CommentNotifyRequest.CommentNotifyCallback() {
            @Override
            public void onSuccess(CommentPage page) {
                Logger.debugRaw(TAG, "loadAfter onSuccess");
                result.response = page;
                result.code = 0;
                latch.countDown();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Logger.debugRaw(TAG, "loadAfter onFail");
                result.code = errCode;
                result.errMsg = errMsg;
                latch.countDown();
            }
        });

        boolean completed = false;
        try {
            Logger.debugRaw(TAG, "loadAfter and await");
            completed = latch.await(AsyncNetworkCallback.TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (completed && result.code == 0) {
            Logger.debug(TAG, "loadAfter asyncNetworkCallback success : %s", result);
            CommentPage data = result.response;
            callback.onResult(data.comments, hasMore(data.pageInfo) ? result.response.pageInfo : null);
        } else {
            Logger.debug(TAG, "loadAfter asyncNetworkCallback failed : %s", result);
            // A failed or timed-out page returns nothing and a null key, so no further pages are
            // requested.
            callback.onResult(new ArrayList<>(), null);
        }
    }

    /**
     * Holder shared between a load and its callback. code stays at DEFAULT_ERROR_CODE until a
     * callback writes it, so a timeout counts as an error.
     */
    public static class AsyncNetworkCallback {

        public static final int TIMEOUT_MS = 6000;
        public static final int DEFAULT_ERROR_CODE = 2001;

        int code = DEFAULT_ERROR_CODE;
        String errMsg;
        CommentPage response;

        @Override
        public String toString() {
            return "AsyncNetworkCallback{" + "code=" + code + ", errMsg='" + errMsg
                    + '\'' + ", response=" + response + '}';
        }
    }

}
