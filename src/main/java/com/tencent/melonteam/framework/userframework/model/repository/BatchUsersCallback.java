/*
 * Turns a batch user lookup into a name-sorted list of LiveData holders and hands it to the
 * wrapped callback. A null lookup result is reported as an empty list, so the receiver never gets
 * null from this path.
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
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class BatchUsersCallback extends ResultCallback<List<UserEntity>> {

    final UserRepository repository;
    final ResultCallback callback;

    BatchUsersCallback(UserRepository repository, ResultCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(List<UserEntity> entities) {
        if (entities == null) {
            Logger.error("UserRepository", "getBatchUsers error , result null");
            callback.onResult(new ArrayList<>());
            return;
        }
        // Sorting reorders the list from the lookup in place, so whoever built that list sees the
        // new order too.
        Collections.sort(entities, new UserCacheUtils.UserNameComparator());
        ArrayList<LiveData<UserEntity>> result = Lists.newArrayList(Iterables.transform(entities, new Function<UserEntity, LiveData<UserEntity>>() {
            @Nullable @Override public LiveData<UserEntity> apply(@Nullable UserEntity input) {
                // Each user gets its own holder. postValue sets the value later on the main
                // thread, so getValue on a fresh holder can still return null right after this
                // returns.
                MutableLiveData<UserEntity> liveData = new MutableLiveData<>();
                liveData.postValue(input);
                return liveData;
            }
        }));
        callback.onResult(result);
    }
}
