/*
 * Gathers two pieces of current-user data for a complete-profile guide and hands them to a weakly
 * held callback once both have arrived. initFields seeds the basic fields to ask about.
 * loadProfile starts a completeness calculation that strikes filled fields from that set, plus a
 * user lookup that records age. checkAndNotify fires the callback only when both flags read true.
 * Both flags start false, so callers need to call checkAndNotify again after each flag changes,
 * for example from observers of the two LiveData flags.
 */
package com.tencent.rapidapp.business.guide.completeprofile;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.google.common.collect.Sets;
import app.log.Logger;
import com.tencent.melonteam.framework.customprofileinfo.model.CustomProfileInfoManager;
import com.tencent.melonteam.framework.userframework.UserService;
import com.tencent.melonteam.framework.userframework.model.UserDataCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.business.user.profile.completeness.ProfileCompletenessCalculator;
import com.tencent.rapidapp.business.user.profile.completeness.ProfileFieldSets;

import java.lang.ref.WeakReference;
import java.util.Set;

public class CompleteProfileGuideViewModel extends AndroidViewModel {

    private static final String TAG = "CompleteProfileGuideViewModel";
    /**
     * Raised once the completeness result has pruned missingFields and built selectedFields.
     */
    private MutableLiveData<Boolean> profileCompleteLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> userInfoReady = new MutableLiveData<>();
    /**
     * Insertion-ordered, so selectedFields lists the remaining fields in the order initFields
     * added them.
     */
    private Set<String> missingFields = Sets.newLinkedHashSet();
    /**
     * Weak, so this view model does not keep the callback's owner alive; a collected callback is
     * skipped without error.
     */
    private WeakReference<ProfileCompleteCallback> listener;
    private UserService userService = UserRepository.getInstance();
    private StringBuilder selectedFields;
    private int age;

    public CompleteProfileGuideViewModel(@NonNull Application application) {
        super(application);
        profileCompleteLiveData.setValue(false);
        userInfoReady.setValue(false);
    }

    /**
     * Must run before loadProfile; with an empty set nothing is removed and selectedFields ends up
     * empty. Calling it twice adds nothing, since the set ignores duplicates.
     */
    public void initFields() {
        missingFields.add("industry");
        missingFields.add("company");
        missingFields.add("education");
        missingFields.add("degree");
        missingFields.add("hometown");
        missingFields.add("stature");
        missingFields.add("smoke");
        missingFields.add("drink");
        missingFields.add("exercise");
    }


    public void setListener(ProfileCompleteCallback listener) {
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Starts two independent async loads, each raising its own flag. checkAndNotify needs both. On
     * onError or a null UserEntity the matching flag stays false, so the listener is never called.
     */
    public void loadProfile() {
        new ProfileCompletenessCalculator(CustomProfileInfoManager.getInstance().getCurrentUid(),
                new ProfileCompletenessCalculator.CompletenessListener() {
                    @Override
                    @UiThread
                    public void onComplete(int complete, ProfileCompletenessCalculator.CompletenessResult cr) {
                        Logger.info(TAG, "profile complete : " + complete);
                        selectedFields = new StringBuilder();
                        // Only fields that are both filled and basic can clear an entry from
                        // missingFields.
                        Set<String> result = Sets.intersection(cr.filledFields, ProfileFieldSets.BASIC_FIELDS);
                        for (String field : result) {
                            if (missingFields.contains(field)) {
                                // education and degree are treated as one item
                                if (field.equals("education") || field.equals("degree")) {
                                    missingFields.remove("education");
                                    missingFields.remove("degree");
                                } else {
                                    missingFields.remove(field);
                                }
                            }
                        }
                        // Example: with all nine entries seeded and the intersection holding
                        // industry and degree, this gives
                        // "company|hometown|stature|smoke|drink|exercise|", with a trailing pipe.
                        for (String field : missingFields) {
                            selectedFields.append(field + "|");
                        }
                        Logger.error(TAG, selectedFields.toString());
                        // postValue delivers later on the main thread, so a checkAndNotify run
                        // straight after this still reads false.
                        profileCompleteLiveData.postValue(true);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logger.error(TAG, "on data rec error :" + code + " ,msg :" + msg);
                    }
                }
        ).start();
        userService.getUserInfo(UserRepository.getInstance().getCurrentUid(), new UserDataCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity userInfo) {
                if (userInfo != null) {
                    // age is stored before the flag is posted, so a notify triggered by the flag
                    // reads the loaded age.
                    age = userInfo.getAge();
                    userInfoReady.postValue(true);
                }
            }
        });
    }

    public void checkAndNotify(){
        // The constructor sets both flags, so neither is null afterwards; these checks keep the
        // unboxing below from throwing if one ever were.
        if (profileCompleteLiveData.getValue() != null && userInfoReady.getValue() != null) {
            if (profileCompleteLiveData.getValue() && userInfoReady.getValue()) {
                notifyListener();
            }
        }
    }

    private void notifyListener() {
        if (listener != null && listener.get() != null) {
            // selectedFields is non-null here because the completeness flag, required by
            // checkAndNotify, is raised only after selectedFields is built. age is passed as its
            // decimal string.
            listener.get().onComplete(selectedFields.toString(), String.valueOf(age));
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface ProfileCompleteCallback {
        void onComplete(String selectedFields, String age);
        void onRetry();
    }

}
