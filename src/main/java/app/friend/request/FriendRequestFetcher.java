/*
 * Loads the gift entries attached to friend requests for one target user from GiftApiService and
 * hands them to a FetchCallback, turning a network error into a plain int code. Nothing here
 * switches threads: the callback runs on whatever thread the service delivers its result on.
 */
package app.friend.request;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendGift;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendGiftDao;

import java.util.List;
import java.util.concurrent.Executor;

import app.friendrequest.network.GiftApiService;

public class FriendRequestFetcher  {
    private GiftApiService remote;
    private FriendGiftDao dao;
    private Executor executor;

    public FriendRequestFetcher (FriendGiftDao dao, Executor executor, GiftApiService service) {
        this.dao = dao;
        this.executor = executor;
        this.remote = service;
    }

    @AnyThread
    public void fetchFriendRequests(String targetUid, FetchCallback fetchCallback) {
        remote.fetchApplyGifts(targetUid, new ResultCallback<List<FriendGift>>() {
            @Override
            public void onSuccess(List<FriendGift> giftList) {
                fetchCallback.onLoaded(giftList);
            }

            @Override
            public void onError(RANetworkError error) {
                // The network error's code is cast to int because onError takes an int, and the
                // error message is not passed on.
                fetchCallback.onError((int) error.getCode());
            }
        });

    }

    public interface FetchCallback {

        /**
         * 加载成功
         *
         * @param friendGiftList 加载到的列表
         */
        @WorkerThread
        void onLoaded(List<FriendGift> friendGiftList);

        /**
         * 加载失败
         */
        @WorkerThread
        void onError(int errorCode);
    }
}
