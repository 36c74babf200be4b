/*
 * Serves the add-friend screen with gifts. It checks friend and black-list status, sends a friend
 * request that may carry a gift, accepts requests, lists gifts and checks the wallet balance. Each
 * call creates a fresh LiveData, starts one network or repository request and returns at once. The
 * callback later posts the result. A null value stands for "skipped or failed" where no error type
 * exists. Two repositories are built in the constructor: friend requests share the network client
 * used for status checks, and gifts come from a separate fetcher over the gift DAO and
 * GiftApiService.
 */
package friend.request.ui;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.friend.request.FriendRequestFetcher;
import app.friend.request.FriendRequestRepository;
import app.friendrequest.elem.UIGift;
import app.friendrequest.network.FriendRequestNetworkClient;
import app.friendrequest.network.GiftApiService;

import app.log.Logger;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.squareup.wire.Wire;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.base.network.ResultCallback;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.base.executor.AppExecutors;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendGift;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestDatabase;

import welletor.ApplyData;
import welletor.BatchBlackStatus;
import welletor.CheckFriendStatusRsp;
import welletor.DdlFriendRelationRsp;
import welletor.GiftDetail;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import purse.GetBalanceRsp;

public class GiftFriRequestViewModel extends ViewModel{
    /**
     * Holds the list most recently loaded by getGiftList; copy-on-write because callbacks replace
     * its contents while other threads may read it.
     */
    private CopyOnWriteArrayList<UIGift> giftList = new CopyOnWriteArrayList<>();
    private FriendRequestNetworkClient relationRepository;
    private FriendRequestRepository friendRepository;
    private GiftApiService giftApi;
    private FriendRequestFetcher giftRepository;
    /**
     * Created empty in the constructor and returned unchanged by getLoadState.
     */
    private MutableLiveData<LoadState> stateLiveData;

    /**
     * Immutable outcome of sendFriRequest. The running and success states are shared constants,
     * and a failure is built per error with the server message and code.
     */
    public static class RequestState {

        public static final RequestState SUCCESS_STATE = new RequestState(Status.SUCCESS, "Success", 0);
        public static final RequestState RUNNING_STATE = new RequestState(Status.RUNNING, "Running", 0);
 
        public enum Status {
            RUNNING,
            SUCCESS,
            FAILED
        }

        private final Status status;
        private final String message;
        private final int errorCode;

        public RequestState(Status status, String message, int errorCode) {
            this.status = status;
            this.message = message;
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }

        public boolean isFailed() {
            return status.equals(Status.FAILED);
        }

        @Override
        public String toString() {
            return "RequestState{" +
                    "status=" + status +
                    ", msg='" + message + '\'' +
                    ", errorCode=" + errorCode +
                    '}';
        }
    }

    /**
     * Relation result of checkFriendStatus. Each constant is a loaded state told apart by its
     * message key; an error state is built per failure through the private constructor, and only
     * that makes isError true.
     */
    public static class RelationState {

        public static final RelationState REQUEST_SENT = new RelationState(NetworkState.LOADED, "REL_REQ_SENT");
        public static final RelationState REQUEST_EXPIRED = new RelationState(NetworkState.LOADED, "REL_REQ_EXPIRED");
        public static final RelationState IS_FRIEND = new RelationState(NetworkState.LOADED, "REL_IS_FRIEND");
        public static final RelationState NOT_FRIEND = new RelationState(NetworkState.LOADED, "REL_NOT_FRIEND");
        public static final RelationState DELETING = new RelationState(NetworkState.LOADED, "REL_DELETE");
        public static final RelationState DELETED = new RelationState(NetworkState.LOADED, "REL_DELETED");

        private final NetworkState networkState;
        private final String message;

        public String getMessage() {
            return message;
        }

        public boolean isError() {
            return networkState == NetworkState.ERROR;
        }


        @Override
        public String toString() {
            return "RelationState{" +
                    "mNetworkState=" + networkState +
                    ", mMsg='" + message + '\'' +
                    '}';
        }

        private RelationState(NetworkState networkState, String message) {
            this.networkState = networkState;
            this.message = message;
        }

        private enum NetworkState {
            LOADING,
            LOADED,
            ERROR,
        }
    }

    public GiftFriRequestViewModel() {
        relationRepository = FriendRequestNetworkClient.getInstance();
        // Reuses the shared network client, so friend-request writes and status checks go through
        // the same client.
        friendRepository = new FriendRequestRepository(
                FriendRequestDatabase.getInstance().getFriendRequestDao(),
                new AppExecutors().getSerialExecutor(), relationRepository
        );
        giftApi = new GiftApiService();
        giftRepository = new FriendRequestFetcher(
                FriendRequestDatabase.getInstance().getGiftDao(),
                new AppExecutors().getSerialExecutor(), giftApi
        );
        stateLiveData = new MutableLiveData<>();
    }

    /**
     * Posts the raw result code, 0 on success, once the repository answers. Because it uses
     * postValue, the caller can be on any thread. A non-zero code is logged first; for example
     * 1001 is logged and then posted as 1001.
     */
    public LiveData<Integer> acceptFriend(String uid) {
        MutableLiveData<Integer> result = new MutableLiveData();
        friendRepository.acceptFriend(
                uid, new
                        com.tencent.melonteam.framework.userframework.model.network.ResultCallback<Void>() {
                            @Override
                            public void onResult(long code, String s, Void aVoid) {
                                if (code != 0) {
                                    Logger.error(
                                            TAG, "acceptFriend return error: %d, msg: %s",
                                            code, s
                                    );
                                }
                                result.postValue((int) code);
                            }
                        }
        );
        return result;
    }

    public LiveData<BatchBlackStatus> checkBlackStatus(@NonNull String uid) {
        MutableLiveData<BatchBlackStatus> result = new MutableLiveData<>();

        // Checking the logged-in user against themselves skips the network and posts null at once.
        String currentUid = new LoginModuleProvider().getLoginModule().getUid();
        if (TextUtils.equals(currentUid, uid)) {
            Logger.debugRaw(TAG, "check yourself black status with fri, return null directly");
            result.postValue(null);
            return result;
        }

        Logger.debug(TAG, "check black status: %s", uid);

        relationRepository.checkFriendStatus(
                uid,
                new ResultCallback<CheckFriendStatusRsp>() {
                    @Override
                    public void onSuccess(@Nullable CheckFriendStatusRsp rsp) {
                        Logger.debugRaw(TAG, "check black status return resp " + rsp);
                        // An absent black-status field becomes BothNotBlack. A null response posts
                        // nothing, so observers receive no value.
                        if (rsp != null) {
                            BatchBlackStatus status =
                                    Wire.get(rsp.blackStatusList, BatchBlackStatus.BothNotBlack);
                            result.postValue(status);
                        }
                    }

                    @Override
                    public void onError(RANetworkError e) {
                        Logger.warn(
                                TAG, "checkBlackStatus errorCode: %d, errorMsg: %s", e.getErrorCode(),
                                e.getErrorMessage()
                        );
                        // Null therefore means either a self-check or a network error.
                        result.postValue(null);
                    }
                }
        );

        return result;
    }

    public LiveData<RelationState> checkFriendStatus(@NonNull  String uid) {
        MutableLiveData<RelationState> result = new MutableLiveData<>();

        String currentUid = new LoginModuleProvider().getLoginModule().getUid();
        if (TextUtils.equals(currentUid, uid)) {
            Logger.debugRaw(TAG, "check yourself friend status, return null directly");
            result.postValue(null);
            return result;
        }

        Logger.debug(TAG, "checkFriends: %s", uid);

        // Missing enum fields fall back to the response type's defaults before mapping. Mutual
        // friends map to IS_FRIEND and IsSlaveFriend to DELETING. For IsMaterFriend, a sent
        // application gives REQUEST_SENT and otherwise DELETED. Any other type gives REQUEST_SENT
        // when an application was sent, else NOT_FRIEND.
        relationRepository.checkFriendStatus(
                uid,
                new ResultCallback<CheckFriendStatusRsp>() {
                    @Override
                    public void onSuccess(@Nullable CheckFriendStatusRsp rsp) {
                        Logger.debugRaw(TAG, "checkFriends return resp " + rsp);
                        if (rsp == null) {
                            // A null body is treated like a network error and posts a new error
                            // state carrying the load-failure message.
                            result.postValue(new RelationState(RelationState.NetworkState.ERROR, "加载失败"));
                            return;
                        }
                        CheckFriendStatusRsp.FriendType friendType =
                                Wire.get(rsp.friendType, CheckFriendStatusRsp.DEFAULT_FRIENDTYPE);
                        CheckFriendStatusRsp.ApplyStatus applyStatus =
                                Wire.get(rsp.applyStatus, CheckFriendStatusRsp.DEFAULT_APPLYSTATUS);

                        if (friendType.equals(CheckFriendStatusRsp.FriendType.IsBothFriend)) {
                            result.postValue(RelationState.IS_FRIEND);
                        } else if (friendType.equals(CheckFriendStatusRsp.FriendType.IsSlaveFriend)) {
                            result.postValue(RelationState.DELETING);
                        } else if (friendType.equals(CheckFriendStatusRsp.FriendType.IsMaterFriend)) {
                            if (applyStatus.equals(CheckFriendStatusRsp.ApplyStatus.HasSend)) {
                                result.postValue(RelationState.REQUEST_SENT);
                            } else {
                                result.postValue(RelationState.DELETED);
                            }
                        } else {
                            if (applyStatus.equals(CheckFriendStatusRsp.ApplyStatus.HasSend)) {
                                result.postValue(RelationState.REQUEST_SENT);
                            } else {
                                result.postValue(RelationState.NOT_FRIEND);
                            }
                        }
                    }

                    @Override
                    public void onError(RANetworkError error) {
                        Logger.warn(
                                TAG,
                                "checkFriendStatus errorCode: %d, errorMsg: %s",
                                error.getErrorCode(), error.getErrorMessage()
                        );
                        result.postValue(new RelationState(RelationState.NetworkState.ERROR, "加载失败"));
                    }
                }
        );

        return result;

    }

    public LiveData<FriendRequest> getFriendRequest(String uid) {
        return friendRepository.observeRequest(uid);
    }

    public LiveData<LoadState> getLoadState() {
        return stateLiveData;
    }

    /**
     * The gift is optional. When present, its title becomes the apply text and its id becomes the
     * gift detail. Without it, only the uid is sent.
     */
    public LiveData<RequestState> sendFriRequest(@NonNull String uid, @Nullable UIGift sendToUid) {
        MutableLiveData<RequestState> result = new MutableLiveData<>();

        ApplyData.Builder applyDataBuilder = new ApplyData.Builder()
                .uid(uid);

        if (sendToUid != null) {
            applyDataBuilder.applyText(sendToUid.getTitle())
                    .giftDetail(new GiftDetail.Builder().giftId(sendToUid.getId()).build());
        }

        ApplyData applyInfo = applyDataBuilder.build();

        // Uses setValue, so this must run on the main thread. An observer that attaches late may
        // see only the final state, because LiveData keeps the latest value.
        result.setValue(RequestState.RUNNING_STATE);

        relationRepository.applyFriend(
                uid, applyInfo, new ResultCallback<DdlFriendRelationRsp>() {
                    @Override
                    public void onSuccess(DdlFriendRelationRsp rsp) {
                        Logger.debugRaw(TAG, "sendFriRequest return success " + rsp);
                        result.postValue(RequestState.SUCCESS_STATE);
                    }

                    @Override
                    public void onError(RANetworkError networkError) {
                        Logger.warn(
                                TAG, "sendFriRequest errorCode: %d, errorMsg: %s",
                                networkError.getErrorCode(), networkError.getErrorMessage()
                        );
                        // The long error code is cast to int for the failure state, together with
                        // the server message.
                        result.postValue(
                                new RequestState(
                                        RequestState.Status.FAILED, networkError.getErrorMessage(),
                                        (int) networkError.getErrorCode()
                                )
                        );
                    }
                }
        );

        return result;
    }

    /**
     * The gift list arrives asynchronously. It is null on error, and otherwise an immutable list
     * of UIGift in the fetcher's order.
     */
    @MainThread
    public LiveData<List<UIGift>> getGiftList(@NonNull String uid) {
        MutableLiveData<List<UIGift>> result = new MutableLiveData<>();

        giftRepository.fetchFriendRequests(
                uid, new FriendRequestFetcher.FetchCallback() {
                    @Override
                    public void onLoaded(List<FriendGift> list) {
                        Logger.debugRaw(TAG, "getGiftList return list " + list);
                        // Lists.transform is a lazy view, so copyOf converts each gift exactly
                        // once into a fixed list. That one list is both cached and posted.
                        ImmutableList<UIGift> uiGifts =
                                ImmutableList.copyOf(Lists.transform(list, UIGift::fromGift))
                                        .asList();
                        giftList.clear();
                        giftList.addAll(uiGifts);
                        result.postValue(uiGifts);
                    }

                    @Override
                    public void onError(int errorCode) {
                        Logger.error(TAG, "fail to getGiftList, errorCode: %d", errorCode);
                        result.postValue(null);
                    }
                }
        );

        return result;
    }

    /**
     * Posts whether the balance covers the amount. An absent balance counts as 0: amount 10 with
     * balance 8 gives false, and amount 0 with no balance gives true. Null means the balance
     * request failed.
     */
    @Deprecated
    public LiveData<Boolean> checkBalance(final int amount) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        giftApi.getBalance(
                new ResultCallback<GetBalanceRsp>() {
                    @Override
                    public void onSuccess(GetBalanceRsp rsp) {
                        int value = Wire.get(rsp.balance, 0).intValue();
                        Logger.debugRaw(TAG, "checkBalance return value " + value);
                        result.postValue(amount <= value);
                    }

                    @Override
                    public void onError(RANetworkError networkError) {
                        Logger.warn(
                                TAG, "checkBalance errorCode: %d, errorMsg: %s",
                                networkError.getErrorCode(), networkError.getErrorMessage()
                        );
                        result.postValue(null);
                    }
                }
        );
        return result;
    }

    private static final String TAG = "ra.fr.gift.GiftFriRequestViewModel";
}
