/*
 * Declares what a profile host provides to view models: whether its activity is finishing, cover
 * upload, picture taps with their source views, and opening related screens for a given source or
 * uid.
 */
package com.tencent.rapidapp.business.user.profile;

import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import java.util.List;

public interface ProfileCallback {

    boolean isActivityFinish();

    void uploadCoverClick();

    void handlePicClick(ImageView view, SparseArray<ImageView> imageViewSparseArray, List<Uri> images, boolean hasCover);

    void gotoTodaySeenFragment(int source);

    void gotoSchoolCompanyCertificationDialog(int source);

    void gotoCertificationDialog(String uid);

    void gotoJubaoActivity(String uid, int source);
}
