/*
 * Holds one user's info as LiveData for a review list item: setUserInfo looks the user up by uid
 * through the shared UserRepository and replaces userInfo, so observers must bind only after that
 * call.
 */
package com.tencent.rapidapp.business.party.review.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.tencent.melonteam.framework.userframework.UserService;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.log.Logger;

public class ReviewItemViewModel extends ViewModel {

    /**
     * 日志tag
     */
    private static final String TAG = "ra.im.g.party.rvw.ItemViewModel";

    public LiveData<UserInfo> userInfo;

    public void setUserInfo(String uid) {
        UserService userService = UserRepository.getInstance();
        Logger.info(TAG, "setUserInfo " + uid, "FriendRequestItemViewModel", "setUserInfo");

        // Each call swaps in a new LiveData, so earlier observers keep the old user.
        userInfo = userService.getUserInfo(uid);
    }
}
