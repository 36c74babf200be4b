/*
 * Backs a screen where the user checks their relation with another user, looks at gifts that user
 * has sent, accepts a request from them or sends one with an optional gift. Most public methods
 * start an asynchronous call and return a fresh LiveData, which the callback fills with postValue.
 * Each call therefore gives its own observable rather than a shared one. The relation check and
 * the block check send the same friend status request but read different fields of the response.
 * Request and relation results are wrapped in the small immutable RequestState and RelationState
 * types.
 */
package com.tencent.rapidapp.business.user.friendrequest.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.squareup.wire.Wire;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.framework.login.LoginHelper2;
import com.tencent.melonteam.framework.userframework.model.network.UserNetCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.base.state.UiState;
import com.tencent.rapidapp.base.provider.ClientProvider;
import com.tencent.rapidapp.base.network.NetworkCallback;
import com.tencent.rapidapp.business.user.friendrequest.FriendRequestRepository;
import com.tencent.rapidapp.business.user.friendrequest.GiftRepository;
import com.tencent.rapidapp.business.user.friendrequest.model.GiftInfo;
import com.tencent.rapidapp.business.user.friendrequest.network.BalanceService;
import com.tencent.rapidapp.business.user.friendrequest.network.FriendRequestManager;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestData;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestDatabase;
import com.tencent.rapidapp.business.user.friendrequest.db.GiftRecord;

import welletor.ApplyData;
import welletor.BatchBlackStatus;
import welletor.CheckFriendStatusRsp;
import welletor.CheckFriendStatusRsp.ApplyStatus;
import welletor.CheckFriendStatusRsp.FriendType;
import welletor.DdlFriendRelationRsp;
import welletor.GiftDetail;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import purse.GetBalanceRsp;

public class GiftFriRequestViewModel extends ViewModel {


    /**
     * Holds the most recent gift list. Each successful getGiftList replaces it by clear followed
     * by addAll.
     */
    private CopyOnWriteArrayList<GiftInfo> mGiftList = new CopyOnWriteArrayList<>();

    private FriendRequestManager friendService = FriendRequestManager.getInstance();
    /**
     * Built with the same manager instance as friendService, so direct status calls and repository
     * calls go through one manager.
     */
    private FriendRequestRepository requestRepository = new FriendRequestRepository(
            FriendRequestDatabase.getInstance().friendRequestDao(),
            new ClientProvider().getClient(),
            friendService
    );
    private BalanceService balanceService = new BalanceService();
    /**
     * Shares balanceService with checkBalance, so gift loading and balance checks use the same
     * service object.
     */
    private GiftRepository giftRepository = new GiftRepository(
            FriendRequestDatabase.getInstance().giftDao(),
            new ClientProvider().getClient(),
            balanceService
    );

    private MutableLiveData<UiState> state = new MutableLiveData<>();

    private static final String logTag = "ra.fr.gift.GiftFriRequestViewModel";

    /**
     * 获得整个 ui 的网络请求状态
     * @return  UiState
     */
    public LiveData<UiState> getState() {
        return state;
    }

    /**
     * 获得对方发起的好友申请, 可能为空
     * @param fromUid 对方 uid
     * @return  FriendRequestData
     */
    public LiveData<FriendRequestData> getFriendRequest(String fromUid) {
        return requestRepository.getFriendRequest(fromUid);
    }

    /**
     * 接受好友申请
     * @param fromUid 发起人 uid
     * @return  LiveData<Integer> 网络访问的结果
     */
    public LiveData<Integer> acceptFriend(String fromUid) {
        // postValue is used because the callback may arrive off the main thread. The posted value
        // is the error code cast to int: 0 on success, and a long outside the int range would be
        // truncated.
        MutableLiveData<Integer> result = new MutableLiveData<>();
        requestRepository.acceptFriendByUid(fromUid, new UserNetCallback<Void>() {
            @Override
            public void onResult(long i, String s, Void v) {
                if (i != 0) {
                    Logger.error(logTag, "acceptFriend return error: %d, msg: %s", i, s);
                }
                result.postValue((int)i);
            }
        });
        return result;
    }

    /**
     * 获得好友曾经赠送的礼物列表
     * @param uid 好友 uid
     * @return  礼物列表，但如果出错有可能为 null
     */
    @MainThread
    public LiveData<List<GiftInfo>> getGiftList(@NonNull String uid) {
        MutableLiveData<List<GiftInfo>> result = new MutableLiveData<>();
        giftRepository.getGiftList(uid, new GiftRepository.GiftListCallback() {
            @Override
            public void onSuccess(List<GiftRecord> dtos) {
                Logger.info(logTag, "getGiftList return list " + dtos);

                // Lists.transform is a lazy view; copyOf evaluates each record once into an
                // immutable list. That list is kept in mGiftList and also posted. Null results are
                // rejected by ImmutableList.
                ImmutableList<GiftInfo> list = ImmutableList.copyOf(Lists.transform(dtos, GiftInfo::fromRecord)).asList();
                mGiftList.clear();
                mGiftList.addAll(list);

                result.postValue(list);
            }

            @Override
            public void onError(int errorCode) {
                Logger.error(logTag, "fail to getGiftList, errorCode: %d", errorCode);
                // Null marks a failure, so observers can tell it apart from an empty gift list.
                result.postValue(null);
            }
        });
        return result;
    }


    /**
     * 检查两者好友状态
     * @param friUid    好友 uid
     * @return  RelationState
     */
    public LiveData<RelationState> checkFriendStatus(@NonNull String friUid) {
        MutableLiveData<RelationState> result = new MutableLiveData<>();
        // Asking about your own uid posts null at once and sends no request. Because postValue is
        // used, the null is delivered later, on the main thread.
        if (TextUtils.equals(new LoginHelper2().getCurrentAccount().getUid(), friUid)) {
            Logger.info(logTag, "check yourself friend status, return null directly");
            result.postValue(null);
            return result;
        }

        Logger.info(logTag, "checkFriends: %s", friUid);
        friendService.checkFriendStatus(friUid, new NetworkCallback<CheckFriendStatusRsp>() {
            @Override
            public void onSuccess(@Nullable CheckFriendStatusRsp rsp) {
                Logger.info(logTag, "checkFriends return resp " + rsp);
                // A null response is treated like a network error and posts an ERROR state with
                // display text.
                if (rsp == null) {
                    result.postValue(new RelationState(RelationState.LoadingState.ERROR, "加载失败"));
                    return;
                }
                // Wire.get substitutes the declared default when the field is absent from the
                // response.
                FriendType type = Wire.get(rsp.friendType, CheckFriendStatusRsp.DEFAULT_FRIENDTYPE);
                ApplyStatus applyStatus = Wire.get(rsp.applyStatus, CheckFriendStatusRsp.DEFAULT_APPLYSTATUS);

                // Maps the two fields to a state. IsBothFriend gives IS_FRIEND and IsSlaveFriend
                // gives DELETE, whatever the apply status. For IsMaterFriend, HasSend gives
                // REQ_SENT and anything else gives DELETED. For example, IsMaterFriend with a
                // status other than HasSend ends as DELETED.
                if (type.equals(FriendType.IsBothFriend)) {
                    result.postValue(RelationState.IS_FRIEND);
                } else if (type.equals(FriendType.IsSlaveFriend)) {
                    result.postValue(RelationState.DELETE);
                } else if (type.equals(FriendType.IsMaterFriend)) {
                    if (applyStatus.equals(ApplyStatus.HasSend)) {
                        result.postValue(RelationState.REQ_SENT);
                    } else {
                        result.postValue(RelationState.DELETED);
                    }
                } else {
                   // Any other type, the default included, gives REQ_SENT when a request is
                   // pending and NOT_FRIEND otherwise.
                   if (applyStatus.equals(ApplyStatus.HasSend)) {
                       result.postValue(RelationState.REQ_SENT);
                   } else {
                       result.postValue(RelationState.NOT_FRIEND);
                   }
                }
            }

            @Override
            public void onError(RANetworkError error) {
                Logger.warn(logTag, "checkFriendStatus errorCode: %d, errorMsg: %s", error.getCode(), error.getMessage());
                result.postValue(new RelationState(RelationState.LoadingState.ERROR, "加载失败"));
            }
        });

        return result;
    }

    /**
     * 黑名单检测
     * @param friUid    对方 uid
     * @return  黑名单检测情况的枚举
     */
    public LiveData<BatchBlackStatus> checkBlackStatus(@NonNull String friUid) {
        MutableLiveData<BatchBlackStatus> result = new MutableLiveData<>();
        if (TextUtils.equals(new LoginHelper2().getCurrentAccount().getUid(), friUid)) {
            Logger.info(logTag, "check yourself black status with fri, return null directly");
            result.postValue(null);
            return result;
        }

        Logger.info(logTag, "check black status: %s", friUid);
        // Sends the same status request as checkFriendStatus, but only its blackStatusList field
        // is read.
        friendService.checkFriendStatus(friUid, new NetworkCallback<CheckFriendStatusRsp>() {
            @Override
            public void onSuccess(@Nullable CheckFriendStatusRsp rsp) {
                Logger.info(logTag, "check black status return resp " + rsp);
                // A null response posts nothing, so observers get no value. A network error
                // instead posts null.
                if (rsp != null) {
                    // A missing field is read as BothNotBlack.
                    BatchBlackStatus status = Wire.get(rsp.blackStatusList, BatchBlackStatus.BothNotBlack);
                    result.postValue(status);
                }
            }

            @Override
            public void onError(RANetworkError error) {
                Logger.warn(logTag, "checkBlackStatus errorCode: %d, errorMsg: %s", error.getCode(), error.getMessage());
                result.postValue(null);
            }
        });

        return result;
    }

    /**
     * 余额查询
     * @param value 余额需要大于等于的值
     * @return  如果余额大于等于，返回 true; 否则返回 false; 出错返回 null
     */
    @Deprecated
    public LiveData<Boolean> checkBalance(int value) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        balanceService.getBalance(new NetworkCallback<GetBalanceRsp>() {
            @Override
            public void onSuccess(GetBalanceRsp rsp) {
                // A missing balance counts as 0. The check is inclusive: for value 100, a balance
                // of 100 gives true and a balance of 80 gives false.
                int balance = Wire.get(rsp.balance, 0).intValue();
                Logger.info(logTag, "checkBalance return value " + balance);
                result.postValue(value <= balance);
            }

            @Override
            public void onError(RANetworkError error) {
                Logger.warn(logTag, "checkBalance errorCode: %d, errorMsg: %s", error.getCode(), error.getMessage());
                result.postValue(null);
            }
        });

        return result;
    }

    /**
     * 请求好友
     * @param friUid    对方 uid
     * @param giftInfo  礼物, 可能为 null
     * @return  请求的状态
     */
    public LiveData<RequestState> sendFriRequest(@NonNull String friUid, @Nullable GiftInfo giftInfo) {
        MutableLiveData<RequestState> result = new MutableLiveData<>();
        // Without a gift, the apply data carries only the target uid. With a gift, it also carries
        // the gift's apply text and gift id.
        ApplyData.Builder builder = new ApplyData.Builder().uid(friUid);
        if (giftInfo != null) {
            builder
                    .applyText(giftInfo.getApplyText())
                    .giftDetail(new GiftDetail.Builder()
                            .giftId(giftInfo.getGiftId())
                            .build()
                    );
        }
        ApplyData applyData = builder.build();
        // setValue is synchronous, so RUNNING is already set before the request starts. This call
        // must be made on the main thread.
        result.setValue(RequestState.RUNNING);
        friendService.sendFriendRequest(friUid, applyData, new NetworkCallback<DdlFriendRelationRsp>() {
            @Override
            public void onSuccess(DdlFriendRelationRsp ddlFriendRelationRsp) {
                Logger.info(logTag, "sendFriRequest return success " + ddlFriendRelationRsp);
                result.postValue(RequestState.SUCCESS);
            }

            @Override
            public void onError(RANetworkError error) {
                Logger.warn(logTag, "sendFriRequest errorCode: %d, errorMsg: %s", error.getCode(), error.getMessage());
                // A failure carries the network error's message and its code cast to int.
                result.postValue(new RequestState(RequestState.RequestStatus.FAILED, error.getMessage(), (int)error.getCode()));
            }
        });

        return result;
    }

    /**
     * Immutable result of a send. SUCCESS and RUNNING are shared instances with error code 0,
     * while each failure is built from its own network error.
     */
    public static class RequestState {

        public static final RequestState SUCCESS = new RequestState(RequestStatus.SUCCESS, "Success", 0);
        public static final RequestState RUNNING = new RequestState(RequestStatus.RUNNING, "Running", 0);

        private final RequestStatus status;
        private final String message;
        private final int errorCode;

        public RequestState(RequestStatus status, String message, int errorCode) {
            this.status = status;
            this.message = message;
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }

        /**
         * Only FAILED counts as failed, so RUNNING and SUCCESS both return false.
         */
        public boolean isFailed() {
            return status.equals(RequestStatus.FAILED);
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "RequestState{" +
                    "status=" + status +
                    ", msg='" + message + '\'' +
                    ", errorCode=" + errorCode +
                    '}';
        }

        public enum RequestStatus {
            RUNNING,
            SUCCESS,
            FAILED,
        }
    }


    /**
     * The constructor is private, so instances are either the constants below or error states made
     * inside the enclosing view model. For the constants the message is a fixed label; for errors
     * it is display text.
     */
    public static class RelationState {


        private enum LoadingState {
            LOADING,
            LOADED,
            ERROR
        }

        public static final RelationState REQ_SENT = new RelationState(LoadingState.LOADED, "REL_REQ_SENT");
        public static final RelationState REQ_EXPIRED = new RelationState(LoadingState.LOADED, "REL_REQ_EXPIRED");
        public static final RelationState IS_FRIEND = new RelationState(LoadingState.LOADED, "REL_IS_FRIEND");
        public static final RelationState NOT_FRIEND = new RelationState(LoadingState.LOADED, "REL_NOT_FRIEND");
        public static final RelationState DELETE = new RelationState(LoadingState.LOADED, "REL_DELETE");
        // 已删除
        public static final RelationState DELETED = new RelationState(LoadingState.LOADED, "REL_DELETED");

        private final LoadingState networkState;
        private final String message;

        private RelationState(LoadingState state, String message) {
            this.networkState = state;
            this.message = message;
        }

        /**
         * Only the ERROR states made in checkFriendStatus return true; every constant is LOADED.
         */
        public boolean isError() {
            return this.networkState == LoadingState.ERROR;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "RelationState{" +
                    "mNetworkState=" + networkState +
                    ", mMsg='" + message + '\'' +
                    '}';
        }
    }

}
