/*
 * Handles the server's friend uid list by replacing the stored friend rows and reporting the
 * friends to the wrapped callback. The callback gets a name-sorted list of LiveData holders, the
 * same shape the batch lookup path produces. Uids are resolved through the repository's
 * getUserInfos, which answers from cache, database or server. A non-zero error code is only
 * logged, and a null list on success returns before anything is cleared.
 */
package com.tencent.melonteam.framework.userframework.model.repository;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.log.Logger;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.tencent.melonteam.framework.userframework.UserCacheUtils;
import com.tencent.melonteam.framework.userframework.model.db.AppDatabase;
import com.tencent.melonteam.framework.userframework.model.db.FriendEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.network.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class FriendListCallback extends ResultCallback<List<String>> {

    final UserRepository repository;
    final AppDatabase database;
    final com.tencent.melonteam.framework.userframework.callback.ResultCallback callback;

    FriendListCallback(UserRepository repository, AppDatabase database, com.tencent.melonteam.framework.userframework.callback.ResultCallback callback) {
        this.repository = repository;
        this.database = database;
        this.callback = callback;
    }

    @Override
    public void onResult(long errorCode, String errorMsg, List<String> uidList) {
        if (errorCode == 0) {
            if (uidList == null) {
                return;
            }
            // Cleared before the size check, so an empty server list leaves no stored friends and
            // reports an empty list.
            database.getUserDao().clearFriends();
            if (uidList.size() > 0) {
                // getUserInfos only posts its work, so this call returns before the lookup runs,
                // and the friend rows below are written right after it.
                repository.getUserInfos(uidList, new com.tencent.melonteam.framework.userframework.callback.ResultCallback<List<UserEntity>>() {
                    @Override
                    public void onResult(List<UserEntity> entities) {
                        // A failed lookup still answers the wrapped callback, with an empty list
                        // rather than null.
                        if (entities == null) {
                            Logger.error("UserRepository", "getBatchUsers error , result null");
                            FriendListCallback.this.callback.onResult(new ArrayList<>());
                            return;
                        }
                        Collections.sort(entities, new UserCacheUtils.UserNameComparator());
                        ArrayList<LiveData<UserEntity>> result = Lists.newArrayList(Iterables.transform(entities, new Function<UserEntity, LiveData<UserEntity>>() {
                            @Nullable @Override public LiveData<UserEntity> apply(@Nullable UserEntity input) {
                                // postValue delivers on the main thread, so each holder's value
                                // appears only after the main looper runs.
                                MutableLiveData<UserEntity> liveData = new MutableLiveData<>();
                                liveData.postValue(input);
                                return liveData;
                            }
                        }));
                        FriendListCallback.this.callback.onResult(result);
                    }
                });
                // One FriendEntity is built per uid, and duplicates in the server list are passed
                // to insertFriends as they are.
                List<FriendEntity> list = new ArrayList<>(uidList.size());
                for (String item : uidList) {
                    list.add(new FriendEntity(item));
                }
                database.getUserDao().insertFriends(list);
            } else {
                callback.onResult(new ArrayList<LiveData<UserEntity>>());
            }
        } else {
            Logger.error("UserRepository", "getMyFriendList error:msg:"
                    + errorMsg + ",code:" + errorCode);
        }
    }
}
