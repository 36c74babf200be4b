/*
 * Header row model built from one profile record. The constructor starts observing the user entity
 * for the record's uid and derives two display strings: leftValue from the video URL and
 * rightValue from the cover URL, each passed through ProfileTextFormat.format. isEmpty records
 * that the header has nothing to show, which is true when the cover review code is 4 or when the
 * video string comes out empty. note starts null and is filled only through setNote.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import app.log.Logger;
import app.profile.util.ProfileTextFormat;

/**
 * 个人主页头部的的 model
 */
public class HeaderItem extends ProfileItem {

    public CustomProfileInfo info;

    public String note;

    public boolean isEmpty = false;

    public static final String TAG = "AbsProfileItemModel";

    public String leftValue;

    public String rightValue;

    public String userId;

    /**
     * The user entity for userId, taken from UserRepository with the refresh flag set to true.
     */
    public LiveData<UserEntity> userLiveData;

    public HeaderItem(CustomProfileInfo profileInfo) {
        Logger.debugRaw(TAG, "new -> " + profileInfo);
        this.info = profileInfo;
        // info must be non-null here, because its uid keys the user observation on the next step.
        this.userId = info.uid;

        this.userLiveData = UserRepository.getInstance().observeUserWithRefresh(userId, true);

        Logger.debug(TAG, "review state %d", info.getCoverStatusCode());

        // A cover review state of 4 (failed) blanks both values and marks the header empty without
        // reading the video or the cover.
        if (info.getCoverStatusCode() == 4) {
            this.leftValue = "";
            this.rightValue = "";
            this.isEmpty = true;
        } else {

            // A missing video (left) or cover (right) becomes "", so leftValue and rightValue are never
            // null.
            this.leftValue = Optional.fromNullable(info.video).transform(new Function<CustomProfileInfo.ProfileCover, String>() {
                @Override
                public String apply(CustomProfileInfo.ProfileCover input) {
                    return ProfileTextFormat.format(input.url);
                }
            }).or("");


            this.rightValue =  Optional.fromNullable(info.cover).transform(new Function<CustomProfileInfo.ProfileCover, String>() {
                @Override
                public String apply(CustomProfileInfo.ProfileCover input) {
                    return ProfileTextFormat.format(input.url);
                }
            }).or("");

            // Only the video string decides emptiness, so a profile with a cover but no video
            // still counts as empty.
            isEmpty = TextUtils.isEmpty(leftValue);
        }

    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public int getViewType() {
        return TYPE_HEADER;
    }
}
