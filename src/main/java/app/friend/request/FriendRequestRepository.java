/*
 * Keeps friend requests in a local database in step with the server. refreshRequests fetches the
 * request list, then fetches details for up to one page of ids, merges them in, inserts the rows
 * and posts the outcome to a LiveData sync state. buildPagedResult exposes the stored rows as a
 * paged list whose boundary callback loads further pages. Each database write is followed by a
 * refresh on the data factory shared with that list.
 */
package app.friend.request;

import androidx.annotation.IntRange;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.friendrequest.network.FriendRequestBoundaryCallback;
import app.friendrequest.network.FriendRequestNetworkClient;
import app.log.Logger;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.squareup.wire.Wire;
import com.tencent.melonteam.idl.communication.RANetworkError;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestDao;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestDataFactory;

import welletor.ApplyData;
import welletor.ApplyFriendModel;
import welletor.BatchGetApplyDetailRsp;
import welletor.DdlFriendRelationRsp;
import welletor.GetApplyFriendListRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * 朋友请求列表仓库
 */
public class FriendRequestRepository {

    private static final String LOG_TAG = "ra.fr.FriReqRepository";
    /**
     * Default page size. It sets both the PagedList page size and how many ids get details fetched
     * per refresh.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Result of refreshRequests, exposed as PagedResult.refreshState. postValue is used because
     * LiveData allows it from any thread.
     */
    private MutableLiveData<LoadState> syncState;

    private Executor executor;
    private int pageSize;
    private FriendRequestDao requestDao;
    private FriendRequestNetworkClient remoteSource;
    private FriendRequestDataFactory pagingSource;

    public FriendRequestRepository(FriendRequestDao dao, Executor executor, FriendRequestNetworkClient remoteApi) {
        this(dao, executor, remoteApi, PAGE_SIZE);
    }

    public FriendRequestRepository(FriendRequestDao dao, Executor executor, FriendRequestNetworkClient remoteApi,
                                   int pageSize) {
        this.requestDao = dao;
        this.syncState = new MutableLiveData<>();
        this.executor = executor;
        this.remoteSource = remoteApi;
        this.pageSize = pageSize;

        // 初始化持久化层
        pagingSource = new FriendRequestDataFactory(requestDao);
    }

    public LiveData<FriendRequest> observeRequest(String requestId) {
        return requestDao.getLiveById(requestId);
    }

    void updateStatusLocal(String requestId, @IntRange(from = 0, to = 5) int status) {
        // The write and the refresh run on executor, off the caller's thread. The refresh must
        // follow the write so that the paged list reads the new status.
        executor.execute(() -> {
            requestDao.updateStatus(requestId, status);
            pagingSource.refresh();
        });
    }

    public void updateStatus(String requestId, @IntRange(from = 0, to = 5) int status) {
        executor.execute(() -> {
            requestDao.updateStatus(requestId, status);
            pagingSource.refresh();
        });
    }

    @VisibleForTesting
    void handleRequestUpdate(FriendRequest request) {
        Logger.debugRaw(LOG_TAG, "update FriendRequest status " + request);
        updateStatusLocal(request.getId(), request.getStatus());
    }

    public void refreshRequests() {
        Logger.debugRaw(LOG_TAG, "refreshUidList");
        remoteSource.getApplyFriendList(new ResultCallback<GetApplyFriendListRsp>() {
            @Override
            public void onSuccess(GetApplyFriendListRsp reponse) {
                // Wire.get falls back to false when hasUpdate is absent, so a missing flag is
                // treated as no change: nothing is written, syncState is left as it was, and only
                // the list is refreshed.
                if (!Wire.get(reponse.hasUpdate, false)) {
                    Logger.warn(LOG_TAG, "getApplyFriendList onSuccess, but no content updated",
                            "FriReqBoundaryCallback", "onZeroItemsLoaded");
                    pagingSource.refresh();
                    return;
                }
                List<FriendRequest> friendRequestList = Lists.newArrayList(Iterables.transform(reponse.applyFriendModelList,
                        FriendRequest::fromModel));

                Logger.debug(LOG_TAG, "getApplyFriendList onSuccess, seq: " + reponse.sequence + ", return data size " +
                        friendRequestList.size(), "FriendRequestRepository", "refreshUidList");
                List<String> ids = Lists.transform(friendRequestList, FriendRequest::getId);
                // Details are requested for at most pageSize ids. With 35 requests and a page size
                // of 20, the first 20 ids are sent, and the remaining 15 requests are still
                // inserted below, but without detail data merged in.
                int length = Math.min(pageSize, friendRequestList.size());
                List<String> subList = ids.subList(0, length);
                remoteSource.fetchApplyDetails(subList, new ResultCallback<BatchGetApplyDetailRsp>() {
                    @Override
                    public void onSuccess(BatchGetApplyDetailRsp resp) {
                        // SUCCESS is posted before the rows are inserted, so observers can see it
                        // slightly ahead of the refreshed list.
                        syncState.postValue(LoadState.SUCCESS);

                        List<FriendRequest> list = mergeApplyData(friendRequestList, resp.applyDataList);
                        // 获取详情成功后，再进行插入
                        requestDao.insertAll(list);
                        // 触发持久化层刷新
                        pagingSource.refresh();
                    }

                    @Override
                    public void onError(RANetworkError error) {
                        Logger.error(LOG_TAG, "getApplyDetail receive error : " + error,
                                "FriReqBoundaryCallback", "FriendRequestRepository::refreshUidList");
                        // A failure in either step posts FAILED with the error message and leaves
                        // the database untouched.
                        syncState.postValue(new LoadState(LoadState.Status.FAILED, error.message));
                    }
                });


            }

            @Override
            public void onError(RANetworkError error) {
                Logger.error(LOG_TAG, "getApplyFriendList receive error : " + error,
                        "FriReqBoundaryCallback", "FriendRequestRepository::refreshUidList");
                syncState.postValue(new LoadState(LoadState.Status.FAILED, error.message));
            }

        });
    }

    public void acceptFriend(String id, com.tencent.melonteam.framework.userframework.model.network.ResultCallback<Void> callback) {
        remoteSource.passFriend(id, new ResultCallback<DdlFriendRelationRsp>() {
            @Override
            public void onSuccess(DdlFriendRelationRsp response) {
                // The status update is queued on executor, so callback.onSuccess can run before
                // the new status is in the database.
                updateStatus(id, ApplyFriendModel.ApplyStatus.StatusPass.getValue());
                callback.onSuccess(null);
            }

            @Override
            public void onError(RANetworkError error) {
                callback.onResult(error.getCode(), error.getMessage(), null);
            }
        });
    }

    public void acceptFriend(FriendRequest request, com.tencent.melonteam.framework.userframework.model.network.ResultCallback<Void> callback) {
        acceptFriend(request.getId(), callback);
    }

    /**
     * Holds what a paging screen observes: the list itself, the refreshRequests state and the
     * boundary loading state.
     */
    public static class PagedResult {
        public LiveData<PagedList<FriendRequest>> pagedList;
        /**
         * 刷新请求列表的状态
         */
        public LiveData<LoadState> refreshState;
        /**
         * 分页边界加载状态
         */
        public LiveData<LoadState> state;
    }

    /**
     * 构建分页列表与刷新状态
     */
    public PagedResult buildPagedResult() {
        PagedList.Config listConfig = (new PagedList.Config.Builder()).setPageSize(pageSize).setEnablePlaceholders(false).build();
        FriendRequestBoundaryCallback boundaryCallback = new FriendRequestBoundaryCallback(pagingSource, requestDao,
                executor, remoteSource);
        PagedResult result = new PagedResult();

        result.pagedList = (new LivePagedListBuilder<>(pagingSource, listConfig))
                .setBoundaryCallback(boundaryCallback).build();
        // Each call creates a new boundary callback, so state belongs to this result only, while
        // refreshState is the single syncState shared by every result.
        result.state = boundaryCallback.getLoadState();
        result.refreshState = syncState;
        return result;
    }


    /**
     * Attaches detail data to each request whose id equals an ApplyData uid, changing the request
     * objects in place, and keeps every request in order whether it matched or not. For example,
     * requests a, b and c with details for a and c give a and c filled in and b unchanged. The
     * nested loops make one comparison for each pair of request and detail.
     */
    private List<FriendRequest> mergeApplyData(List<FriendRequest> requests, List<ApplyData> applyDataList) {
        List<FriendRequest> data = new ArrayList<>();
        for (FriendRequest request : requests) {
            for (ApplyData applyData : applyDataList) {
                if (request.getId().equals(applyData.uid)) {
                    FriendRequest.copyFromApplyData(request, applyData);
                }
            }
            data.add(request);
        }
        return data;
    }
}
