/*
 * Holds the profile pictures with their review status and turns a tap on one into a gallery
 * request. setPictures must run before hasPictures or onPictureClick, since both read the holder
 * it creates. onPictureClick drops pictures that failed review and builds full image URIs for the
 * rest. It then hands them, with the tapped view, to a weakly held ProfileCallback.
 */
package com.tencent.rapidapp.business.user.profile;

import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.util.ImageUrlUtil;

import cyvetro.ReviewStatus;

public class MorePictureViewModel {
    private static final String TAG = "MorePictureViewModel";
    public LiveData<List<CustomProfileInfo.UrlStatus>> pictures;

    public void setPictures(List<CustomProfileInfo.UrlStatus> picJson, boolean isOwner) {
        this.pictures = new MutableLiveData<>();
        ((MutableLiveData) this.pictures).setValue(picJson);
        this.isOwner = isOwner;
    }

    public boolean isOwner;

    @Nullable
    private WeakReference<ProfileCallback> callbackRef;

    public void setCallback(ProfileCallback mProfileNavigator) {
        callbackRef = new WeakReference<>(mProfileNavigator);
    }

    public LiveData<Boolean> hasPictures() {
        // A null list and an empty list both map to false.
        return Transformations.map(pictures, input -> {
            return input != null && !input.isEmpty();
        });
    }

    public void onPictureClick(View view, int index) {
        List<CustomProfileInfo.UrlStatus> urlAndStatusByFlag = pictures.getValue();
        if (urlAndStatusByFlag == null) {
            Logger.errorRaw(TAG, "urlAndStatusByFlag is null");
            return;
        }
        List<Uri> urls = new ArrayList<>();
        // Keys are positions in the filtered urls list, so the tapped view is stored under the
        // index the gallery will show it at.
        SparseArray<ImageView> originalViews = new SparseArray<>();
        // When the view is not an ImageView, urls stays empty and the callback below is never
        // reached.
        if (view instanceof ImageView) {
            // Counts the kept pictures before the tapped one. For example, with statuses [ok,
            // fail, ok, ok] and index 2: i=0 is kept and raises the count to 1, i=1 is skipped,
            // and i=2 matches, so the view goes under key 1. If the tapped picture itself failed
            // review, no view is stored.
            int originIndex = 0;
            for (int i = 0; i < urlAndStatusByFlag.size(); i++) {
                CustomProfileInfo.UrlStatus imageUrl = urlAndStatusByFlag.get(i);
                // pictures that failed review are skipped
                if (imageUrl.status != ReviewStatus.Fail.getValue()) {
                    urls.add(Uri.parse(ImageUrlUtil.getImageUrl(imageUrl.url)));
                    if (i == index) {
                        originalViews.put(originIndex, (ImageView) view);
                    } else {
                        originIndex++;
                    }
                }
            }
        }

        // Needs a live callback and at least one picture left after filtering.
        if (callbackRef != null && callbackRef.get() != null && urls.size() > 0) {
            callbackRef.get().handlePicClick((ImageView) view, originalViews, urls, false);
        }
    }
}
