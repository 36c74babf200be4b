/*
 * Backs the school or company certification dialog with the current user's profile LiveData and a
 * derived flag for the go-to button. load records the variant and builds both LiveData objects.
 * When navigateToCertification is called, it reads the latest profile value and normalizes either
 * the school and degree entries or the company entry. It then hands text, first url and status to
 * the weakly held listener.
 */
package profile.certification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

import java.lang.ref.WeakReference;

import app.profile.callback.ProfileRepositoryImpl;

public class CertificationSchComGuideViewModel extends AndroidViewModel {
    private static final String TAG = "CertificationSchComGuideViewModel";

    private LiveData<CustomProfileInfo> profileLiveData;

    /** 是否显示“前往认证”按钮，仅对自己有效 */
    public LiveData<Boolean> showGotoButton;
    /**
     * This is set by load and read later by both the mapping lambda and navigateToCertification,
     * so load must run first.
     */
    private int fromType;

    public CertificationSchComGuideViewModel(@NonNull Application application) {
        super(application);
    }

    public void load(int from, boolean enableGotoCertificationPage) {
        fromType = from;
        profileLiveData = ProfileRepositoryImpl.getInstance().observeProfileInfo(ProfileRepositoryImpl.getInstance().getUid());
        // The button shows only when three things hold: the caller enabled it, a profile is
        // present, and this variant's privacy code is not 1. For example, code 1 under FROM_SCHOOL
        // gives false, and code 0 gives true.
        showGotoButton = Transformations.map(profileLiveData, input -> {
            if (!enableGotoCertificationPage) {
                return false;
            }

            if (input == null) {
                return false;
            }
            int status = input.getPrivacyCode(fromType);
            return status != 1;
        });
    }

    public void setListener(CertificationSchComGuideListener listener) {
        this.listenerRef = new WeakReference<CertificationSchComGuideListener>(listener);
    }

    /**
     * The reference is weak so the view model, which can outlive its dialog, does not keep the
     * dialog reachable. Callbacks are skipped once it has been collected.
     */
    private WeakReference<CertificationSchComGuideListener> listenerRef;
    interface CertificationSchComGuideListener {
        void onSchoolSelected(String schoolName, String majorName, String schoolId, String year);
        void onCompanySelected(String companyName, String companyId, String year);
    }

    public void navigateToCertification() {
        // Nothing happens until the profile LiveData holds a value, or when no listener is set or
        // it has been collected. load must have run first, since it assigns profileLiveData.
        if (profileLiveData.getValue() == null) {
            return;
        }
        if (listenerRef == null || listenerRef.get() == null) {
            return;
        }
        // Any fromType other than FROM_SCHOOL takes the company branch.
        if (fromType == CertificationSchComGuideDialog.FROM_SCHOOL) {
            CustomProfileInfo.CertificationItem schoolInfo = profileLiveData.getValue().normalizeCertification(profileLiveData.getValue().school);
            CustomProfileInfo.CertificationItem majorInfo = profileLiveData.getValue().normalizeCertification(profileLiveData.getValue().degree);

            // normalizeCertification gives an item with one url even when none is stored; the first
            // url and the review status go on, as the profile's certification pages take them.
            listenerRef.get().onSchoolSelected(schoolInfo.text, majorInfo.text, schoolInfo.urls.get(0), String.valueOf(schoolInfo.status));
        }
        else {
            // The company path has no second entry to normalize; it passes only the company's
            // text, first url and status.
            CustomProfileInfo.CertificationItem companyInfo = profileLiveData.getValue().normalizeCertification(profileLiveData.getValue().company);

            listenerRef.get().onCompanySelected(companyInfo.text, companyInfo.urls.get(0), String.valueOf(companyInfo.status));
        }
    }
}
