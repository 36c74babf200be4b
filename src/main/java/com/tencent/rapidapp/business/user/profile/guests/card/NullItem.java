/*
 * Profile list item that stands in for the whole section when ExtendedItemBuilder finds nothing to
 * show; it carries the profile record and a LiveData of the user entity read from the local store.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

public class NullItem extends ProfileItem {

    public CustomProfileInfo info;

    public LiveData<UserEntity> userLiveData;

    public NullItem(CustomProfileInfo info, LiveData<UserEntity> user) {
        this.info = info;
        this.userLiveData = user;
    }

    @Override
    public int getViewType() {
        return TYPE_NULL;
    }
}
