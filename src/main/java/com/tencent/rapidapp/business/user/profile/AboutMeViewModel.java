/*
 * Backs an "about me" profile section: it holds the profile and user LiveData, derives from the
 * profile whether the section shows a review tip, is empty, or failed review, and turns avatar and
 * picture taps into calls on a weakly held callback. Sources come from setProfileSource or
 * setProfileInfo, and the callback from setCallback. Each derived LiveData is mapped from whatever
 * profileInfo holds at the moment it is requested, so replacing the source later does not retarget
 * LiveData already handed out.
 */
package com.tencent.rapidapp.business.user.profile;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.user.view.PicActionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.util.ImageUrlUtil;

import cyvetro.ReviewStatus;

public class AboutMeViewModel implements PicActionListener {
    private static final String TAG = "AboutMeViewModel";
    public static final int REQUEST_CODE = 301;

    public LiveData<CustomProfileInfo> profileInfo;
    public LiveData<UserEntity> userInfo;

    private Context context;
    /**
     * Held weakly so this model does not keep the callback alive; every use checks both the
     * reference and its referent, so taps after collection do nothing.
     */
    @Nullable
    private WeakReference<ProfileCallback> callbackRef;

    public AboutMeViewModel(Context context) {
        this.context = context;
    }


    /**
     * Replaces both sources together; their values are read only when a tap or a mapping runs.
     */
    public void setProfileSource(LiveData<CustomProfileInfo> profileInfo, LiveData<UserEntity> userInfo) {
        this.profileInfo = profileInfo;
        this.userInfo = userInfo;
    }


    /**
     * Wraps one fixed profile in a new MutableLiveData and leaves userInfo as it was; setValue
     * must run on the main thread.
     */
    public void setProfileInfo(CustomProfileInfo profile) {
        this.profileInfo = new MutableLiveData<>();
        ((MutableLiveData) this.profileInfo).setValue(profile);
    }

    public void setCallback(ProfileCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }


    /**
     * Needs a live callback and a loaded user entity before navigating, though the entity's
     * content is not read further.
     */
    public void onAvatarClick() {

        if (callbackRef == null || callbackRef.get() == null) {
            return;
        }

        if (userInfo == null || userInfo.getValue() == null) {
            return;
        }

        // Status 2 opens picture choosing, and anything else opens profile editing. The host must
        // implement ProfileNavigator, or the cast throws.
        // The profile's state (CustomProfileInfo.getProfileState) is the status read here.
        if (profileInfo != null && profileInfo.getValue() != null && profileInfo.getValue().getProfileState() == 2) {
            ((ProfileNavigator) callbackRef.get()).choosePicture();
        } else {
            ((ProfileNavigator) callbackRef.get()).editProfile();
        }
    }

    public LiveData<Boolean> getReviewTipVisible() {
        // Each call returns a new mapped LiveData. The tip shows when review failed; otherwise,
        // with pictures it always shows to the owner and shows to others if there is text or a
        // picture not failed; without pictures it shows only with text. Example: another viewer,
        // empty text, two failed pictures gives false.
        return Transformations.map(profileInfo, profileInfo -> {
            if (profileInfo == null) {
                return false;
            }

            CustomProfileInfo.CustomProfileDetail detail = profileInfo.aboutMe;
            if (detail == null) {
                return false;
            }
            boolean showTips = false;
            Logger.debug("AboutMeViewModel", "ReviewStatus : %d", detail.status);
            // Checked before content, so a failed review shows the tip even with no text and no
            // pictures.
            if( detail.status == ReviewStatus.Fail.getValue()){
                return true;
            }
            boolean isDescEmpty = TextUtils.isEmpty(detail.text);
            List<CustomProfileInfo.UrlStatus> picUrls = detail.urls;
            if (picUrls != null && picUrls.size() > 0 ) {
                // Other viewers do not see failed pictures, so only pictures with another status
                // count for them.
                if( !profileInfo.isSelf() ){
                    boolean hasPassedPic = false;
                    for (CustomProfileInfo.UrlStatus picUrl :  detail.urls) {
                        if( picUrl.status != ReviewStatus.Fail.getValue() ){
                            hasPassedPic = true;
                            break;
                        }
                    }
                    showTips = !isDescEmpty || hasPassedPic;
                }else{
                    showTips = true;
                }
            }else{
                showTips = !isDescEmpty;
            }
            return showTips;
        });
    }

    @Override
    public void onPicClick(View v, int row, int clickIndex) {
        if (profileInfo.getValue() == null) {
            return;
        }
        List<CustomProfileInfo.UrlStatus> urlAndStatusByFlag = profileInfo.getValue().aboutMe.urls;
        if (urlAndStatusByFlag == null) {
            Logger.errorRaw(TAG, "urlAndStatusByFlag is null");
            return;
        }

        // Collects the URIs this viewer may see, in list order, and records the tapped view under
        // its position in that filtered list; a non-ImageView leaves both empty, so the guard
        // below skips the callback and its cast.
        List<Uri> uriList = new ArrayList<>();
        SparseArray<ImageView> viewSparseArray = new SparseArray<>();
        if (v instanceof ImageView) {
            // clickIndex counts the unfiltered list, coverIndex the kept entries before the tap.
            // Example: [ok, failed, ok] seen by another user, clickIndex 2: coverIndex becomes 1,
            // the failed entry is skipped, and the view is put at 1. A tapped hidden failed entry
            // records no view.
            int coverIndex = 0;
            for (int i = 0; i < urlAndStatusByFlag.size(); i++) {
                CustomProfileInfo.UrlStatus customProfileInfo = urlAndStatusByFlag.get(i);
                if( !profileInfo.getValue().isSelf() && customProfileInfo.status == ReviewStatus.Fail.getValue() ){
                    continue;
                }
                uriList.add(Uri.parse(ImageUrlUtil.getImageUrl(customProfileInfo.url)));
                if( i == clickIndex ){
                    viewSparseArray.put(coverIndex,  (ImageView) v);
                }else{
                    coverIndex++;
                }
            }
        }
        if (callbackRef != null && callbackRef.get() != null && uriList.size() > 0) {
            callbackRef.get().handlePicClick((ImageView) v, viewSparseArray, uriList, false);
        }
    }

    @Override
    public void onAddClick(int clickIndex, int row) {
    }

    /**
     * Empty when the section would show no tip: no text and no picture that this viewer sees.
     */
    public LiveData<Boolean> isEmpty() {
        return Transformations.map(getReviewTipVisible(), visible -> !visible);
    }

    public LiveData<Boolean> getReviewFailed() {
        // True only when the section's own status is failed; per-picture statuses are ignored, and
        // a missing profile or section gives false.
        return Transformations.map(profileInfo, profileInfo -> {
            if (profileInfo == null) {
                return false;
            }

            CustomProfileInfo.CustomProfileDetail detail = profileInfo.aboutMe;
            if (detail == null) {
                return false;
            }
            boolean isFailed = false;
            Logger.debug("AboutMeViewModel", "ReviewStatus : %d", detail.status);
            isFailed = detail.status == ReviewStatus.Fail.getValue();
            return isFailed;
        });
    }

    public void onReset() {

    }
}
