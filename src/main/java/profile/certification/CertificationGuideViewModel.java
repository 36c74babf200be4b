/*
 * Holds the LiveData for the certification guide dialog, all built by load from the profile
 * repository. It observes the target's profile and the current user's own profile. The target's
 * cover url is mapped to an image url, and the go-to-certification flag is derived from the user's
 * own profile state.
 */
package profile.certification;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

import app.profile.callback.ProfileRepositoryImpl;
import app.util.ImageUrlUtil;

public class CertificationGuideViewModel extends AndroidViewModel {

    public LiveData<CustomProfileInfo> targetProfile;
    public LiveData<CustomProfileInfo> selfProfile;
    public LiveData<String> targetDescription;
    /** 是否显示“前往认证”按钮，仅对自己有效 */
    public LiveData<Boolean> showGotoCertification;

    public CertificationGuideViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call assigns new LiveData objects to every field. Observers attached to the earlier
     * objects do not follow the replacements.
     */
    public void load(String targetUin, boolean enableGotoCertificationPage) {
        targetProfile = ProfileRepositoryImpl.getInstance().observeProfileInfo(targetUin);
        selfProfile = ProfileRepositoryImpl.getInstance().observeProfileInfo(ProfileRepositoryImpl.getInstance().getUid());

        targetDescription = Transformations.map(targetProfile,input -> {
            if (input == null) {
                return "";
            }

            // A null profile, a null cover or an empty url all give an empty string rather than
            // null.
            if (input.cover == null || TextUtils.isEmpty(input.cover.url)) {
                return "";
            } else {
                return ImageUrlUtil.convert(input.cover.url);
            }
        });
        showGotoCertification = Transformations.map(selfProfile, input -> {
            // The caller's flag is checked first: when it is false the result is false, whatever
            // the profile holds. Otherwise a profile whose state is 4 hides the action, and any
            // other state shows it.
            if (!enableGotoCertificationPage) {
                return false;
            }

            if (input == null) {
                return false;
            }

            return input.getProfileState() != 4;
        });
    }
}
