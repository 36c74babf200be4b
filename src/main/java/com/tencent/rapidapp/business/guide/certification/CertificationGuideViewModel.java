/*
 * Derives LiveData streams for a certification guide from two profiles: the target user's and the
 * current user's. loadProfile must run before any public field is read, because the fields stay
 * null until then. Each call replaces all four fields with new instances, so observers attached
 * earlier keep watching the old ones.
 */
package com.tencent.rapidapp.business.guide.certification;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.basicmodule.util.ImageUrlHelper;
import com.tencent.melonteam.framework.customprofileinfo.model.CustomProfileInfoManager;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

public class CertificationGuideViewModel extends AndroidViewModel {

    public LiveData<CustomProfileInfo> targetProfile;
    public LiveData<CustomProfileInfo> selfProfile;
    public LiveData<String> guideText;
    public LiveData<Boolean> showGuide;

    public CertificationGuideViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadProfile(String targetId, boolean isChatGroup) {
        targetProfile = CustomProfileInfoManager.getInstance().getProfileLiveData(targetId);
        selfProfile = CustomProfileInfoManager.getInstance().getProfileLiveData(CustomProfileInfoManager.getInstance().getCurrentUid());
        // guideText carries the target's avatar URL after formatUrl. It is an empty string when
        // the profile, its avatar or the avatar URL is missing.
        guideText = Transformations.map(targetProfile, (profile) -> getGuideText(profile));
        showGuide = Transformations.map(selfProfile, (profile) -> isShowGuide(isChatGroup, profile));
    }

    private static String getGuideText(CustomProfileInfo profile) {
        if (profile == null) return "";
        if (profile.avatar == null || TextUtils.isEmpty(profile.avatar.url)) return "";
        return ImageUrlHelper.formatUrl(profile.avatar.url);
    }

    private static Boolean isShowGuide(boolean isChatGroup, CustomProfileInfo profile) {
        if (isChatGroup && profile != null) {
            // True only in a chat group, for a loaded own profile whose auth status is anything
            // other than 4. A null profile or a non-group chat gives false.
            return profile.getAuthStatus() != 4;
        }
        return false;
    }
}
