/*
 * View model for the interest section of a profile: it maps the profile LiveData to review and
 * content flags and opens the image viewer for interest pictures. The profile source is set
 * through setProfileLiveData or setProfile before use. Picture clicks are sent to a weakly held
 * ProfileCallback registered with setView. When viewing someone else's profile, pictures that
 * failed review are left out, both when building the viewer list and when deciding whether
 * pictures count as content.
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
import com.tencent.rapidapp.business.user.view.PicActionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.util.ImageUrlUtil;

import cyvetro.ReviewStatus;

public class InterestViewModel implements PicActionListener {

    private final static String TAG = "InterestViewModel";
    public static final int INTEREST_REQUEST_CODE = 302;//兴趣标签跳转动作码
    @Nullable
    private WeakReference<ProfileCallback> viewRef;

    public LiveData<CustomProfileInfo> profileLiveData;
    private Context context;

    public InterestViewModel(Context context) {
        this.context = context;
    }

    public void setProfileLiveData(LiveData<CustomProfileInfo> profileLiveData) {
        this.profileLiveData = profileLiveData;
    }

    public void setProfile(CustomProfileInfo profileInfo) {
        profileLiveData = new MutableLiveData<>();
        ((MutableLiveData<CustomProfileInfo>) profileLiveData).setValue(profileInfo);
    }

    /**
     * Builds the viewer's URI list and maps the clicked seat to its position in that list. For
     * example, with statuses [ok, fail, ok] on another user's profile and seatNum 2, index 1 is
     * skipped and the clicked view is stored at position 1. If v is not an ImageView the list
     * stays empty, so the viewer is not opened.
     */
    @Override
    public void onPicClick(View v, int roomID, int seatNum) {
        if (profileLiveData.getValue() == null) return;
        //查看大图
        List<CustomProfileInfo.UrlStatus> urlAndStatusByFlag
                = profileLiveData.getValue().interest.urls;
        if (urlAndStatusByFlag == null) {
            Logger.errorRaw(TAG, "urlAndStatusByFlag is null");
            return;
        }

        List<Uri> uris = new ArrayList<>();
        SparseArray<ImageView> imageViews = new SparseArray<>();
        int pos = 0;
        if (v instanceof ImageView) {
            for (int i = 0; i < urlAndStatusByFlag.size(); i++) {
                CustomProfileInfo.UrlStatus customInfo = urlAndStatusByFlag.get(i);
                if (!this.profileLiveData.getValue().isSelf() && customInfo.status == ReviewStatus.Fail.getValue()) { // 跳过审核未通过的图片
                    continue;
                }

                uris.add(Uri.parse(ImageUrlUtil.getImageUrl(customInfo.url)));

                // Until the clicked seat is reached, pos counts the images already added, so it
                // equals the clicked image's index in uris. If the clicked image was itself
                // skipped, imageViews stays empty.
                if (i == seatNum) {
                    imageViews.put(pos, (ImageView) v);
                } else {
                    pos++;
                }
            }
        }


        if (viewRef != null && viewRef.get() != null && uris.size() > 0) {
            viewRef.get().handlePicClick(((ImageView) v), imageViews, uris, false);
        }
    }

    @Override
    public void onAddClick(int roomID, int seatNum) {

    }

    public void setView(ProfileCallback view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void onReset() {

    }

    public LiveData<Boolean> isInterestRejected() {
        return Transformations.map(profileLiveData, info -> {
            if (info == null) return false;
            if (info.interest == null) return false;

            Logger.debug(TAG, "ReviewStatus : %d", info.interest.status);
            if (info.interest.status == ReviewStatus.Fail.getValue()) {
                return true;
            }

            return false;
        });
    }

    public LiveData<Boolean> hasContent() {
        return hasInterestContent();
    }

    /**
     * A rejected interest counts as content even with no text or pictures. Otherwise the result is
     * true if there is text, or if there are pictures: any picture counts on the user's own
     * profile, but another user's profile needs at least one picture that did not fail review.
     */
    public LiveData<Boolean> hasInterestContent() {
        return Transformations.map(profileLiveData, info -> {
            if (info == null) return false;
            if (info.interest == null) return false;

            Logger.debug(TAG, "ReviewStatus : %d", info.interest.status);
            if (info.interest.status == ReviewStatus.Fail.getValue()) {
                return true;
            }


            boolean hasInterestContent = !TextUtils.isEmpty(info.interest.text);
            boolean hasInterestPicture = false;
            if (info.interest.urls != null && info.interest.urls.size() > 0) {
                hasInterestPicture = info.isSelf();
                if (!hasInterestPicture) {
                    for (CustomProfileInfo.UrlStatus customInfo : info.interest.urls) {
                        if (customInfo.status != ReviewStatus.Fail.getValue()) {
                            hasInterestPicture = true;
                            break;
                        }
                    }
                }

            }
            return hasInterestContent || hasInterestPicture;
        });
    }
}
