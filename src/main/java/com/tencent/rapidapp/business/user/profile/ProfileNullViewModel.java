/*
 * Holds the profile and user data for a profile view. setProfile wraps the profile in a new
 * LiveData and keeps the caller's user LiveData as given. A ProfileCallback can be attached and is
 * held weakly, so it does not outlive its screen.
 */
package com.tencent.rapidapp.business.user.profile;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import java.lang.ref.WeakReference;

public class ProfileNullViewModel {
    private static final String TAG = "ProfileNullViewModel";
    public LiveData<CustomProfileInfo> profile;

    public void setProfile(CustomProfileInfo profile, LiveData<UserEntity> userInfo) {
        // Each call creates a new holder, so observers bound to the old one see no later profile.
        // setValue requires the main thread.
        this.profile = new MutableLiveData<>();
        ((MutableLiveData) this.profile).setValue(profile);
        this.userInfo = userInfo;
    }

    @Nullable
    private WeakReference<ProfileCallback> callbackRef;
    public LiveData<UserEntity> userInfo;

    public void setCallback(ProfileCallback mProfileNavigator) {
        callbackRef = new WeakReference<>(mProfileNavigator);
    }

    public void clear() {

    }
}
