/*
 * Declares the user repository's contract. Two different ResultCallback types appear. The imported
 * one from the callback package serves user lookups and friend checks. The fully named one from
 * model.network serves server calls that update users, fetch the friend relation and fetch the VIP
 * discount. Implementers must match each method's callback type.
 */
package com.tencent.melonteam.framework.userframework;

import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import welletor.DdlFriendRelationRsp;

import java.util.List;

import cyvetro.GetVipDiscountRsp;

/**
 * Two access styles: LiveData getters for observing users, and callback methods for one-shot
 * results.
 */
public interface IUserRepository {
    void refreshUser(String uid, ResultCallback<UserEntity> result);

    void loadUsersLive(ResultCallback<List<LiveData<UserEntity>>> result);

    void fetchUser(String uid, ResultCallback<UserEntity> result);

    void getUserInfos(List<String> uids, ResultCallback<List<UserEntity>> result);

    String getCurrentUid();

    /**
     * The callback's Void type means success carries no value, only the fact that the update
     * finished.
     */
    void updateUsers(List<String> uids, UserEntity ext, String sign, com.tencent.melonteam.framework.userframework.model.network.ResultCallback<Void> result);

    void fetchFriendRelation(String uid, com.tencent.melonteam.framework.userframework.model.network.ResultCallback<DdlFriendRelationRsp> result);

    void fetchVipDiscount(com.tencent.melonteam.framework.userframework.model.network.ResultCallback<GetVipDiscountRsp> result);

    void saveUsers(List<UserEntity> users);

    LiveData<UserEntity> observeUserLocal(String uid);

    LiveData<UserEntity> observeUser(String uid);

    LiveData<UserEntity> observeUserWithRefresh(String uid, boolean refresh);

    List<LiveData<UserEntity>> observeUsers(List<String> uids);

    void observeDefaultUsers(ResultCallback<List<LiveData<UserEntity>>> result);

    /**
     * The callback gets a boxed Integer rather than a boolean.
     */
    void checkIsFriend(String uid, ResultCallback<Integer> result);
}
