package com.tencent.melonteam.framework.userframework;

import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.network.RequestCallback;

import welletor.DdlFriendRelationRsp;

import java.util.List;

import cyvetro.GetVipDiscountRsp;

/**
 * Two access styles: LiveData getters for observing users, and callback methods for one-shot
 * results.
 */
public interface UserRepository2 {
    void refreshUser(String uid, ResultCallback<UserEntity> result);

    void refreshUsers(ResultCallback<List<LiveData<UserEntity>>> result);

    void fetchUser(String uid, ResultCallback<UserEntity> result);

    void fetchUsers(List<String> uids, ResultCallback<List<UserEntity>> result);

    String getCurrentUid();

    void fetchUserAndUpdate(List<String> uids, UserEntity ext, String sign, RequestCallback<Void> result);

    void fetchDdlFriendDataFromNet(String uid, RequestCallback<DdlFriendRelationRsp> result);

    void fetchVipDiscount(RequestCallback<GetVipDiscountRsp> result);

    void saveUsers(List<UserEntity> users);

    LiveData<UserEntity> getUser(String uid);

    LiveData<UserEntity> observeUser(String uid);

    LiveData<UserEntity> getUserWithRefresh(String uid, boolean refresh);

    List<LiveData<UserEntity>> getUsers(List<String> uids);

    void getAllUsers(ResultCallback<List<LiveData<UserEntity>>> result);

    void getFriendSequence(String uid, ResultCallback<Integer> result);
}
