/*
 * Exposes a user's skill list, which the code calls contracts, as LiveData values for the profile
 * UI, and handles the related clicks. setProfileLiveData must be called before any mapping method,
 * since each one maps profileLiveData. Clicks are reported through DataReportHelper. Depending on
 * whether the profile is the user's own, a click either starts a contract mission or asks to
 * delete, through a weakly held ProfileNavigator. Deleting a skill removes it from the current
 * profile value in place and sends the change to the profile repository.
 */
package com.tencent.rapidapp.business.user.profile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.user.profile.skill.EditProfileFragment;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;

import app.log.Logger;
import app.profile.callback.ProfileRepositoryImpl;

import org.json.JSONArray;
import org.json.JSONObject;

import cyvetro.ReviewStatus;

public class ContractViewModel  {
    public final static String TAG = "ContractViewModel";
    public String userId;
    public LiveData<CustomProfileInfo> profileLiveData;
    private Application application;

    @Nullable
    private WeakReference<ProfileNavigator> viewRef;

    public ContractViewModel(@NonNull Application application, String userId) {
        this.application = application;
        this.userId = userId;
    }

    /**
     * Null profile gives false. Someone else's profile needs a non-empty list whose first skill
     * has review status Success. The user's own profile gives true for any non-null list, even an
     * empty one.
     */
    public LiveData<Boolean> hasValidContract() {
        return Transformations.map(profileLiveData, info -> {
            if (info == null) {
                return false;
            }
            if ((info.skillList == null || info.skillList.size() == 0) && info.isNotSelf()) {
                return false;
            }
            if (info.skillList == null) {
                return false;
            }
            if (!info.isNotSelf() || info.skillList.get(0).status ==
                    ReviewStatus.Success.getValue()) {
                return true;
            }
            return false;
        });
    }

    public LiveData<Boolean> isContractEnabled() {
        // Always maps to false, whatever the profile holds.
        return Transformations.map(profileLiveData, info -> false);
    }

    public LiveData<Integer> getReviewStatus() {
        return Transformations.map(profileLiveData, info -> {
            // The real status of the first skill is given only for the user's own profile with a
            // non-empty list; every other case gives Unreview.
            if (info != null && info.skillList != null && info.skillList.size() != 0 && !info.isNotSelf()) {
                return info.skillList.get(0).status;
            } else {
                return ReviewStatus.Unreview.getValue();
            }
        });
    }

    public LiveData<String> getSkillQuote() {
        return Transformations.map(profileLiveData, info -> {
            if (info != null && info.skillList != null && info.skillList.size() != 0) {
                // Wraps the first skill's content in curly quotes after a fixed prefix; no skills
                // gives an empty string.
                return "“我可以" + info.skillList.get(0).content + "”";
            } else {
                return "";
            }
        });
    }

    public void openHomepageSettings() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", DataReportHelper.getLoginUid());
        DataReportHelper.getReporter().report("set#homepage#ido", hashMap, true);
        BsnssProfileActivity.startIntent(application, userId, EditProfileFragment.class.getCanonicalName());
    }

    /**
     * A skill that failed review is added again on the skill edit page.
     */
    public void reAdd() {
        openHomepageSettings();
    }

    public void setProfileLiveData(LiveData<CustomProfileInfo> profileLiveData) {
        this.profileLiveData = profileLiveData;
    }

    /**
     * True only for the user's own profile when the skill list is null or empty; a null profile
     * and other users' profiles give false.
     */
    public LiveData<Boolean> isContractEmpty() {
        return Transformations.map(profileLiveData, info -> {
            if (info == null) {
                return false;
            }
            if (info.isNotSelf()) {
                return false;
            }
            if (info.skillList == null || info.skillList.size() == 0) {
                return true;
            }
            return false;
        });
    }

    /**
     * Removes the skill at index from the live profile object before the request is sent, so the
     * local list is already changed whatever the result. The callback shows one error toast for
     * code 519, a success toast for 0, and a general failure toast for any other code.
     */
    public void deleteContract(int index) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", DataReportHelper.getLoginUid());
        DataReportHelper.getReporter().report("delete#homepage#ido", hashMap, true);
        CustomProfileInfo customProfileInfo = profileLiveData.getValue();
        customProfileInfo.skillList.remove(index);
        ProfileRepositoryImpl.getInstance().modifyProfile(Arrays.asList("skillList"), customProfileInfo, new ResponseCallback<Void>() {
            @Override
            public void onResult(long i, String msg, Void aVoid) {
                if (i == 519L) {
                    AppToast.makeText(application, 1,
                            "网络不给力，请检查你的网络设置",
                            0).show();
                } else if (i == 0L) {
                    AppToast.makeText(application, "删除成功",
                            0).show();
                } else {
                    AppToast.makeText(application, 1,
                            "删除小技能失败",
                            0).show();
                }
            }

        });
    }

    /**
     * On another user's profile, the click is reported and the whole skill list plus the clicked
     * index are serialized to JSON for startContractMission; JSON errors are logged. On the user's
     * own profile, it asks the view to confirm deletion instead.
     */
    public void onContractClick(int index) {
        CustomProfileInfo customProfileInfo = profileLiveData.getValue();
        if (customProfileInfo.isNotSelf()) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("uid", DataReportHelper.getLoginUid());
            hashMap.put("to_uid", userId);
            DataReportHelper.getReporter().report("click#homepage#ido", hashMap, true);
            // 契约任务
            String skillList = CustomProfileInfo.CustomProfileInfoItem.toJson(customProfileInfo.skillList);
            try {
                JSONArray jsonArray = new JSONArray(skillList);
                JSONObject mJsonObj = new JSONObject();
                mJsonObj.put("skillList", jsonArray);
                mJsonObj.put("index", index);

                if (viewRef != null && viewRef.get() != null) {
                    viewRef.get().startContractMission(mJsonObj.toString());
                }
            } catch (Exception e) {
                Logger.errorRaw(TAG, "startContractMission error:" + e.getMessage());
            }
        } else {
            // 删除契约
            if (viewRef != null && viewRef.get() != null) {
                // The failed flag is read from the first skill in the list, not from the one at
                // index.
                boolean isContractFail = customProfileInfo.skillList.get(0).status == ReviewStatus.Fail.getValue();
                viewRef.get().showDeleteContract(index, isContractFail);
            }
        }
    }

    public void setContractView(ProfileNavigator view) {
        viewRef = new WeakReference<>(view);
    }

    protected void onCleared() {

    }
}
