/*
 * Backs the feed section of a profile page. It extends the feeds view model with a profile
 * LiveData and a weakly held view, and the click handlers forward to that view. startWithProfile
 * reloads feeds for a target user and scene, then publishes the given profile.
 */
package com.tencent.rapidapp.business.user.profile;

import android.app.Application;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.timeline.feeds.viewmodel.FeedsViewModel;

import java.lang.ref.WeakReference;

import welratro.GetFeedListSceneType;

/**
 * 个人feeds页view model
 */
public class PersonalFeedsViewModel extends FeedsViewModel {

    /**
     * A weak reference lets the view be collected while this view model lives, so every use checks
     * get() for null first.
     */
    @Nullable
    private WeakReference<FeedsProfileView> viewRef;

    public LiveData<CustomProfileInfo> profileLiveData;

    public PersonalFeedsViewModel(@NonNull Application application) {
        super(application);
    }

    public PersonalFeedsViewModel(@NonNull final Application application, String targetUid, GetFeedListSceneType sceneType) {
        super(application, targetUid, sceneType);
    }

    public void startWithProfile(String targetUid, GetFeedListSceneType sceneType, CustomProfileInfo customProfileInfo) {
        reload(targetUid, sceneType);

        //沒有校验，设进去是什么状态,LiveData就是什么状态
        MutableLiveData<CustomProfileInfo> mutableLiveData = new MutableLiveData<>();
        profileLiveData = mutableLiveData;
        // A fresh LiveData replaces any earlier one, so observers must attach after this call, and
        // setValue must run on the main thread.
        mutableLiveData.setValue(customProfileInfo);
    }

    public void setProfileLiveData(LiveData<CustomProfileInfo> profileLiveData) {
        this.profileLiveData = profileLiveData;
    }

    public LiveData<Boolean> getLoadingState() {
        // Loading and empty state share one source: the inherited empty-state LiveData is returned
        // unchanged.
        return getEmptyState();
    }

    public void setView(FeedsProfileView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void onPublishClicked() {
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().openFeedPublisher();
        }
    }

    public void onFeedsClicked() {
        if (viewRef != null && viewRef.get() != null) {
            // The feeds open only when reloadState holds true; a null LiveData, a null value or
            // false does nothing.
            if (reloadState != null && reloadState.getValue() != null && reloadState.getValue()) {
                viewRef.get().openFeeds();
            }
        }
    }

    @Override
    protected void onCleared() {
    }

}
