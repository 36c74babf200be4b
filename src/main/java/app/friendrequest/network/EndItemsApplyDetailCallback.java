/*
 * Handles the apply-detail response that FriendRequestBoundaryCallback.onItemAtEndLoaded requests
 * for a slice of up to 20 stored requests. It reaches directly into the owner's package-private
 * load state, its stores and its matchGifts method, so the owner's fields must already be set.
 */
package app.friendrequest.network;

import app.log.Logger;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.melonteam.idl.communication.RANetworkError;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;

import welletor.BatchGetApplyDetailRsp;

import java.util.List;

class EndItemsApplyDetailCallback implements ResultCallback<BatchGetApplyDetailRsp> {

    final FriendRequestBoundaryCallback owner;
    final List<FriendRequest> uidList;

    EndItemsApplyDetailCallback(FriendRequestBoundaryCallback owner, List<FriendRequest> uidList) {
        this.owner = owner;
        this.uidList = uidList;
    }

    @Override
    public void onSuccess(BatchGetApplyDetailRsp result) {
        // 不管怎么样，加载结束
        owner.liveState.postValue(LoadState.SUCCESS);

        // Requests with no apply data in the response are dropped here. Matched requests go
        // through FriendRequest.copyFromApplyData and keep the slice's order.
        List<FriendRequest> uidList = owner.matchGifts(this.uidList, result.applyDataList);

        // 只保留已有礼物的请求
        uidList = Lists.newArrayList(
                Iterables.filter(uidList, request -> request.getGiftId() != -1));

        // Only requests whose gift id is no longer -1 after matching are written. If none remain,
        // the store is not touched and no refresh happens.
        if (uidList.size() > 0) {
            Logger.debug("ra.fr.FriReqBouCallback", "getApplyDetail update friendrequests " + uidList, "FriReqBoundaryCallback", "onItemAtEndLoaded::onSuccess");
            owner.giftStore.insertAll(uidList);
            // The refresh comes after insertAll so that it follows the write.
            owner.friendRequestStore.refresh();
        }
    }

    @Override
    public void onError(RANetworkError error) {
        Logger.error("ra.fr.FriReqBouCallback", "error : " + error.getErrorCode(), "FriReqBoundaryCallback", "onItemAtEndLoaded::onError");
        // postValue lets this callback post the failure from whichever thread delivers it.
        owner.liveState.postValue(new LoadState(LoadState.Status.FAILED, error.getErrorMessage()));
    }
}
