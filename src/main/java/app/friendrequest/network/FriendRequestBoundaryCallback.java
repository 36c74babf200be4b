/*
 * Fills in missing gift data for stored friend requests when the paged list reaches a boundary.
 * This happens when the list is empty, or when its last loaded item still lacks a gift (gift id
 * -1). It then reads the stored requests on the executor, asks the network client for apply
 * details, and hands the response to ZeroItemsApplyDetailCallback or EndItemsApplyDetailCallback.
 * Those callbacks use matchGifts, write the filled requests through giftStore, refresh
 * friendRequestStore and report progress in liveState, which observers read through getLoadState.
 */
package app.friendrequest.network;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import app.log.Logger;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestDao;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestDataFactory;

import welletor.ApplyData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FriendRequestBoundaryCallback extends PagedList.BoundaryCallback<FriendRequest> {

    private static final String TAG = "ra.fr.FriReqBouCallback";

    /**
     * This field, friendRequestStore and liveState are package-private because the response
     * callbacks in this package read and write them directly.
     */
    FriendRequestDao giftStore;
    FriendRequestDataFactory friendRequestStore;
    /**
     * Store reads run on this executor rather than on the calling thread.
     */
    private Executor executor;

    private FriendRequestNetworkClient networkClient;

    MutableLiveData<LoadState> liveState;

    public FriendRequestBoundaryCallback(FriendRequestDataFactory friendRequestStore, FriendRequestDao giftStore,
                                         Executor executor, FriendRequestNetworkClient networkClient) {
        this.friendRequestStore = friendRequestStore;
        this.giftStore = giftStore;
        this.executor = executor;
        this.liveState = new MutableLiveData<>();
        this.networkClient = networkClient;
    }

    // 1. 列表没有任何项目时调用
    @Override
    public void onZeroItemsLoaded() {
        Logger.debugRaw(TAG, "start onZeroItemsLoaded");
        // setValue must run on the main thread, so LOADING is set before the work moves to the
        // executor. Every later state update uses postValue.
        liveState.setValue(LoadState.LOADING);
        // 查找缺少礼物信息的好友请求，并请求其申请详情
        executor.execute(() -> {
            // A gift id of -1 marks a request whose gift has not been fetched yet.
            List<FriendRequest> uidList = giftStore.getAll();
            uidList = Lists.newArrayList(
                    Iterables.filter(uidList, request -> request.getGiftId() == -1));
            // When every request already has a gift, no request is sent and the load ends here.
            if (uidList.size() > 0) {
                // The request list is passed along with the id list so the callback can match
                // response entries back to the stored requests.
                ArrayList<String> uidStringList = Lists.newArrayList(Iterables.transform(uidList, FriendRequest::getId));
                Logger.debug(TAG, "find incomplete friend requests, uidList: " + uidStringList + ", try to get apply data", "FriReqBoundaryCallback", "onZeroItemsLoaded");
                networkClient.fetchApplyDetails(uidStringList, new ZeroItemsApplyDetailCallback(this, uidList));
            } else {
                liveState.postValue(LoadState.SUCCESS);
            }
        });
    }

    public LiveData<LoadState> getLoadState() {
        return liveState;
    }

    /**
     * 按uid将 `uidList` 中的好友请求与 `applyDataList` 中的申请数据匹配
     * 找不到对应申请数据的请求会被忽略并打印警告
     *
     * @param uidList       好友请求列表
     * @param applyDataList 申请数据列表
     *
     * @return 匹配成功的好友请求，顺序与uidList一致
     */
    @AnyThread
    final List<FriendRequest> matchGifts(List<FriendRequest> uidList, List<ApplyData> applyDataList) {
        List<FriendRequest> friendRequests = new ArrayList<>();
        for (int i = 0; i < uidList.size(); i++) {
            FriendRequest friendRequest = uidList.get(i);
            boolean found = false;
            for (int j = 0; j < applyDataList.size(); j++) {
                // Matching is by uid with a nested linear scan, O(n*m). The first ApplyData with a
                // given uid wins and later duplicates are ignored. Example: requests [a, b, c]
                // with apply data [c, a] give [a, c] plus a warning for b. An empty applyDataList
                // gives an empty result.
                if (friendRequest.getId().equals(applyDataList.get(j).uid)) {
                    FriendRequest.copyFromApplyData(friendRequest, applyDataList.get(j));
                    friendRequests.add(friendRequest);
                    found = true;
                    break;
                }
            }

            if (!found) {
                Logger.warn(TAG, "FriendRequest %s doesn't have corresponding gift", friendRequest);
            }
        }
        return friendRequests;
    }

    // 2. 分页数据加载到末尾时调用
    @Override
    public void onItemAtEndLoaded(@NonNull FriendRequest friendRequest) {
        // 已有礼物信息则无需请求
        if (friendRequest.getGiftId() != -1) return;

        // As in onZeroItemsLoaded, LOADING is set on the calling thread before the work is handed
        // off.
        liveState.setValue(LoadState.LOADING);
        Logger.debugRaw(TAG, "onItemAtEndLoaded with request " + friendRequest);
        // 从该条请求开始最多取20条，请求申请详情
        executor.execute(() -> {
            List<FriendRequest> uidList = giftStore.getAll();
            // indexOf relies on FriendRequest.equals to find the item in the freshly read list.
            int indexOfCurrent = uidList.indexOf(friendRequest);
            // If the item is no longer in the store, no network request is made.
            if (indexOfCurrent < 0) {
                Logger.warn(TAG, "FriendRequest %s no longer in store", friendRequest);
                return;
            }
            // Takes at most 20 requests starting at the current one, including any that already
            // have gifts. Example: with 50 stored requests, index 45 gives items 45 to 49, and
            // index 10 gives items 10 to 29.
            uidList = uidList.subList(indexOfCurrent, Math.min(indexOfCurrent + 20, uidList.size()));
            ArrayList<String> uidStringList = Lists.newArrayList(Iterables.transform(uidList, FriendRequest::getId));
            Logger.debug(TAG, "get apply detail with uidList: " + uidStringList, "FriReqBoundaryCallback", "onItemAtEndLoaded");

            // The slice is a subList view of the list read above. The callback only reads it,
            // through matchGifts.
            networkClient.fetchApplyDetails(uidStringList, new EndItemsApplyDetailCallback(this, uidList));
        });
    }
}
