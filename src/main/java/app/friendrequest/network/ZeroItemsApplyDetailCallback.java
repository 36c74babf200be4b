/*
 * Handles the apply-detail response that FriendRequestBoundaryCallback.onZeroItemsLoaded requests
 * for every stored request still lacking a gift. On success it marks loading as done and matches
 * the response to those requests with the owner's matchGifts. It keeps the requests that now have
 * a gift id and saves them through the owner's giftStore before refreshing friendRequestStore. On
 * error it posts a FAILED state carrying the server message.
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

class ZeroItemsApplyDetailCallback implements ResultCallback<BatchGetApplyDetailRsp> {

    final FriendRequestBoundaryCallback owner;
    final List<FriendRequest> uidList;

    ZeroItemsApplyDetailCallback(FriendRequestBoundaryCallback owner, List<FriendRequest> uidList) {
        this.owner = owner;
        this.uidList = uidList;
    }

    @Override
    public void onSuccess(BatchGetApplyDetailRsp result) {
        // SUCCESS is posted before matching, so observers see the load as finished even when no
        // request gains a gift.
        owner.liveState.postValue(LoadState.SUCCESS);

        // Requests with no entry in applyDataList are left out of this list, and matchGifts logs a
        // warning for each.
        final List<FriendRequest> uidList = owner.matchGifts(this.uidList, result.applyDataList);
        Logger.debug("ra.fr.FriReqBouCallback", "update friendrequest list from network: " + uidList, "FriReqBoundaryCallback", "onZerosItemsLoaded::onSuccess");

        // 只保留已有礼物的请求
        List<FriendRequest> newFriendRequests = Lists.newArrayList(
                Iterables.filter(uidList, request -> request.getGiftId() != -1));

        // When no request gained a gift, nothing is written and no refresh happens.
        if (newFriendRequests.size() > 0) {
            Logger.debug("ra.fr.FriReqBouCallback", "getApplyDetail update friendrequests " + newFriendRequests, "FriReqBoundaryCallback", "onZeroItemLoaded::onSuccess");
            // Only requests that now have a gift id are written.
            owner.giftStore.insertAll(newFriendRequests);
            owner.friendRequestStore.refresh();
        }
    }

    @Override
    public void onError(RANetworkError error) {
        Logger.error("ra.fr.FriReqBouCallback", "getApplyDetail receive error : " + error.getErrorCode(), "FriReqBoundaryCallback", "onZeroItemsLoaded::onError");
        // The error code is only logged; the LoadState carries just the error message.
        owner.liveState.postValue(new LoadState(LoadState.Status.FAILED, error.getErrorMessage()));
    }
}
