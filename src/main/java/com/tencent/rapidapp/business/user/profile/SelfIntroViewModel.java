/*
 * Derives what a self-introduction view shows from a profile LiveData: the text, whether review
 * failed, and whether to show it. The holder comes from setIntro, which shares the caller's
 * instance, or from setIntroValue, which wraps a single profile. One of them must run before any
 * getter maps it.
 */
package com.tencent.rapidapp.business.user.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

import app.log.Logger;

import cyvetro.ReviewStatus;

public class SelfIntroViewModel {
    private static final String TAG = "SelfIntroduction";
    public LiveData<CustomProfileInfo> intro;

    public void setIntro(LiveData<CustomProfileInfo> intro) {
        this.intro = intro;
    }

    public LiveData<String> getIntroText() {
        return Transformations.map(intro, input -> {
            // Reads the value that the map dispatches.
            if (input == null || input.introduction == null) {
                return "";
            }
            return input.introduction.getText();
        });
    }

    public LiveData<Boolean> isReviewFailed() {
        return Transformations.map(intro, input -> {
            // A missing profile or a missing introduction is treated as not failed.
            if (input == null) {
                return false;
            }
            CustomProfileInfo.Introduction introEntity = input.introduction;
            if (introEntity == null) {
                return false;
            }
            Logger.debug(TAG, "ReviewStatus : %d", introEntity.status);
            // status is an int, so it is compared with the enum's numeric value.
            return introEntity.status == ReviewStatus.Fail.getValue();
        });
    }

    public void setIntroValue(CustomProfileInfo profile) {
        // Replaces any holder set by setIntro; observers of the earlier one see no later values.
        this.intro = new MutableLiveData<>();
        ((MutableLiveData) this.intro).setValue(profile);
    }

    public LiveData<Boolean> isIntroVisible() {
        return Transformations.map(intro, input -> !input.introduction.isEmpty());
    }
}
