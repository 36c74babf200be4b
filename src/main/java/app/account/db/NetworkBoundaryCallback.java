/*
 * Fills the local bill table with paged network records whenever the paged list reaches one of its
 * edges. Zero loaded items triggers an initial fetch, and the first front item triggers one
 * refetch that replaces the table. Reaching the end fetches the next page using the stored
 * PageInfo and appends it. pageInfo, reachedEnd and canLoadFront are shared across these callbacks
 * and written inside the network callbacks. The PagingController runs each load on the IO
 * executor.
 */
package app.account.db;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.squareup.wire.Wire;
import com.tencent.rapidapp.base.database.AppDatabase;
import com.tencent.rapidapp.base.network.MockableWnsApiService;
import com.tencent.rapidapp.base.paging.PagingController;

import java.util.List;

import app.log.Logger;
import app.util.ThreadPools;
import app.main.voice.profile.DirCleaner;

import page_info.PageInfo;

public class NetworkBoundaryCallback extends PagedList.BoundaryCallback<AccountBillEntity> {
    private final BillAccountDao billDao;
    private final MutableLiveData<Boolean> loadingLiveData;

    private static final String TAG = "NetworkBoundaryCallback";
    private PayRecordRepository requester = new PayRecordRepository();


    /**
     * Cleared after the first successful front reload, so later front loads return early.
     */
    private boolean canLoadFront = true;
    private PagingController loadDispatcher = new PagingController(ThreadPools.ExecutorHolder.ioExecutor);
    private PageInfo pageInfo = null;
    /**
     * Starts as true, so end loads are skipped until an initial or front load sets it from a
     * response.
     */
    private boolean reachedEnd = true;

    public NetworkBoundaryCallback(AppDatabase db, MutableLiveData<Boolean> loadingState) {
        this.billDao = db.getAccountDao();
        this.loadingLiveData = loadingState;
    }

    @Override
    public void onItemAtFrontLoaded(@NonNull AccountBillEntity itemAtFront) {
        Logger.debugRaw(TAG, "onItemAtFrontLoaded load...");

        if (!canLoadFront) {
            return;
        }
        loadDispatcher.loadPage(PagingController.PagingRequestType.AFTER, callback -> {
            requester.getPayRecords(null, (error, result) -> {
                if (error != null) {
                    callback.onError(new MockableWnsApiService.NetworkErrorException(error));
                    DirCleaner.clean();
                    return;
                }
                callback.onSuccess();

                pageInfo = result.getPageInfo();
                List<AccountBillEntity> bills = result.getList();

                // hasMore defaults to false when it is absent, and reachedEnd then becomes true.
                reachedEnd = !Wire.get(pageInfo.hasMore, false);
                billDao.replaceAll(bills);
                canLoadFront = false;
            });
        });
    }

    @Override
    public void onZeroItemsLoaded() {
        loadDispatcher.loadPage(PagingController.PagingRequestType.INITIAL, callback -> {
            Logger.infoRaw(TAG, "onZeroItemsLoaded, pageInfo: null");
            requester.getPayRecords(null, (error, balanceBillResponse) -> {
                if (error != null) {
                    callback.onError(new MockableWnsApiService.NetworkErrorException(error));
                    DirCleaner.clean();
                    return;
                }
                callback.onSuccess();

                // Set to false whatever the response says, because hasMore is not checked on this
                // path.
                reachedEnd = false;
                pageInfo = balanceBillResponse.getPageInfo();
                billDao.replaceAll(balanceBillResponse.getList());

                // Posts true when the first page is empty and false otherwise, updating the
                // loading state that the page holder exposes.
                loadingLiveData.postValue(balanceBillResponse.getList().size() == 0);
            });
        });
    }

    @Override
    public void onItemAtEndLoaded(@NonNull AccountBillEntity itemAtEnd) {
        if (reachedEnd) {
            Logger.debugRaw(TAG, "onItemAtEndLoaded load to end");
            return;
        }

        Logger.info(TAG, "onItemAtEndLoaded, pageInfo: %s", String.valueOf(pageInfo));
        loadDispatcher.loadPage(PagingController.PagingRequestType.AFTER, callback -> {
            // Captured before the request. When no pageInfo exists yet, the result replaces the
            // table instead of being appended.
            final boolean first = pageInfo == null;
            requester.getPayRecords(pageInfo, (error, result) -> {
                if (error != null) {
                    callback.onError(new MockableWnsApiService.NetworkErrorException(error));
                    DirCleaner.clean();
                    return;
                }
                Logger.info(TAG, "onItemAtEndLoaded, result: %s length: %d", pageInfo, result.getList().size());
                callback.onSuccess();

                pageInfo = result.getPageInfo();
                final List<AccountBillEntity> billList = result.getList();
                // An empty page also ends paging, so a response with hasMore set but no rows still
                // stops further end loads.
                reachedEnd = !Wire.get(pageInfo.hasMore, false) || billList.size() == 0;
                if (first) {
                    billDao.replaceAll(billList);
                } else {
                    billDao.insertAll(billList);
                }
            });
        });
    }
}
