/*
 * Turns a user's custom profile and user entity into display values and click routing for a
 * profile tag section, such as company, industry, education, hometown and height. Callers first
 * hand in the two LiveData sources through setLiveData or setProfileData, then observe LiveData
 * built from them with Transformations.map. Each map result is a new, lazily evaluated LiveData,
 * so work inside a mapping function runs only while it is observed. Mapping functions also write
 * shared state: completion checks refill completionMap, and tip text building posts a key to
 * tipsKey. The click, guide and tip-close handlers later read that state and call the weakly held
 * navigator.
 */
package com.tencent.rapidapp.business.user.profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import cyvetro.ReviewStatus;

/**
 * A plain class holding a Context, not an androidx ViewModel subclass; a source must be supplied
 * before any getter or click handler runs, since each one reads profileInfoLiveData or
 * userInfoLiveData.
 */
public class TagInfoViewModel {

    private static final String TAG = "TagInfoViewModel";

    public static final String INDUSTRY_KEY = "industry";

    public static final String COMPANY_KEY = "company";

    public static final String EDUCATION_KEY = "education";

    public static final String HOMETOWN_KEY = "hometown";

    public static final String STATURE_KEY = "stature";

    public static final String SMOKE_KEY = "smoke";

    public static final String DRINK_KEY = "drink";

    public static final String EXERCISE_KEY = "exercise";

    /**
     * Value written to shared preferences when the user dismisses a tip; buildTipsText treats a
     * tip whose stored value equals this as already handled.
     */
    public static final String TAG_CLOSE = "tag_close";

    public static final String TAG_SHOW = "tag_show";

    /**
     * Sentinel key meaning no tip has been chosen yet; getIconForKey has no case for it and falls
     * back to the company icon.
     */
    public static final String TIPS_INIT = "tips_init";

    /**
     * Key of the tip currently shown, posted from buildTipsText and read by getTipsIcon,
     * onGuideClick and onTipsClose.
     */
    private MutableLiveData<String> tipsKey = new MutableLiveData<>();

    private MutableLiveData<Drawable> tipsIcon = new MutableLiveData<>();

    public LiveData<CustomProfileInfo> profileInfoLiveData;

    public LiveData<UserEntity> userInfoLiveData;

    private Context context;

    /**
     * Held weakly so this object does not keep the navigator alive; once it is collected, every
     * handler that needs it silently does nothing.
     */
    @Nullable
    private WeakReference<ProfileNavigator> navigator;

    // 值为 true 表示该项未填写
    private HashMap<String, Boolean> completionMap = new HashMap<>();

    public TagInfoViewModel(Context appContext) {
        this.context = appContext;
        // Starting at TIPS_INIT keeps onGuideClick and onTipsClose from acting on a tip before
        // buildTipsText has posted a real key.
        tipsKey.setValue(TIPS_INIT);
        tipsIcon.setValue(this.context.getResources().getDrawable(R.drawable.icon_company));
    }

    /**
     * Returns true when the profile is null or when every tracked item in completionMap is marked
     * unfilled; the first filled item (value false) makes it return false, e.g. only height set
     * gives false.
     */
    public LiveData<Boolean> getCompletionStatus() {
        return Transformations.map(profileInfoLiveData, (profileInfo) -> {
            if (profileInfo == null) {
                return true;
            }
            // The map is refilled here, so completionMap only holds data after this or
            // getCompletionStatusOf has been observed; onGuideClick relies on that.
            updateCompletionMap(profileInfo);
            if (completionMap == null) {
                return true;
            }
            Collection<Boolean> allItems = completionMap.values();
            if (allItems != null) {
                for (Boolean item : allItems) {
                    if (!item) {
                        return false;
                    }
                }
            }
            return true;
        });
    }

    /**
     * Same rule as getCompletionStatus, except that with depositFree set, a profile belonging to
     * someone else yields false before the map is touched.
     */
    public LiveData<Boolean> getCompletionStatusOf(boolean depositFree) {
        return Transformations.map(profileInfoLiveData, (profileInfo) -> {
            if (profileInfo == null) {
                return true;
            }
            if (depositFree && profileInfo.isNotSelf()) {
                return false;
            }
            updateCompletionMap(profileInfo);
            if (completionMap == null) {
                return true;
            }
            Collection<Boolean> allItems = completionMap.values();
            if (allItems != null) {
                for (Boolean item : allItems) {
                    if (!item) {
                        return false;
                    }
                }
            }
            return true;
        });
    }


    /**
     * Both sources are stored as given; getters called before this map over a null field.
     */
    public void setLiveData(LiveData<CustomProfileInfo> profile, LiveData<UserEntity> userInfo) {
        profileInfoLiveData = profile;
        userInfoLiveData = userInfo;
    }

    /**
     * Wraps one fixed profile in a fresh MutableLiveData; setValue is main-thread only, so this
     * must be called on the main thread, and LiveData objects mapped from the previous source keep
     * following that old source.
     */
    public void setProfileData(CustomProfileInfo profile, LiveData<UserEntity> userInfo) {
        profileInfoLiveData = new MutableLiveData<>();
        ((MutableLiveData<CustomProfileInfo>) profileInfoLiveData).setValue(profile);
        userInfoLiveData = userInfo;
    }

    /**
     * Replaces any earlier navigator; only the weak reference is kept.
     */
    public void setNavigator(ProfileNavigator profileNavigator) {
        navigator = new WeakReference<>(profileNavigator);
    }

    public void onCleared() {

    }

    /**
     * Follows tipsKey, so the icon changes after buildTipsText posts a key; a null key yields no
     * drawable.
     */
    public LiveData<Drawable> getTipsIcon() {
        return Transformations.map(tipsKey, (tipKey) -> {
            if (tipKey == null) {
                return null;
            }
            return context.getResources().getDrawable(getIconForKey(tipKey));
        });
    }

    private long lastRefreshTime;

    private boolean isEmptyField(CustomProfileInfo.CertificationItem item) {
        if (item == null || TextUtils.isEmpty(item.text)) {
            return true;
        }
        return false;
    }

    /**
     * Writes one entry per tracked item, true when empty and false when filled, overwriting
     * previous values on each call; education counts as filled if either degree or school text is
     * present, and the other declared keys are never written here.
     */
    private void updateCompletionMap(CustomProfileInfo profileInfo) {
        // 行业
        if (profileInfo.business != null && !TextUtils.isEmpty(profileInfo.business.industry)) {
            completionMap.put(INDUSTRY_KEY, false);
        } else {
            completionMap.put(INDUSTRY_KEY, true);
        }

        // 公司
        if (profileInfo.company != null && !TextUtils.isEmpty(profileInfo.company.text)) {
            completionMap.put(COMPANY_KEY, false);
        } else {
            completionMap.put(COMPANY_KEY, true);
        }

        // 教育
        if ((profileInfo.degree != null && !TextUtils.isEmpty(profileInfo.degree.text))
                || (profileInfo.school != null && !TextUtils.isEmpty(profileInfo.school.text))) {
            completionMap.put(EDUCATION_KEY, false);
        } else {
            completionMap.put(EDUCATION_KEY, true);
        }

        // 家乡
        if (profileInfo.nativeLand != null && !TextUtils.isEmpty(profileInfo.nativeLand.country)) {
            completionMap.put(HOMETOWN_KEY, false);
        } else {
            completionMap.put(HOMETOWN_KEY, true);
        }

        // 身高
        if (profileInfo.height != null && profileInfo.height != 0) {
            // A null height and a height of 0 both count as unfilled, e.g. 0 stores true for the
            // stature key.
            completionMap.put(STATURE_KEY, false);
        } else {
            completionMap.put(STATURE_KEY, true);
        }

    }

    /**
     * Keys without a case, including TIPS_INIT and stature, fall to the company icon, matching the
     * icon set in the constructor.
     */
    public int getIconForKey(String key) {
        switch (key) {
            case INDUSTRY_KEY:
                return R.drawable.icon_profession;
            case COMPANY_KEY:
                return R.drawable.icon_company;
            case EDUCATION_KEY:
                return R.drawable.icon_education;
            case HOMETOWN_KEY:
                return R.drawable.icon_home;
        }
        return R.drawable.icon_company;
    }

    /**
     * Unreview and any status not listed in the switch share the unchecked icon.
     */
    public int getStatusIcon(int reviewStatus) {
        ReviewStatus status = ReviewStatus.fromValue(reviewStatus);
        switch (status) {
            case Success:
                return R.drawable.profile_check_suc;
            case Fail:
                return R.drawable.profile_check_fail;
            case Reviewing:
                return R.drawable.profile_check_in;
            case Unreview:
            default:
                return R.drawable.profile_check_un;
        }
    }

    /**
     * Yields the birthday string from the user's extra data, or null when the user, the extra data
     * or the birthday is missing or empty.
     */
    public LiveData<String> getUserInfoText() {
        return Transformations.map(userInfoLiveData, (userInfo) -> {
            if (userInfo != null && userInfo.getExtra() != null) {
                if (!TextUtils.isEmpty(userInfo.getExtra().getBirthday())) {
                    return userInfo.getExtra().getBirthday();
                }
            }
            return null;
        });
    }

    /**
     * Mapping with a method reference means every profile change re-runs buildTipsText and may
     * post a new tip key as a side effect.
     */
    public LiveData<String> getTipsText() {
        return Transformations.map(profileInfoLiveData, this::buildTipsText);
    }


    /**
     * Picks the first tip in the fixed order industry, company, education, hometown whose field is
     * empty and whose tip was not closed; e.g. industry filled and company empty with its tip open
     * gives the company text and posts COMPANY_KEY.
     */
    private String buildTipsText(CustomProfileInfo profileDisplayRsp) {
        if (profileDisplayRsp == null) {
            return null;
        }

        // Tips are only produced for the user's own profile; another user's profile always gives
        // null here.
        if (profileDisplayRsp.isNotSelf()) {
            return null;
        }

        // The tip counts as handled when industry text is present or when the stored business tip
        // value equals TAG_CLOSE.
        boolean hasBusinessTips = (profileDisplayRsp.business != null &&
                !TextUtils.isEmpty(profileDisplayRsp.business.industry)) ||
                ProfileSharedPrefs.getTagTipsBusiness().equals(TAG_CLOSE);
        if (!hasBusinessTips) {
            // postValue is used because this runs inside a mapping function; the key reaches
            // observers of tipsKey on a later main-thread pass, not immediately.
            tipsKey.postValue(INDUSTRY_KEY);
            return context.getResources().getString(R.string.tag_tips_business);
        }

        boolean hasCompanyTips = (profileDisplayRsp.company != null &&
                !TextUtils.isEmpty(profileDisplayRsp.company.text)) ||
                ProfileSharedPrefs.getTagTipsCompany().equals(TAG_CLOSE);
        if (!hasCompanyTips) {
            tipsKey.postValue(COMPANY_KEY);
            return context.getResources().getString(R.string.tag_tips_company);
        }

        // Only degree text is checked for this tip, unlike the completion map, which also accepts
        // school text.
        boolean hasEducationTips = (profileDisplayRsp.degree != null &&
                !TextUtils.isEmpty(profileDisplayRsp.degree.text)) ||
                ProfileSharedPrefs.getTagTipsEducation().equals(TAG_CLOSE);
        if (!hasEducationTips) {
            tipsKey.postValue(EDUCATION_KEY);
            return context.getResources().getString(R.string.tag_tips_education);
        }

        boolean hasHometownTips = (profileDisplayRsp.nativeLand != null &&
                !TextUtils.isEmpty(profileDisplayRsp.nativeLand.country)) ||
                ProfileSharedPrefs.getTagTipsHometown().equals(TAG_CLOSE);
        if (!hasHometownTips) {
            tipsKey.postValue(HOMETOWN_KEY);
            return context.getResources().getString(R.string.tag_tips_hometown);
        }
        // Null when all four fields are filled or their tips were dismissed.
        return null;
    }

    /**
     * Non-empty company text, otherwise null.
     */
    public LiveData<String> getCompanyName() {
        return Transformations.map(profileInfoLiveData, (profile) -> {
            if (profile != null && profile.company != null && !TextUtils.isEmpty(profile.company.text)) {
                return profile.company.text;
            }
            return null;

        });
    }


    public LiveData<String> getIndustryName() {
        return Transformations.map(profileInfoLiveData, (profile) -> {
            if (profile != null && profile.business != null) {
                if (!TextUtils.isEmpty(profile.business.job)) {
                    return profile.business.industry;
                } else {
                    return profile.business.industry;
                }
            }
            return null;

        });
    }

    /**
     * When industry equals "学生" the industry itself is shown; otherwise the job if non-empty, else
     * null, so an empty job with another industry gives null.
     */
    public LiveData<String> getIndustryOrStudentName() {
        return Transformations.map(profileInfoLiveData, (profile) -> {
            if (profile != null && profile.business != null) {
                if (TextUtils.equals(profile.business.industry, "学生"))  {
                        return profile.business.industry;
                } else if (!TextUtils.isEmpty(profile.business.job)) {
                    return profile.business.job;
                }
            }
            return null;

        });
    }
    // 优先展示公司，公司为空时展示行业
    public LiveData<String> getCompanyOrIndustryName() {
        // Company text wins when non-empty; e.g. company "" and industry "互联网" yields "互联网".
        return Transformations.map(profileInfoLiveData, (profile) -> {
            if (profile == null) {
                return null;
            }
            if (profile.company != null && !TextUtils.isEmpty(profile.company.text)) {
                return profile.company.text;
            } else if (profile.business != null && !TextUtils.isEmpty(profile.business.industry)) {
                return profile.business.industry;
            }
            return null;

        });
    }

    /**
     * Needs a non-null country; "海外" gives "海外人士", province "广东" with city "深圳" gives "广东深圳人",
     * province alone gives province plus "人", and an empty province gives null.
     */
    public LiveData<String> getHometownText() {
        return Transformations.map(profileInfoLiveData, (profile) -> {
            if (profile != null && profile.nativeLand != null && profile.nativeLand.country != null) {
                if (profile.nativeLand.country.equals("海外")) {
                    return profile.nativeLand.country + "人士";
                }
                if (!TextUtils.isEmpty(profile.nativeLand.province)) {
                    if (!TextUtils.isEmpty(profile.nativeLand.city)) {
                        return profile.nativeLand.province + profile.nativeLand.city + "人";
                    }
                    return profile.nativeLand.province + "人";
                }
            }
            return null;
        });
    }

    /**
     * Shows nothing when the profile has no company.
     */
    public LiveData<Drawable> getCompanyIcon() {
        return Transformations.map(profileInfoLiveData, (profile) -> {
            if (profile != null && profile.company != null) {
                // 游侠在认证成功后展示
                if (profile.isNotSelf() && profile.company.status != ReviewStatus.Success.getValue()) {
                    return null;
                }
                // Reaching here for another user's profile means the status was Success, so the
                // guest-style check icon is used; the owner sees the icon for the current review
                // status.
                if (profile.isNotSelf()) {
                    return context.getResources().getDrawable(R.drawable.profile_check_succ_guest);
                }
                return context.getResources().getDrawable(getStatusIcon(profile.company.status));
            }
            return null;
        });
    }

    /**
     * Same rules as getCompanyIcon, applied to the degree item.
     */
    public LiveData<Drawable> getEducationIcon() {
        return Transformations.map(profileInfoLiveData, (profile) -> {
            if (profile != null && profile.degree != null) {
                if (profile.isNotSelf() && profile.degree.status != ReviewStatus.Success.getValue()) {
                    return null;
                }
                if (profile.isNotSelf()) {
                    return context.getResources().getDrawable(R.drawable.profile_check_succ_guest);
                }
                return context.getResources().getDrawable(getStatusIcon(profile.degree.status));
            }
            return null;
        });
    }

    /**
     * Throws NullPointerException if no source was set; only the profile owner can navigate, and
     * nothing happens when business is null.
     */
    public void onIndustryClick() {
        if (profileInfoLiveData.getValue() == null || !profileInfoLiveData.getValue().isSelf()) {
            return;
        }
        if (navigator != null && navigator.get() != null) {
            if (profileInfoLiveData.getValue() != null
                    && profileInfoLiveData.getValue().business != null) {
                navigator.get().gotoIndustryPage(profileInfoLiveData.getValue().business.industry,
                        profileInfoLiveData.getValue().business.job);
            }

        }
    }

    /**
     * Opens the company page for the owner even when no company exists, passing nulls; the first
     * URL, if any, is passed as the company id and the status as its decimal string.
     */
    public void onCompanyClick() {
        if (profileInfoLiveData.getValue() == null || !profileInfoLiveData.getValue().isSelf()) {
            return;
        }
        if (navigator != null && navigator.get() != null) {
            String companyName = null;
            String companyId = null;
            String status = null;
            if (profileInfoLiveData.getValue().company != null) {
                companyName = profileInfoLiveData.getValue().company.text;
                status = String.valueOf(profileInfoLiveData.getValue().company.status);
                if (profileInfoLiveData.getValue().company.urls != null
                        && profileInfoLiveData.getValue().company.urls.size() > 0) {
                    companyId = profileInfoLiveData.getValue().company.urls.get(0);
                }
            }
            navigator.get().gotoCompanyPage(companyName, companyId, status);
        }
    }

    /**
     * Degree supplies text, first URL and status, while school text is read on its own, so either
     * part may be null when passed to the navigator.
     */
    public void onEducationClick() {
        if (profileInfoLiveData.getValue() == null || !profileInfoLiveData.getValue().isSelf()) {
            return;
        }
        if (navigator != null && navigator.get() != null) {
            String train = null;
            String school = null;
            String trainId = null;
            String status = null;
            if (profileInfoLiveData.getValue().degree != null) {
                train = profileInfoLiveData.getValue().degree.text;
                status = String.valueOf(profileInfoLiveData.getValue().degree.status);
                if (profileInfoLiveData.getValue().degree.urls != null
                        && profileInfoLiveData.getValue().degree.urls.size() > 0) {
                    trainId = profileInfoLiveData.getValue().degree.urls.get(0);
                }
            }
            // School is read independently of degree, so a profile with only a school still passes
            // its text.
            if (profileInfoLiveData.getValue().school != null) {
                school = profileInfoLiveData.getValue().school.text;
            }
            navigator.get().gotoSchoolPage(train, school, trainId, status);
        }
    }

    /**
     * The last argument is always 1 from this view.
     */
    public void onHometownClick() {
        if (profileInfoLiveData.getValue() == null || !profileInfoLiveData.getValue().isSelf()) {
            return;
        }
        if (navigator != null && navigator.get() != null) {
            if (profileInfoLiveData.getValue() != null
                    && profileInfoLiveData.getValue().nativeLand != null) {
                navigator.get().gotoHometownPage(
                        profileInfoLiveData.getValue().nativeLand.country,
                        profileInfoLiveData.getValue().nativeLand.province,
                        profileInfoLiveData.getValue().nativeLand.city,
                        1
                );
            } else {
                // Without hometown data the page still opens, with all three location values null.
                navigator.get().gotoHometownPage(null, null, null, 1);
            }
        }
    }

    public void onStatureClick() {
        if (profileInfoLiveData.getValue() == null || !profileInfoLiveData.getValue().isSelf()) {
            return;
        }
        if (navigator != null && navigator.get() != null) {
            navigator.get().gotoStaturePage();
        }
    }

    /**
     * Builds a string of keys ending in "|": the current tip key first, then every other key
     * marked unfilled in completionMap in HashMap order, e.g. "company|industry|hometown|".
     */
    public void onGuideClick() {
        StringBuilder finishTag = new StringBuilder();
        // If no real tip has been posted yet, or the map was never filled, the string stays empty.
        if (completionMap != null && !TextUtils.equals(tipsKey.getValue(), TIPS_INIT)){
            finishTag.append(tipsKey.getValue() + "|");
            for (Map.Entry<String, Boolean> booleanEntry : completionMap.entrySet()) {
                // The current tip key is skipped here so it is not listed twice.
                if (booleanEntry.getValue() && !TextUtils.equals(booleanEntry.getKey(), tipsKey.getValue())) {
                    finishTag.append(booleanEntry.getKey() + "|");
                }
            }
        }
        if (navigator != null && navigator.get() != null && userInfoLiveData != null) {
            // Age falls back to 1 when no user entity is loaded yet; nothing is navigated if
            // userInfoLiveData itself is null.
            navigator.get().gotoGuidePage(finishTag.toString(), String.valueOf(userInfoLiveData.getValue() == null ?
                    1 : userInfoLiveData.getValue().getAge()));
        }
    }

    /**
     * Persists the dismissal only while a navigator is available, so a later buildTipsText pass
     * skips this tip and moves to the next one in order.
     */
    public void onTipsClose() {
        if (navigator != null && navigator.get() != null) {
            if (tipsKey.getValue() != null && !TextUtils.equals(tipsKey.getValue(), TIPS_INIT)) {
                // The stature key and any other key have no case and store nothing, though the tip
                // is still closed below.
                switch(tipsKey.getValue()) {
                    case INDUSTRY_KEY:
                        ProfileSharedPrefs.setTagTipsBusiness(TAG_CLOSE);
                        break;
                    case EDUCATION_KEY:
                        ProfileSharedPrefs.setTagTipsEducation(TAG_CLOSE);
                        break;
                    case COMPANY_KEY:
                        ProfileSharedPrefs.setTagTipsCompany(TAG_CLOSE);
                        break;
                    case HOMETOWN_KEY:
                        ProfileSharedPrefs.setTagTipsHometown(TAG_CLOSE);
                        break;
                }


            }
            // Closing happens whenever a navigator exists, even when the key was TIPS_INIT or null
            // and nothing was stored.
            navigator.get().closeTips();
        }
    }

}
