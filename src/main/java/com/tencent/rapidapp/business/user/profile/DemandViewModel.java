/*
 * Read-only view model for the demand section of a profile. It maps the profile LiveData to
 * whether the demand failed review and whether it has text. Its source comes either from
 * setProfileLiveData or from setProfile, which wraps a single fixed profile; one of them must be
 * called before any mapping method. The PicActionListener callbacks do nothing.
 */
package com.tencent.rapidapp.business.user.profile;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.view.PicActionListener;

import app.log.Logger;

import cyvetro.ReviewStatus;

public class DemandViewModel implements PicActionListener {
    private final static String TAG = "DemandViewModel";

    public static final int DEMAND_REQUEST_CODE = 303;//期望标签跳转动作码
    public LiveData<CustomProfileInfo> profileLiveData;

    public void setProfileLiveData(LiveData<CustomProfileInfo> profileLiveData) {
        this.profileLiveData = profileLiveData;
    }

    /**
     * True only when the demand exists and its status equals ReviewStatus.Fail; a missing profile
     * or demand gives false.
     */
    public LiveData<Boolean> isDemandRejected() {
        return Transformations.map(profileLiveData, info -> {
            if (info == null) return false;
            if (info.demand == null) return false;

            Logger.debug(TAG, "ReviewStatus : %d", info.demand.status);
            if (info.demand.status == ReviewStatus.Fail.getValue()) {
                return true;
            }

            return false;
        });
    }


    public LiveData<Boolean> hasContent() {
        return hasDemandContent();
    }

    /**
     * True when the demand text is non-empty; the review status is not considered.
     */
    public LiveData<Boolean> hasDemandContent() {
        return Transformations.map(profileLiveData, info -> {
            if (info == null) return false;
            if (info.demand == null) return false;

            if (!TextUtils.isEmpty(info.demand.text)) {
                return true;
            }
            return false;
        });
    }

    @Override
    public void onPicClick(View v, int roomID, int seatNum) {
        //NOOP
    }

    @Override
    public void onAddClick(int roomID, int seatNum) {
        //NOOP
    }

    public void onReset() {
        //NOOP
    }

    /**
     * Replaces the source with a new LiveData, so LiveData mapped earlier keep watching the old
     * source. setValue needs the main thread.
     */
    public void setProfile(CustomProfileInfo profileInfo) {
        profileLiveData = new MutableLiveData<>();
        ((MutableLiveData<CustomProfileInfo>) profileLiveData).setValue(profileInfo);
    }
}
