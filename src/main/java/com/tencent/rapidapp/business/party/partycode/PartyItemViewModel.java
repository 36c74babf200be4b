/*
 * Exposes one user's record from the user repository as LiveData, loaded by uid.
 */
package com.tencent.rapidapp.business.party.partycode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.log.Logger;

import com.tencent.melonteam.framework.userframework.IUserRepository;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

public class PartyItemViewModel extends ViewModel {
    private static final String TAG = "ra.im.g.party.rvw.ItemViewModel";

    public LiveData<UserEntity> userInfo;

    /**
     * Each call assigns a new LiveData to userInfo, so observe it only after loadUserInfo has run;
     * until then userInfo is null.
     */
    public void loadUserInfo(String uid) {
        IUserRepository repository = UserRepository.getInstance();
        Logger.debug(TAG, "setUserInfo " + uid, "FriendRequestItemViewModel", "setUserInfo");
        userInfo = repository.observeUserLocal(uid);
    }

}
