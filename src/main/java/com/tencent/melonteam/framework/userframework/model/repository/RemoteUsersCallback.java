/*
 * Receives a batch of users fetched from the server by the repository's delayed batch fetch. It
 * writes to the current account's database only those users whose content differs from what the
 * in-memory cache holds. A non-zero error code is ignored.
 */
package com.tencent.melonteam.framework.userframework.model.repository;

import androidx.lifecycle.LiveData;

import app.log.Logger;

import com.tencent.melonteam.framework.userframework.model.db.AppDatabase;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.network.ResultCallback;

import java.util.Iterator;
import java.util.List;

class RemoteUsersCallback extends ResultCallback<List<UserEntity>> {

    final UserRepository repository;

    RemoteUsersCallback(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResult(long errorCode, String errorMsg, List<UserEntity> body) {
        if (errorCode == 0) {
            // Skip users whose cached value is already up to date.
            Iterator<UserEntity> iterator = body.iterator();
            while (iterator.hasNext()) {
                UserEntity userEntity = iterator.next();
                // A uid with no cache entry, or with an entry whose value differs, stays in the
                // list and is written.
                LiveData<UserEntity> userLiveData = repository.userCache.get(userEntity.getUid());
                if (userLiveData != null && userEntity.isContentEqual(userLiveData.getValue())) {
                    iterator.remove();
                }
            }
            Logger.debug("UserRepository", "getEntities success size = %d", body.size());
            // The account uid is read when the response arrives, not when the request was made.
            AppDatabase database = AppDatabase.getDatabase(repository.uid);
            if (database != null && body.size() > 0) {
                Logger.debug("UserRepository", "updateUserFromRemote insert user");
                database.getUserDao().insertUsers(body);
            }
        }
    }

}
