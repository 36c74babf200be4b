/*
 * Loads a user's profile from the profile repository as LiveData and derives the avatar URL from
 * its cover, which the guide dialog observes. Both LiveData fields stay null until loadProfile
 * runs with a non-empty id, and an empty id leaves them as they were.
 */
package app.like.superlike.guide;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

import app.profile.callback.ProfileRepositoryImpl;

public class SuperLikeGuideViewModel extends AndroidViewModel {
    private final static String TAG = "SuperLikeGuideViewModel";
    public LiveData<CustomProfileInfo> profileLiveData;
    public LiveData<String> avatarUrlLiveData;

    public SuperLikeGuideViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadProfile(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Each call replaces both fields, so observers attached to earlier instances keep
        // following the earlier profile.
        profileLiveData = ProfileRepositoryImpl.getInstance().observeProfileInfo(userId);
        // A null profile, a null cover or an empty URL all map to "", so observers of this
        // mapping never receive null.
        avatarUrlLiveData = Transformations.map(profileLiveData, user -> {
            if (user == null) {
                return "";
            }
            if (user.cover == null || TextUtils.isEmpty(user.cover.url)) {
                return "";
            }
            return user.cover.url;
        });
    }
}
