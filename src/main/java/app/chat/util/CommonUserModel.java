/*
 * Tracks one user at a time and exposes a visibility value that turns VISIBLE when that user has
 * any nonzero super like count.
 */
package app.chat.util;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.IUserRepository;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import app.log.Logger;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.config.ProfileRepository;

public class CommonUserModel {
    public LiveData<UserEntity> userLiveData;
    public LiveData<CustomProfileInfo> customProfileLiveData;

    /**
     * Stays GONE until the first user emission arrives.
     */
    public MutableLiveData<Integer> visibility = new MutableLiveData<>(View.GONE);

    public String uid;

    /**
     * Rebinding first detaches the observer from the previous user's LiveData, since
     * observeForever otherwise keeps it attached, and customProfileLiveData is only swapped here,
     * not observed.
     */
    public void bindUser(String uid) {
        this.uid = uid;
        IUserRepository userRepository = UserRepository.getInstance();
        ProfileRepository profileRepository = ProfileRepositoryImpl.getInstance();

        if (userLiveData != null) {
            userLiveData.removeObserver(userObserver);
        }

        userLiveData = userRepository.observeUserWithRefresh(uid, true);
        customProfileLiveData = profileRepository.observeProfileInfo(uid);

        userLiveData.observeForever(userObserver);
    }

    /**
     * A null user gives GONE, an emission whose uid differs from the bound uid is only logged and
     * leaves visibility unchanged, and postValue lets emissions arrive on any thread.
     */
    private Observer<UserEntity> userObserver = user -> {
        if (user ==null || TextUtils.equals(uid, user.getUid())) {
            if(user != null && (user.getMasterSuperLikeCount() != 0 || user.getSlaveSuperLikeCount() != 0) ) {
                visibility.postValue(View.VISIBLE);
            } else {
                visibility.postValue(View.GONE);
            }
        } else {
            Logger.warnRaw("ra.im.CommonUserModel", "error! get uid: " + user.getUid() + " current:" + uid);
        }
    };
}
