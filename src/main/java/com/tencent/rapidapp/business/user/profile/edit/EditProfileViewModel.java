/*
 * Backs an edit-profile screen: it keeps editable copies of the user's basic data (a copied
 * UserEntity, a birthday Calendar and a chosen avatar Uri) and of the extended profile (height,
 * weight, three tag values and three text-plus-picture groups) as LiveData for data binding. The
 * constructor loads the user through UserRepository and maps the observed CustomProfileInfo into
 * ProfileViewData, seeding the per-field LiveData as a side effect of that mapping. Click handlers
 * run a completion check and then send the weakly held EditProfileView either to a page listing
 * unfinished items or to a specific edit page. saveProfile reports what changed and uploads any
 * new local files in one multi-upload. It then writes the upload results back into the edited data
 * and sends the basic and extended updates side by side, and SaveResultHandler closes the page
 * once both succeed. The instance is registered on EventBus when built and unregistered in
 * onCleared.
 */
package com.tencent.rapidapp.business.user.profile.edit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.arch.core.util.Function;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bumptech.glide.Glide;
import com.google.common.collect.Sets;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.IphonePickDialog;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserExtraInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.pickerview.IphonePickerView;
import com.tencent.melonteam.transfer.common.result.TaskResult;
import com.tencent.melonteam.transfer.upload.MultiUploadTask;
import com.tencent.rapidapp.base.report.ReportHelper;
import com.tencent.rapidapp.business.user.profile.SimpleRATaskStateListener;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeCounter;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeRules;
import com.tencent.rapidapp.business.user.view.PicActionListener;

import app.util.ImageUrlUtil;
import app.log.Logger;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.util.TimeFormatter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cyvetro.ReviewStatus;
import cyvetro.TagType;

/**
 * - {@link EditProfileViewModel}
 * - 编辑个人资料相关的所有页面交互数据都汇集在这里
 * - 1.用户基础资料
 * -   1.1 使用 editedUserLiveData 存用户可变内容
 * -   1.2 使用 originalUserLiveData 存用户原来内容
 * -   1.3 使用单独LiveData存生日
 * -   1.4 图像仅有Uri
 * - 2.扩展资料 (全部放入 viewDataLiveData 中, 生日需要特殊处理)
 * -   2.1 原始扩展资料 profileLiveData
 * -   2.2 可编辑扩展资料 viewDataLiveData
 */
public class EditProfileViewModel extends AndroidViewModel implements PicActionListener {

    /**
     * 选择器相关
     */
    static final int PICK_TYPE_HEIGHT = 1;
    /**
     * Picker type passed to createPickerAdapter and createPickDialogListener so one adapter and
     * callback class can serve both the height and the weight picker.
     */
    static final int PICK_TYPE_WEIGHT = 2;
    /**
     * Value shown on picker row 0: with 90 height rows the picker covers 140 to 229 cm, and row 35
     * reads 175 cm.
     */
    static final int HEIGHT_OFFSET = 140;
    /**
     * Value shown on weight picker row 0: with 200 rows the picker covers 30 to 229 kg, and row 35
     * reads 65 kg.
     */
    static final int WEIGHT_OFFSET = 30;

    // PRIMARY 关于我
    public static final int PIC_FLAG_PRIMARY = 301;
    // SECONDARY 我的兴趣
    public static final int PIC_FLAG_SECONDARY = 302;
    // TERTIARY 我的想法
    public static final int PIC_FLAG_TERTIARY = 303;
    // 标志
    public static final int PIC_FLAG_NONE = 0;

    /**
     * 图片相关
     */
    // 操作
    public static final int ACTION_DELETE = 1;
    /**
     * Values of KEY_ACTION in a preview bundle: ACTION_DELETE removes a picture, ACTION_CHOOSE
     * replaces its path; any other value is ignored by handleImagePreviewEventBus.
     */
    public static final int ACTION_CHOOSE = 2;
    // 键
    public static final String KEY_SOURCE = "source";
    /**
     * Bundle keys read by handleImagePreviewEventBus; Bundle.getInt returns 0 for a missing key,
     * so a bundle without KEY_ACTION matches neither action.
     */
    public static final String KEY_ACTION = "action";
    public static final String KEY_DEL_INDEX = "del_index";
    public static final String KEY_CHOOSE_INDEX = "choose_index";
    public static final String KEY_CHOOSE_URL = "choose_url";
    // 请求编号
    public static final int REQUEST_IMAGE_PREVIEW = 201;
    /**
     * A preview bundle is handled only when its KEY_ID equals REQUEST_IMAGE_PREVIEW; KEY_FLAG
     * carries one of the PIC_FLAG values to pick the picture group.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_FLAG = "flag";

    /**
     * Log tag for every Logger call in this class.
     */
    private static final String TAG = "PersonalProfileViewModel";

    /**
     * Insertion-ordered set of item codes still missing, refilled by initUnfinishedItems at the
     * start of each completion check and trimmed by its result; the order decides the order of
     * items in buildNotFinishedMessage.
     */
    private Set<String> unfinishedItems;
    public String userId;
    /**
     * 编辑中的用户资料
     */
    public MutableLiveData<UserEntity> editedUserLiveData = new MutableLiveData<>();

    /**
     * 存原始用户资料
     */
    public LiveData<UserEntity> originalUserLiveData;

    /**
     * 修改用户生日-编辑用
     */
    public MutableLiveData<Calendar> birthdayLiveData = new MutableLiveData<>();

    public MutableLiveData<Uri> avatarUriLiveData = new MutableLiveData<>();

    /**
     * 原始扩展资料
     */
    public LiveData<CustomProfileInfo> profileLiveData;

    /**
     * Height in centimetres and weight in kilograms, seeded from the profile mapping and replaced
     * by the picker callbacks; toProfileInfo copies them into the saved profile.
     */
    public MutableLiveData<Integer> heightLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> weightLiveData = new MutableLiveData<>();

    /**
     * Mapped from profileLiveData; Transformations.map runs its function only while this LiveData
     * has an active observer, so all the seeding of the other LiveData below depends on the page
     * observing it.
     */
    public LiveData<ProfileViewData> viewDataLiveData;

    /**
     * 可编辑的文字和图片单独保存，供UI数据绑定
     */
    public MutableLiveData<String> aboutMeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> interestLiveData = new MutableLiveData<>();
    public MutableLiveData<String> demandLiveData = new MutableLiveData<>();

    public MutableLiveData<List<CustomProfileInfo.ImageInfo>> aboutMePicsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CustomProfileInfo.ImageInfo>> interestPicsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CustomProfileInfo.ImageInfo>> demandPicsLiveData = new MutableLiveData<>();

    /**
     * Tag values; each profile emission first resets them to an empty string, so a tag that
     * disappears from the profile shows as empty instead of keeping its old value.
     */
    public MutableLiveData<String> drinkLiveData = new MutableLiveData<>();
    public MutableLiveData<String> smokeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> exerciseLiveData = new MutableLiveData<>();
    public MutableLiveData<String> schoolLiveData = new MutableLiveData<>();
    public MutableLiveData<String> companyLiveData = new MutableLiveData<>();

    /**
     * 头像是否修改过
     */
    private MutableLiveData<Boolean> avatarChangedLiveData;
    /**
     * Set after the first non-null profile emission so later emissions do not overwrite texts and
     * pictures the user may already be editing.
     */
    private boolean tagsLoaded = false;

    /**
     * Weak reference to the page, set by setPageView; every UI call first checks that it is set
     * and not cleared.
     */
    private WeakReference<EditProfileView> pageRef;

    public EditProfileViewModel(@NonNull Application application, String userId) {
        // userId is the profile being edited; it keys both the user and profile repository lookups
        // below.
        super(application);
        this.userId = userId;
        // A LinkedHashSet keeps insertion order, which buildNotFinishedMessage relies on for its
        // message.
        unfinishedItems = Sets.newLinkedHashSet();
        // Repository-owned user; it is only read here and serves as the baseline for the change
        // checks.
        originalUserLiveData = UserRepository.getInstance().getUserLiveData(userId);
        avatarChangedLiveData = new MutableLiveData<>();
        // Starts false and is only set true in collectUploadPaths when a local avatar file is
        // found for upload.
        avatarChangedLiveData.setValue(false);
        // Fetches the user again; the result seeds the editable copy and the birthday, and a null
        // result leaves both unset.
        UserRepository.getInstance().refreshUser(this.userId, new ResultCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity userEntity) {
                if (userEntity == null) {
                    return;
                }

                // Edits go to a separate copy so the repository's entity, and with it
                // originalUserLiveData, stays the baseline for comparison.
                UserEntity copy = new UserEntity();
                copy.updateFrom(userEntity);
                editedUserLiveData.postValue(copy);
                UserExtraInfo extraInfo = userEntity.getExtra();
                // 出生年份为0时视为未设置生日
                if (extraInfo != null && extraInfo.birthYear != 0) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months are zero-based while birthMonth is 1-based: birthYear 1995,
                    // birthMonth 5, birthDay 20 becomes set(1995, 4, 20), May 20.
                    calendar.set(extraInfo.birthYear, extraInfo.birthMonth - 1, extraInfo.birthDay);
                    birthdayLiveData.postValue(calendar);
                }
            }
        });
        // liveData 初始化,需要订阅的内容来自于UserRepository和profileRepository的变化
        profileLiveData = ProfileRepositoryImpl.getInstance().observeProfileInfo(userId);
        // Produces the view data and, as side effects, posts the profile's values into the
        // editable LiveData; every postValue is delivered later on the main thread, so getValue
        // may still return the old value right after.
        viewDataLiveData = Transformations.map(profileLiveData, customProfileInfo -> {
            if (customProfileInfo == null) {
                // A null profile yields a ProfileViewData whose fields are all null, and no
                // editable LiveData is touched.
                return new ProfileViewData(customProfileInfo);
            }
            // 以下内容来自profileRepository 其余内容来自 userEntity

            heightLiveData.postValue(customProfileInfo.height);
            weightLiveData.postValue(customProfileInfo.weight);

            if (customProfileInfo.secondarySchoolItem != null) {
                if (customProfileInfo.secondarySchoolItem.value != null) {
                    schoolLiveData.postValue(customProfileInfo.secondarySchoolItem.value);
                }
            }
            if (customProfileInfo.companyEntry != null) {
                if (customProfileInfo.companyEntry.value != null) {
                    companyLiveData.postValue(customProfileInfo.companyEntry.value);
                }
            }
            // Cleared before the tag loop so only tags present in this emission end up set.
            drinkLiveData.postValue("");
            smokeLiveData.postValue("");
            exerciseLiveData.postValue("");
            // If two tags share a type, the later one in the list is the one posted last and
            // therefore the value observers see.
            if (customProfileInfo.tags != null) {
                for (CustomProfileInfo.TagInfo info : customProfileInfo.tags) {
                    if (info.type == TagType.Drink.getValue()) {
                        drinkLiveData.postValue(info.value);
                    } else if (info.type == TagType.Smoke.getValue()) {
                        smokeLiveData.postValue(info.value);
                    } else if (info.type == TagType.Exercise.getValue()) {
                        exerciseLiveData.postValue(info.value);
                    } else {
                        // Tags of other types are only logged; they are not kept anywhere and so
                        // are absent from the tags rebuilt in toProfileInfo.
                        Logger.errorRaw(TAG, "convert TagInfo error , type not support :" + info.type);
                    }
                }
            }

            if (!tagsLoaded) {
                // 文字和图片只在初次读取
                if (customProfileInfo.aboutMe != null) {
                    aboutMeLiveData.postValue(customProfileInfo.aboutMe.text);
                    if (customProfileInfo.aboutMe.images != null) {
                        // Only the about-me group merges: server images come first, then any
                        // pictures already chosen locally; with 2 server images and 1 local pick
                        // the list has 3 entries. The interest and demand groups are replaced
                        // outright.
                        List<CustomProfileInfo.ImageInfo> imageInfos = new ArrayList<>(customProfileInfo.aboutMe.images);
                        if (aboutMePicsLiveData.getValue() != null) {
                            // 保留已选择的图片
                            imageInfos.addAll(aboutMePicsLiveData.getValue());
                        }
                        aboutMePicsLiveData.postValue(imageInfos);
                    }
                }

                if (customProfileInfo.interest != null) {
                    interestLiveData.postValue(customProfileInfo.interest.text);
                    if (customProfileInfo.interest.images != null) {
                        interestPicsLiveData.postValue(customProfileInfo.interest.images);
                    }
                }

                if (customProfileInfo.demand != null) {
                    demandLiveData.postValue(customProfileInfo.demand.text);
                    if (customProfileInfo.demand.images != null) {
                        demandPicsLiveData.postValue(customProfileInfo.demand.images);
                    }
                }
                // From here on, later profile emissions still refresh height, weight, school,
                // company and tags but leave texts and pictures alone.
                tagsLoaded = true;
            }
            return new ProfileViewData(customProfileInfo);
        });
        // Registers handleImagePreviewEventBus for preview events; onCleared unregisters it, so
        // the two must stay paired.
        EventBus.getDefault().register(this);
    }

    /**
     * Lists all eight items the completion check can clear; checkProfileCompletion calls this
     * first so each check starts from a full set.
     */
    private void initUnfinishedItems() {
        unfinishedItems.clear();
        unfinishedItems.add("industry");
        unfinishedItems.add("company");
        unfinishedItems.add("education");
        unfinishedItems.add("hometown");
        unfinishedItems.add("stature");
        unfinishedItems.add("smoke");
        unfinishedItems.add("drink");
        unfinishedItems.add("exercise");
    }

    /**
     * Builds the ordered list of files to upload, avatar first, then about-me, interest and demand
     * pictures; imageInfoMap maps each picture path to its ImageInfo, and the avatar is left out
     * of the map so upload results can tell it apart.
     */
    private List<String> collectUploadPaths(Map<String, CustomProfileInfo.ImageInfo> imageInfoMap) {
        List<String> uploadPaths = new ArrayList<>();
        if (avatarUriLiveData.getValue() != null && new File(avatarUriLiveData.getValue().getPath()).exists()) {
            // 有头像变动
            avatarChangedLiveData.postValue(true);
            uploadPaths.add(avatarUriLiveData.getValue().getPath());
        }
        collectExistingPaths(aboutMePicsLiveData.getValue(), uploadPaths, imageInfoMap);
        collectExistingPaths(interestPicsLiveData.getValue(), uploadPaths, imageInfoMap);
        collectExistingPaths(demandPicsLiveData.getValue(), uploadPaths, imageInfoMap);
        return uploadPaths;
    }

    /**
     * A picture counts as new only if a file exists at its path; any other path is taken as
     * already stored and is skipped. A local path that appears twice is queued twice but stored
     * once in the map.
     */
    private void collectExistingPaths(List<CustomProfileInfo.ImageInfo> aboutMePicsLiveData, List<String> uploadPaths, Map<String, CustomProfileInfo.ImageInfo> imageInfoMap) {
        if (aboutMePicsLiveData != null) {
            for (CustomProfileInfo.ImageInfo originalUrls : aboutMePicsLiveData) {
                // 新添加未保存的图片路径在文件系统中是存在的
                if (new File(originalUrls.path).exists()) {
                    uploadPaths.add(originalUrls.path);
                    imageInfoMap.put(originalUrls.path, originalUrls);
                }
            }
        }
    }

    /**
     * Maps a PIC_FLAG value to its picture LiveData; any other flag gets a fresh LiveData with no
     * value, so anything posted to it reaches no binding.
     */
    @Nullable
    private MutableLiveData<List<CustomProfileInfo.ImageInfo>> getPicLiveData(int flag) {
        MutableLiveData<List<CustomProfileInfo.ImageInfo>> liveData;
        switch (flag) {
            default:
                liveData = new MutableLiveData<>();
                break;
            case PIC_FLAG_PRIMARY:
                liveData = aboutMePicsLiveData;
                break;
            case PIC_FLAG_SECONDARY:
                liveData = interestPicsLiveData;
                break;
            case PIC_FLAG_TERTIARY:
                liveData = demandPicsLiveData;
                break;
        }
        return liveData;
    }

    /**
     * 上报修改过的资料字段
     */
    private void reportEditedFields() {
        // Nothing is reported until the user, profile and view data have all arrived.
        if (profileLiveData.getValue() == null || originalUserLiveData.getValue() == null || viewDataLiveData.getValue() == null) {
            return;
        }
        StringBuilder reportData = new StringBuilder();
        // "avator" and the other names here are the field labels sent in the report.
        if (!TextUtils.equals(originalUserLiveData.getValue().getAvatar(), editedUserLiveData.getValue().getAvatar())) {
            reportData.append("avator");
            reportData.append("|");
        }

        if (!TextUtils.equals(originalUserLiveData.getValue().getNickname(), editedUserLiveData.getValue().getNickname())) {
            reportData.append("nickname");
            reportData.append("|");
        }

        // A birthday that was never set counts as changed.
        if (birthdayLiveData.getValue() == null || !isSameBirthday(birthdayLiveData.getValue(), originalUserLiveData.getValue().getExtra())) {
            reportData.append("extra");
            reportData.append("|");
        }

        // A missing local picture list counts as changed; the same pattern is repeated for
        // interest and demand.
        if (aboutMePicsLiveData.getValue() == null || !isSameTagGroup(viewDataLiveData.getValue().aboutMeText, aboutMePicsLiveData.getValue(), profileLiveData.getValue().aboutMe)) {
            reportData.append("aboutMe");
            reportData.append("|");
        }

        if (interestPicsLiveData.getValue() == null || !isSameTagGroup(viewDataLiveData.getValue().interestText, interestPicsLiveData.getValue(), profileLiveData.getValue().interest)) {
            reportData.append("interest");
            reportData.append("|");
        }

        if (demandPicsLiveData.getValue() == null || !isSameTagGroup(viewDataLiveData.getValue().demandText, demandPicsLiveData.getValue(), profileLiveData.getValue().demand)) {
            reportData.append("demand");
            reportData.append("|");
        }

        if (reportData.length() > 0) {
            // Drops the trailing separator: "avator|nickname|" becomes "avator|nickname"; with no
            // changes the report carries an empty string.
            reportData.deleteCharAt(reportData.length() - 1);
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        map.put("data_id", reportData.toString());
        // The report fires even when data_id is empty.
        DataReportHelper.getInstance().reportEventCode("upload#homepage#edit", map, true);
    }

    public static String getCurrentUserId() {
        // Reads the logged-in account's uid through a new LoginModuleProvider on each call.
        return new LoginModuleProvider().getLoginModule().getAccountInfo().uid;
    }

    public void onHometownClick(int which) {
        // Needs a live page and a loaded profile; otherwise the tap is ignored.
        if (pageRef == null || pageRef.get() == null || profileLiveData.getValue() == null) {
            return;
        }
        // which == 0 opens the hometown page straight from the user entity's country, province and
        // city, with no completion check.
        if (which == 0) {
            if (originalUserLiveData.getValue() != null) {
                pageRef.get().gotoHometownPage(
                        originalUserLiveData.getValue().getCountry(),
                        originalUserLiveData.getValue().getProvince(),
                        originalUserLiveData.getValue().getCity(),
                        which);
            }
        } else {
            // Other values of which run the completion check first and then read the profile's
            // hometownRegion.
            checkProfileCompletion(new ProfileCompletionCallback() {
                @Override
                public void onSuccess() {
                    if (unfinishedItems.contains("hometown")) {
                        // 资料未完善 跳转编辑页
                        pageRef.get().gotoFlutterPages(
                                buildNotFinishedMessage("hometown"),
                                String.valueOf(editedUserLiveData.getValue() == null ? 1 : editedUserLiveData.getValue().getAge()));
                    } else {
                        // Passes province, city and district of the profile's hometownRegion in
                        // the three place slots.
                        pageRef.get().gotoHometownPage(
                                profileLiveData.getValue().hometownRegion.province,
                                profileLiveData.getValue().hometownRegion.city,
                                profileLiveData.getValue().hometownRegion.district,
                                which);
                    }
                }

                @Override
                public void onFailure() {
                    // When the completion check fails the page opens anyway, with nulls if no
                    // hometownRegion exists.
                    pageRef.get().gotoHometownPage(
                            profileLiveData.getValue().hometownRegion == null ? null : profileLiveData.getValue().hometownRegion.province,
                            profileLiveData.getValue().hometownRegion == null ? null : profileLiveData.getValue().hometownRegion.city,
                            profileLiveData.getValue().hometownRegion == null ? null : profileLiveData.getValue().hometownRegion.district,
                            which);
                }
            });
        }
    }

    public void onAvatarClick() {
        // Reports the tap as "input#homepage#edit" before handing the page a path to show.
        if (pageRef != null && pageRef.get() != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportEventCode("input#homepage#edit", map, true);
            // Prefers a newly picked avatar whose file exists, then the stored avatar, else an
            // empty string.
            String path2 = "";
            if (avatarUriLiveData.getValue() != null && new File(avatarUriLiveData.getValue().getPath()).exists()) {
                path2 = avatarUriLiveData.getValue().getPath();
            } else if (originalUserLiveData.getValue() != null) {
                path2 = originalUserLiveData.getValue().getAvatar();
            }
            pageRef.get().clickAvatar(path2);
        }
    }

    public void onBirthdayClick() {
        if (pageRef != null && pageRef.get() != null) {
            // The Calendar may be null when no birthday has been set.
            pageRef.get().chooseBirth(birthdayLiveData.getValue());
        }
    }

    public void onCompanyClick() {
        if (pageRef == null || pageRef.get() == null || profileLiveData.getValue() == null) {
            return;
        }
        // The company certification is read once, before the asynchronous check, so both callbacks
        // use this snapshot.
        final CustomProfileInfo.CertificationItem company = profileLiveData.getValue().getCertification(profileLiveData.getValue().companyItem);
        checkProfileCompletion(new ProfileCompletionCallback() {
            @Override
            public void onSuccess() {
                if (unfinishedItems.contains("company")) {
                    pageRef.get().gotoFlutterPages(
                            buildNotFinishedMessage("company"),
                            String.valueOf(editedUserLiveData.getValue() == null ? 1 : editedUserLiveData.getValue().getAge()));
                } else {
                    // Passes the item's value, the first entry of its values and its code as a
                    // string.
                    pageRef.get().gotoCompanyPage(company.value, company.values.get(0), String.valueOf(company.code));
                }
            }

            @Override
            public void onFailure() {
                pageRef.get().gotoCompanyPage(company.value, company.values.get(0), String.valueOf(company.code));
            }
        });
    }

    /**
     * 与图片预览匹配的移除和替换图片功能
     *
     * @param bundle
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleImagePreviewEventBus(Bundle bundle) {
        // Events from other requests share the Bundle type, so anything without this id is
        // dropped.
        if (REQUEST_IMAGE_PREVIEW != bundle.getInt(KEY_ID)) {
            return;
        }
        MutableLiveData<List<CustomProfileInfo.ImageInfo>> dataChanged;
        if (bundle.getInt(KEY_ACTION) == ACTION_DELETE) {
            int source = bundle.getInt(KEY_FLAG);
            int index = bundle.getInt(KEY_DEL_INDEX);
            dataChanged = getPicLiveData(source);
            // Copies the list before removing so the posted value is a new list and bound views
            // see a change.
            List<CustomProfileInfo.ImageInfo> customProfileList = new ArrayList<>(dataChanged.getValue());
            customProfileList.remove(index);
            dataChanged.postValue(customProfileList);
        } else if (bundle.getInt(KEY_ACTION) == ACTION_CHOOSE) {
            int source = bundle.getInt(KEY_FLAG);
            int index = bundle.getInt(KEY_CHOOSE_INDEX);
            String url = bundle.getString(KEY_CHOOSE_URL);
            dataChanged = getPicLiveData(source);
            // The copy is shallow: the ImageInfo at index is the same object as in the old list,
            // so its path changes there too before the new list is posted.
            List<CustomProfileInfo.ImageInfo> customProfileList = new ArrayList<>(dataChanged.getValue());
            customProfileList.get(index).path = url;
            dataChanged.postValue(customProfileList);
        }
    }

    public LiveData<String> getBirthdayText() {
        // Each call returns a new LiveData; the function runs only after a birthday has been
        // posted and formats it with TimeFormatter.
        return Transformations.map(birthdayLiveData, death -> {
            return TimeFormatter.formatDate(death.getTimeInMillis());
        });
    }

    public LiveData<String> getDrinkText() {
        // Removes a trailing 喝酒 for display: "不喝酒" shows as "不".
        return Transformations.map(drinkLiveData, new Function<String, String>() {
            @Override
            public String apply(String input) {
                return stripSuffix(input, "喝酒");
            }
        });
    }

    public LiveData<String> getExerciseText() {
        // Removes a trailing 锻炼 for display in the same way.
        return Transformations.map(exerciseLiveData, new Function<String, String>() {
            @Override
            public String apply(String input) {
                return stripSuffix(input, "锻炼");
            }
        });
    }

    public LiveData<String> getGenderText() {
        // Maps getAge() of the edited user: 1 shows as 男, any other value as 女.
        return Transformations.map(editedUserLiveData, input -> {
            if (input.getAge() == 1) {
                return "男";
            } else {
                return "女";
            }
        });
    }

    public LiveData<String> getHeightText() {
        // A missing height shows empty; 175 shows as "175cm".
        return Transformations.map(heightLiveData, input -> {
            if (input == null) {
                return "";
            }
            return String.valueOf(input) + "cm";
        });
    }

    public LiveData<String> getHometownText() {
        // Built from the original user, not the edited copy, so hometown edits made elsewhere
        // appear only once the repository's user changes.
        return Transformations.map(originalUserLiveData, input -> {
            if (input == null || input.getCountry() == null) {
                return null;
            } else if (input.getCountry().equals("海外")) {
                // 海外 is shown alone, without province or city.
                return input.getCountry();
            }
            if (input.getProvince() == null || input.getCity() == null) {
                // With a province or city missing, the province alone is shown, which may itself
                // be null.
                return input.getProvince();
            }
            // Province and city are joined with no separator.
            return input.getProvince() + input.getCity();
        });
    }

    /**
     * 获取修改过的扩展资料字段
     *
     * @return
     */
    public List<String> getModifiedContentItems() {
        // 关于我
        List<String> modifiedContentItems = new ArrayList<>();
        // 存在extraLiveData没有回包的情况
        if (viewDataLiveData.getValue() == null || profileLiveData.getValue() == null
                || !isSameTagGroup(aboutMeLiveData.getValue(), aboutMePicsLiveData.getValue(), profileLiveData.getValue().aboutMe)
                || profileLiveData.getValue().aboutMe != null
                && profileLiveData.getValue().aboutMe.reviewStatus == ReviewStatus.Fail.getValue()) {
            // Reached when the view data or profile has not arrived, when the edited text or
            // pictures differ from the server group, or when the server marked the group as failed
            // review, so a rejected group is resent even when unchanged.
            Logger.debugRaw(TAG, "modify filed aboutme");
            modifiedContentItems.add("aboutMe");
        }
        if (viewDataLiveData.getValue() == null || profileLiveData.getValue() == null
                || !isSameTagGroup(interestLiveData.getValue(), interestPicsLiveData.getValue(), profileLiveData.getValue().interest)
                || profileLiveData.getValue().interest != null
                && profileLiveData.getValue().interest.reviewStatus == ReviewStatus.Fail.getValue()) {
            // Same rule for the interest group.
            Logger.debugRaw(TAG, "modify filed interest");
            modifiedContentItems.add("interest");
        }
        if (viewDataLiveData.getValue() == null || profileLiveData.getValue() == null
                || !isSameTagGroup(demandLiveData.getValue(), demandPicsLiveData.getValue(), profileLiveData.getValue().demand)
                || profileLiveData.getValue().demand != null
                && profileLiveData.getValue().demand.reviewStatus == ReviewStatus.Fail.getValue()) {
            // Same rule for the demand group.
            Logger.debugRaw(TAG, "modify filed demand");
            modifiedContentItems.add("demand");
        }
        // These names are the extended fields passed to modifyProfile in uploadProfile.
        return modifiedContentItems;
    }

    @Override
    protected void onCleared() {
        // Undoes the registration made in the constructor so EventBus stops holding this
        // ViewModel.
        EventBus.getDefault().unregister(this);
        super.onCleared();
    }

    public LiveData<String> getSmokeText() {
        // Removes a trailing 吸烟 for display.
        return Transformations.map(smokeLiveData, new Function<String, String>() {
            @Override
            public String apply(String input) {
                return stripSuffix(input, "吸烟");
            }
        });
    }

    /**
     * Writes the edited birthday into the edited entity's extra in place and returns that same
     * object; no new value is posted. Calendar month index 4 is stored as birthMonth 5. With no
     * extra or no birthday the entity goes out unchanged.
     */
    public UserEntity buildUserWithBirthday() {
        // 修改生日
        Calendar cal = birthdayLiveData.getValue();
        UserEntity entity = editedUserLiveData.getValue();
        UserExtraInfo birth = entity.getExtra();
        if (birth != null && cal != null) {
            birth.birthYear = cal.get(Calendar.YEAR);
            birth.birthMonth = cal.get(Calendar.MONTH) + 1;
            birth.birthDay = cal.get(Calendar.DAY_OF_MONTH);
        }
        return entity;
    }

    /**
     * Lists the basic fields sent to updateUsers; an original that has not arrived yet is treated
     * as changed, so the field is sent anyway.
     */
    public List<String> getBasicModifiedItems() {
        List<String> modifiedContentItems = new ArrayList<>();
        // 修改头像
        if (originalUserLiveData.getValue() == null || !TextUtils.equals(originalUserLiveData.getValue().getAvatar(), editedUserLiveData.getValue().getAvatar())) {
            Logger.debugRaw(TAG, "modify filed avatar");
            modifiedContentItems.add("avator");
        }
        // 修改昵称
        if (originalUserLiveData.getValue() == null || !TextUtils.equals(originalUserLiveData.getValue().getNickname(), editedUserLiveData.getValue().getNickname())) {
            Logger.debugRaw(TAG, "modify filed nickname");
            modifiedContentItems.add("nickname");
        }
        // liveData初次同步资料可能返回较晚 需要判断originData的初始值是否为null
        // 修改生日
        if (birthdayLiveData.getValue() == null || originalUserLiveData.getValue() == null
                || !isSameBirthday(birthdayLiveData.getValue(), originalUserLiveData.getValue().getExtra())) {
            Logger.debugRaw(TAG, "modify filed extra");
            // A birthday that was never set, or a missing original, also sends "extra".
            modifiedContentItems.add("extra");
        }
        return modifiedContentItems;
    }

    public LiveData<String> getWeightText() {
        // A missing weight shows empty; 65 shows as "65kg".
        return Transformations.map(weightLiveData, input -> {
            if (input == null) {
                return "";
            }
            return String.valueOf(input) + "kg";
        });
    }

    public boolean hasProfileChanged() {
        // True if any basic or extended group differs or any needed value has not arrived. Because
        // || stops at the first true result, the earlier null check on originalUserLiveData guards
        // the getExtra call in the birthday clause.
        return originalUserLiveData.getValue() == null || !TextUtils.equals(originalUserLiveData.getValue().getAvatar(), editedUserLiveData.getValue().getAvatar()) ||
                originalUserLiveData.getValue() == null || !TextUtils.equals(originalUserLiveData.getValue().getNickname(), editedUserLiveData.getValue().getNickname()) ||
                birthdayLiveData.getValue() == null || !isSameBirthday(birthdayLiveData.getValue(), originalUserLiveData.getValue().getExtra()) ||
                viewDataLiveData.getValue() == null || profileLiveData.getValue() == null || !isSameTagGroup(viewDataLiveData.getValue().aboutMeText, aboutMePicsLiveData.getValue(), profileLiveData.getValue().aboutMe) ||
                viewDataLiveData.getValue() == null || profileLiveData.getValue() == null || !isSameTagGroup(viewDataLiveData.getValue().interestText, interestPicsLiveData.getValue(), profileLiveData.getValue().interest) ||
                viewDataLiveData.getValue() == null || profileLiveData.getValue() == null || !isSameTagGroup(viewDataLiveData.getValue().demandText, demandPicsLiveData.getValue(), profileLiveData.getValue().demand);
    }

    public void onIndustryClick() {
        // Same guard as the other item handlers: without a page or a loaded profile the tap does
        // nothing.
        if (pageRef == null || pageRef.get() == null || profileLiveData.getValue() == null) {
            return;
        }
        checkProfileCompletion(new ProfileCompletionCallback() {
            @Override
            public void onSuccess() {
                //资料未完善 跳转编辑页
                if (unfinishedItems.contains("industry")) {
                    pageRef.get().gotoFlutterPages(
                            buildNotFinishedMessage("industry"),
                            String.valueOf(editedUserLiveData.getValue() == null ? 1 : editedUserLiveData.getValue().getAge()));
                } else {
                    // Opens the industry page with the profile's category and subCategory.
                    pageRef.get().gotoIndustryPage(profileLiveData.getValue().industry.category, profileLiveData.getValue().industry.subCategory);
                }
            }

            @Override
            public void onFailure() {
                // On a failed check the page opens anyway, with empty strings if the profile has
                // no industry.
                pageRef.get().gotoIndustryPage(
                        profileLiveData.getValue().industry == null ? "" : profileLiveData.getValue().industry.category,
                        profileLiveData.getValue().industry == null ? "" : profileLiveData.getValue().industry.subCategory);
            }
        });
    }

    public void onSchoolClick() {
        if (pageRef == null || pageRef.get() == null || profileLiveData.getValue() == null) {
            return;
        }
        // Both certification items are resolved before the asynchronous check and shared by both
        // callbacks.
        final CustomProfileInfo.CertificationItem school = profileLiveData.getValue().getCertification(profileLiveData.getValue().schoolItem);
        final CustomProfileInfo.CertificationItem secondary = profileLiveData.getValue().getCertification(profileLiveData.getValue().secondarySchoolItem);
        checkProfileCompletion(new ProfileCompletionCallback() {
            @Override
            public void onSuccess() {
                if (unfinishedItems.contains("education")) {
                    pageRef.get().gotoFlutterPages(
                            buildNotFinishedMessage("education"),
                            String.valueOf(editedUserLiveData.getValue() == null ? 1 : editedUserLiveData.getValue().getAge()));
                } else {
                    // Passes the main school's value, the secondary school's value, the first of
                    // the main school's values and the main school's code.
                    pageRef.get().gotoSchoolPage(school.value,
                            secondary.value, school.values.get(0), String.valueOf(school.code));
                }
            }

            @Override
            public void onFailure() {
                pageRef.get().gotoSchoolPage(school.value,
                        secondary.value, school.values.get(0), String.valueOf(school.code));
            }
        });
    }

    public void onStatureClick() {
        if (pageRef == null || pageRef.get() == null || profileLiveData.getValue() == null) {
            return;
        }
        // 身高
        final String stature = profileLiveData.getValue().height == null || profileLiveData.getValue().height == 0
                ? (editedUserLiveData.getValue() == null || editedUserLiveData.getValue().getAge() != 1) ? "165" : "175"
                : String.valueOf(heightLiveData.getValue());
        checkProfileCompletion(new ProfileCompletionCallback() {
            @Override
            public void onSuccess() {
                if (unfinishedItems.contains("stature")) {
                    pageRef.get().gotoFlutterPages(
                            buildNotFinishedMessage("stature"),
                            String.valueOf(editedUserLiveData.getValue() == null ? 1 : editedUserLiveData.getValue().getAge()));
                } else {
                    pageRef.get().gotoStaturePage(stature);
                }
            }

            @Override
            public void onFailure() {
                pageRef.get().gotoStaturePage(stature);
            }
        });
    }

    public void saveProfile() {
        // The progress dialog opens before any work and is closed by handleSaveResult or by the
        // upload error callback.
        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().startDialog();
        }
        // 上报修改的字段
        reportEditedFields();
        // 上传 用户资料
        Map<String, CustomProfileInfo.ImageInfo> imageInfos = new HashMap<>();
        List<String> paths = collectUploadPaths(imageInfos);
        if (paths != null && paths.size() != 0) {
            // Counts one picture upload for the whole batch, however many files it holds.
            ReportHelper.reportUploadPic("profile");
            // All files go up in one task, and the listener fires once for the whole batch.
            uploadFiles(paths, new SimpleRATaskStateListener() {
                @Override
                public void onError(IRATask task, int errCode) {
                    AppToast.makeTextWithType(getApplication(), 1, "图片上传失败", 0).show();
                    ReportHelper.reportUploadFailPic("profile", errCode);
                    if (pageRef != null && pageRef.get() != null) {
                        pageRef.get().endDialog();
                    }
                }

                @Override
                public void onSuccess(IRATask task) {
                    TaskResult result = ((MultiUploadTask) task).getResult();
                    Map<String, String> map = result.params;
                    for (TaskResult.Entry entry : result.entries) {
                        // entry.url is looked up in imageInfos, which is keyed by the queued local
                        // path, and entry.filePath is what gets stored.
                        String filePath = entry.url;
                        String fileName = entry.filePath;
                        // 不在图片表中的上传结果为头像
                        CustomProfileInfo.ImageInfo imageInfo = imageInfos.get(filePath);
                        if (imageInfo == null) {
                            // A result with no matching picture is the avatar, whose new name goes
                            // onto the edited user.
                            editedUserLiveData.getValue().setAvator(fileName);
                        } else {
                            // Updates the ImageInfo object that also sits in the picture LiveData
                            // list, so toProfileInfo picks up the uploaded name.
                            imageInfo.path = fileName;
                        }
                    }
                    // The profile is saved only after the whole multi-upload succeeds. On an
                    // upload error the toast and the failure report happen and the dialog closes.
                    uploadProfile(imageInfos);
                }
            });
        } else {
            // With nothing to upload the map stays empty and the save goes ahead at once.
            uploadProfile(imageInfos);
        }
    }

    private String buildNotFinishedMessage(String inItem) {
        // Removes the tapped item and then writes it first, followed by the rest in set order,
        // each ending with "|". With industry already completed, tapping smoke gives
        // "smoke|company|education|hometown|stature|drink|exercise|". The removal persists until
        // the next check refills the set.
        unfinishedItems.remove(inItem);
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(inItem + "|");
        for (String message : unfinishedItems) {
            messageBuilder.append(message + "|");
        }
        Logger.debug(TAG, "not finish item : %s", messageBuilder.toString());
        return messageBuilder.toString();
    }

    private boolean isSameText(String input, CustomProfileInfo.CertificationItem itemString) {
        // A missing certification item never matches, even for a null input.
        if (itemString == null) {
            return false;
        }
        return TextUtils.equals(input, itemString.value);
    }

    private boolean isSameBirthday(Calendar cal, UserExtraInfo extraInfo) {
        // A missing extra counts as different, which callers treat as a changed birthday.
        if (extraInfo == null) {
            return false;
        }
        // Compares day, month and year; the +1 turns Calendar's zero-based month into the stored
        // 1-based month.
        return extraInfo.birthDay == cal.get(Calendar.DAY_OF_MONTH)
                && extraInfo.birthMonth == (cal.get(Calendar.MONTH) + 1)
                && extraInfo.birthYear == cal.get(Calendar.YEAR);
    }

    public void showWeightPicker(Context context) {
        // Row 30 is the default when no weight is set, which reads 60 kg.
        int value = 30;
        int startOffset = WEIGHT_OFFSET;
        Integer weight = weightLiveData.getValue();
        if (weight != null) {
            // Converts kilograms to a row: 65 kg is row 35.
            value = weight - startOffset;
        }
        // Weights under 30 kg are clamped to row 0.
        if (value < 0) {
            value = 0;
        }
        // The computed row is passed as the last argument of IphonePickDialog.build.
        IphonePickDialog pickDialog = IphonePickDialog.build(
                context,
                createPickerAdapter(PICK_TYPE_WEIGHT),
                createPickDialogListener(PICK_TYPE_WEIGHT),
                0,
                value
        );
        pickDialog.show();
    }

    private boolean isSameTagGroup(
            String text,
            List<CustomProfileInfo.ImageInfo> customProfileInfo,
            CustomProfileInfo.CustomProfileDetail detailInfo) {
        boolean result = true;
        // ---------- 文本比较
        boolean sameTextBody = TextUtils.isEmpty(text) && detailInfo == null;
        if (!sameTextBody) {
            sameTextBody = (detailInfo != null && TextUtils.equals(text, detailInfo.text));
        }
        // ---------- 图像比较
        boolean sameImageBody = false;
        // No local pictures matches a server group that has no image list or an empty one.
        if (customProfileInfo == null || customProfileInfo.size() == 0) {
            // 本地没有图片
            if (detailInfo == null || detailInfo.images == null || detailInfo.images.size() == 0) {
                // 网络也没有
                sameImageBody = true;
            }
        }
        if (!sameImageBody && customProfileInfo != null && detailInfo != null && detailInfo.images != null) {
            // Otherwise the lists must have the same length and the same path at each position, so
            // local [a, b] against server [b, a] counts as different.
            if (customProfileInfo.size() == detailInfo.images.size()) {
                // 数量一致时逐个比较路径
                sameImageBody = true;
                for (int i = 0; i < customProfileInfo.size(); i++) {
                    if (!TextUtils.equals(customProfileInfo.get(i).path, detailInfo.images.get(i).path)) {
                        sameImageBody = false;
                    }
                }
            }
        }
        // A group is the same only when both its text and its pictures match.
        result = sameTextBody && sameImageBody;
        return result;
    }

    public void showHeightPicker(Context context) {
        // With no height the picker starts at row 30, which reads 170 cm.
        int value = 0;
        int startOffset = HEIGHT_OFFSET;
        Integer height = heightLiveData.getValue();
        if (height == null) {
            value = 30;
        } else {
            // Converts centimetres to a row: 175 cm is row 35.
            value = height - startOffset;
        }
        // Heights under 140 cm are clamped to row 0.
        if (value < 0) {
            value = 0;
        }
        IphonePickDialog pickDialog = IphonePickDialog.build(
                context,
                createPickerAdapter(PICK_TYPE_HEIGHT),
                createPickDialogListener(PICK_TYPE_HEIGHT),
                0,
                value
        );
        pickDialog.show();
    }

    public void onSmokeClick(Context context) {
        if (pageRef == null || pageRef.get() == null || profileLiveData.getValue() == null) {
            return;
        }
        // The tag text is read from the server profile, not from smokeLiveData, with its trailing
        // 吸烟 removed.
        String smoke = stripSuffix(profileLiveData.getValue().getTagText(TagType.Smoke.getValue()), "吸烟");
        checkProfileCompletion(new ProfileCompletionCallback() {
            @Override
            public void onSuccess() {
                if (unfinishedItems.contains("smoke")) {
                    pageRef.get().gotoFlutterPages(
                            buildNotFinishedMessage("smoke"),
                            String.valueOf(editedUserLiveData.getValue() == null ? 1 : editedUserLiveData.getValue().getAge()));
                } else {
                    // The stripped tag text is passed to the smoke page.
                    pageRef.get().gotoSmokePage(smoke);
                }
            }

            @Override
            public void onFailure() {
                pageRef.get().gotoSmokePage(smoke);
            }
        });
    }

    public void uploadProfile(Map<String, CustomProfileInfo.ImageInfo> uriInfos) {
        // 两个请求都成功后才关闭页面
        SaveResultHandler saveResultHandler = new SaveResultHandler(getApplication(), pageRef);
        // 保存用户资料
        List<String> modifiedContentItems = getModifiedContentItems();
        List<String> basicModifiedContentItems = getBasicModifiedItems();
        if (basicModifiedContentItems.size() > 0) {
            // buildUserWithBirthday writes the birthday into the edited entity before it is sent.
            UserRepository.getInstance().updateUsers(
                    basicModifiedContentItems,
                    buildUserWithBirthday(),
                    "", new com.tencent.melonteam.framework.userframework.model.network.ResultCallback<Void>() {
                        @Override
                        public void onResult(long errCode, String errMsg, Void aVoid) {
                            handleSaveResult(errCode, saveResultHandler);
                        }
                    });
        } else {
            // With no basic changes this side counts as done right away, so the handler still
            // needs only the other result.
            saveResultHandler.notifySaveComplete();
        }

        if (modifiedContentItems.size() > 0) {
            // 扩展资料字段有变动
            ProfileRepositoryImpl.getInstance().modifyProfile(modifiedContentItems, toProfileInfo(uriInfos), new ResponseCallback<Void>() {
                @Override
                public void onResult(long errCode, String errMsg, Void aVoid) {
                    handleSaveResult(errCode, saveResultHandler);
                }
            });
        } else {
            // With nothing extended to send, this side also counts as done immediately; if both
            // lists are empty the page closes without any request.
            saveResultHandler.notifySaveComplete();
        }
    }

    /**
     * Counts two completions with one flag: the first call only sets it, and any call after that
     * shows the success toast, reports "set_suc#homepage#edit" and closes the page.
     */
    static class SaveResultHandler {

        private Context context;
        private WeakReference<EditProfileView> pageRef;
        boolean firstCallbackDone = false;

        public SaveResultHandler(Context context, WeakReference<EditProfileView> ref) {
            this.pageRef = ref;
            this.context = context;
        }

        private void notifySaveComplete() {
            if (firstCallbackDone) {
                AppToast.makeText(context, "修改成功", 1).show();
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", DataReportHelper.getLoginAccount());
                DataReportHelper.getInstance().reportEventCode("set_suc#homepage#edit", map, true);
                if (pageRef != null && pageRef.get() != null) {
                    pageRef.get().closePage();
                }
            } else {
                firstCallbackDone = true;
            }
        }
    }

    private void handleSaveResult(long errCode, SaveResultHandler saveResultHandler) {
        // Only a zero code counts as success and moves the handler toward closing the page.
        if (errCode == 0) {
            saveResultHandler.notifySaveComplete();
        } else if (errCode == 519L) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            map.put("fail_cause", String.valueOf(0));
            DataReportHelper.getInstance().reportEventCode("set_fail#homepage#edit", map, true);
            AppToast.makeTextWithType(getApplication(), 1, "网络不给力，请检查你的网络设置", 0).show();
        } else if (errCode == ErrorCodes.ERROR_CODE_12257) {
            AppToast.makeTextWithType(getApplication(), 1, "资料修改太频繁，请改天再试", 0).show();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            map.put("fail_cause", String.valueOf(errCode));
            DataReportHelper.getInstance().reportEventCode("set_fail#homepage#edit", map, true);
            // Any other code is reported with its value; the page's dirtyFilter decides between
            // the sensitive-content toast and the generic failure toast.
            if (pageRef != null && pageRef.get() != null && pageRef.get().dirtyFilter(errCode)) {
                AppToast.makeTextWithType(getApplication(), 1, "涉及敏感内容，请修改后重新提交", 1).show();
            } else {
                AppToast.makeTextWithType(getApplication(), 1, "修改失败", 1).show();
            }
        }
        // The dialog closes after every result, including the first of two successes while the
        // other request may still be running.
        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().endDialog();
        }
    }

    public String stripSuffix(String input, String replace) {
        // Null input stays null.
        if (input == null) {
            return null;
        }
        String stripedInput = new String(input);
        // Removes one trailing copy of the suffix; for a string ending with it, lastIndexOf finds
        // that trailing copy, so "锻炼锻炼" becomes "锻炼" and "经常锻炼" becomes "经常". Input without the
        // suffix comes back unchanged.
        return stripedInput.endsWith(replace) ? stripedInput.substring(0,
                stripedInput.lastIndexOf(replace)) : input;
    }

    public void onDrinkClick(Context context) {
        if (pageRef == null || pageRef.get() == null || profileLiveData.getValue() == null) {
            return;
        }
        // The tag text comes from the server profile with its trailing 喝酒 removed, read before the
        // asynchronous check.
        String drink = stripSuffix(profileLiveData.getValue().getTagText(TagType.Drink.getValue()), "喝酒");
        checkProfileCompletion(new ProfileCompletionCallback() {
            @Override
            public void onSuccess() {
                if (unfinishedItems.contains("drink")) {
                    pageRef.get().gotoFlutterPages(
                            buildNotFinishedMessage("drink"),
                            String.valueOf(editedUserLiveData.getValue() == null ? 1 : editedUserLiveData.getValue().getAge()));
                } else {
                    pageRef.get().gotoDrinkPage(drink);
                }
            }

            @Override
            public void onFailure() {
                pageRef.get().gotoDrinkPage(drink);
            }
        });
    }

    /**
     * Builds the profile to send from the server snapshot in viewDataLiveData, then overlays the
     * editable LiveData: height, weight, company, school, the three text groups, their pictures
     * and the tags.
     */
    public CustomProfileInfo toProfileInfo(Map<String, CustomProfileInfo.ImageInfo> uriInfos) {

        CustomProfileInfo customProfileInfo = viewDataLiveData.getValue().toProfileInfo();
        // Height and weight are copied as they are, null included.
        customProfileInfo.height = heightLiveData.getValue();
        customProfileInfo.weight = weightLiveData.getValue();
        // Company and secondary school are overridden only when a value was loaded; otherwise the
        // snapshot's items stay.
        if (companyLiveData.getValue() != null) {
            customProfileInfo.companyEntry = new CustomProfileInfo.CertificationItem();
            customProfileInfo.companyEntry.value = companyLiveData.getValue();
        }
        if (schoolLiveData.getValue() != null) {
            customProfileInfo.secondarySchoolItem = new CustomProfileInfo.CertificationItem();
            customProfileInfo.secondarySchoolItem.value = schoolLiveData.getValue();
        }
        if (customProfileInfo.aboutMe == null) {
            // 如果无"关于我"的信息，修改text会导致崩溃
            customProfileInfo.aboutMe = new CustomProfileInfo.CustomProfileDetail();
        }
        // A null or whitespace-only about-me text is sent as null; other text is sent untrimmed,
        // so " hi " stays " hi ".
        if (aboutMeLiveData.getValue() == null || TextUtils.isEmpty(aboutMeLiveData.getValue().trim())) {
            customProfileInfo.aboutMe.text = null;
        } else if (!TextUtils.equals(customProfileInfo.aboutMe.text, aboutMeLiveData.getValue())) {
            customProfileInfo.aboutMe.text = aboutMeLiveData.getValue();
        }
        if (customProfileInfo.aboutMe.images == null) {
            customProfileInfo.aboutMe.images = new ArrayList<>();
        }
        if (aboutMePicsLiveData.getValue() != null) {
            // Each picture is added either as the uploaded ImageInfo stored under its path in
            // uriInfos or as itself, keeping list order.
            for (CustomProfileInfo.ImageInfo customProfileInfo1 : aboutMePicsLiveData.getValue()) {
                if (uriInfos != null && uriInfos.get(customProfileInfo1.path) != null) {
                    customProfileInfo.aboutMe.images.add(uriInfos.get(customProfileInfo1.path));
                } else {
                    customProfileInfo.aboutMe.images.add(customProfileInfo1);
                }
            }
        }
        if (customProfileInfo.interest == null) {
            // 如果无"我的兴趣"的信息，修改text会导致崩溃
            customProfileInfo.interest = new CustomProfileInfo.CustomProfileDetail();
        }
        // Whitespace-only interest text is sent as null; a null interest LiveData value also
        // leaves null text through the else branch.
        if (interestLiveData.getValue() != null && TextUtils.isEmpty(interestLiveData.getValue().trim())) {
            customProfileInfo.interest.text = null;
        } else if (!TextUtils.equals(customProfileInfo.interest.text, interestLiveData.getValue())) {
            customProfileInfo.interest.text = interestLiveData.getValue();
        }
        if (customProfileInfo.interest.images == null) {
            customProfileInfo.interest.images = new ArrayList<>();
        }
        if (interestPicsLiveData.getValue() != null) {
            for (CustomProfileInfo.ImageInfo customProfileInfo1 : interestPicsLiveData.getValue()) {
                if (uriInfos != null && uriInfos.get(customProfileInfo1.path) != null) {
                    customProfileInfo.interest.images.add(uriInfos.get(customProfileInfo1.path));
                } else {
                    customProfileInfo.interest.images.add(customProfileInfo1);
                }
            }
        }
        if (customProfileInfo.demand == null) {
            // 如果无"我的想法"的信息，修改text会导致崩溃
            customProfileInfo.demand = new CustomProfileInfo.CustomProfileDetail();
        }
        // Same text rule for the demand group.
        if (demandLiveData.getValue() != null && TextUtils.isEmpty(demandLiveData.getValue().trim())) {
            customProfileInfo.demand.text = null;
        } else if (!TextUtils.equals(customProfileInfo.demand.text, demandLiveData.getValue())) {
            customProfileInfo.demand.text = demandLiveData.getValue();
        }
        if (demandPicsLiveData.getValue() != null) {
            // Unlike the other two groups, demand takes the LiveData's own list instead of copying
            // its entries.
            customProfileInfo.demand.images = demandPicsLiveData.getValue();
        }
        // One TagInfo per non-null tag value, empty strings included, since the profile mapping
        // resets all three to "" first.
        List<CustomProfileInfo.TagInfo> drinks = new ArrayList<>();
        if (drinkLiveData.getValue() != null) {
            drinks.add(new CustomProfileInfo.TagInfo(TagType.Drink, drinkLiveData.getValue()));
        }
        if (smokeLiveData.getValue() != null) {
            drinks.add(new CustomProfileInfo.TagInfo(TagType.Smoke, smokeLiveData.getValue()));
        }
        if (exerciseLiveData.getValue() != null) {
            drinks.add(new CustomProfileInfo.TagInfo(TagType.Exercise, exerciseLiveData.getValue()));
        }
        // Replaces every tag from the snapshot with these three types.
        customProfileInfo.tags = drinks;
        return customProfileInfo;
    }

    /**
     * Codes compared with the long errCode that the save callbacks deliver; handleSaveResult
     * matches ERROR_CODE_12257.
     */
    public static class ErrorCodes {
        public static final long ERROR_CODE_12249 = -12249;
        public static final long ERROR_CODE_12250 = -12250;
        public static final long ERROR_CODE_12251 = -12251;
        public static final long ERROR_CODE_12252 = -12252;
        public static final long ERROR_CODE_12253 = -12253;
        public static final long ERROR_CODE_12254 = -12254;
        public static final long ERROR_CODE_12255 = -12255;
        public static final long ERROR_CODE_12256 = -12256;
        // 资料修改太频繁
        public static final long ERROR_CODE_12257 = -12257;

        public static final long ERROR_CODE_12265 = -12265;
        public static final long ERROR_CODE_12311 = -12311;

        public static final long ERROR_CODE_12269 = -12269;
        public static final long ERROR_CODE_12270 = -12270;
        public static final long ERROR_CODE_12271 = -12271;
        public static final long ERROR_CODE_12272 = -12272;
        public static final long ERROR_CODE_12273 = -12273;
        public static final long ERROR_CODE_12274 = -12274;
    }

    public String[] splitDashText(String industryText, String humanText) {
        String[] textArr;
        // Null input gives null.
        if (industryText == null) {
            return null;
        } else if (!industryText.contains("-")) {
            // Text without a dash comes back as a one-element array.
            textArr = new String[]{industryText};
        } else {
            // Splits on every dash; String.split drops trailing empty parts, so "A-" gives ["A"]
            // and "A-B" gives ["A", "B"].
            textArr = industryText.split("-");
        }
        return textArr;
    }

    public void onExerciseClick(Context context) {
        if (pageRef == null || pageRef.get() == null || profileLiveData.getValue() == null) {
            return;
        }
        // The tag text comes from the server profile with its trailing 锻炼 removed, read before the
        // asynchronous check.
        String exercise = stripSuffix(profileLiveData.getValue().getTagText(TagType.Exercise.getValue()), "锻炼");

        checkProfileCompletion(new ProfileCompletionCallback() {
            @Override
            public void onSuccess() {
                if (unfinishedItems.contains("exercise")) {
                    pageRef.get().gotoFlutterPages(
                            buildNotFinishedMessage("exercise"),
                            String.valueOf(editedUserLiveData.getValue() == null ? 1 : editedUserLiveData.getValue().getAge()));
                } else {
                    pageRef.get().gotoExercisePage(exercise);
                }
            }

            @Override
            public void onFailure() {
                pageRef.get().gotoExercisePage(exercise);
            }
        });
    }

    /**
     * Single-column text provider for the height or weight picker; an unknown type gives one row
     * with empty text.
     */
    public IphonePickerView.PickerTextProvider createPickerAdapter(int type) {
        IphonePickerView.PickerTextProvider provider = new IphonePickerView.PickerTextProvider() {
            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public int getRowCount(int i) {
                // These row counts must stay in step with the offsets used in getText and
                // onConfirmed.
                switch (type) {
                    case PICK_TYPE_HEIGHT:
                        return 90;
                    case PICK_TYPE_WEIGHT:
                        return 200;
                    default:
                        return 1;
                }
            }

            @Override
            public String getText(int pos, int i1) {
                String result = "";
                switch (type) {
                    case PICK_TYPE_HEIGHT:
                        // Integer addition happens before the string concatenation, so row 35
                        // shows "175cm" rather than "35140cm".
                        result = i1 + HEIGHT_OFFSET + "cm";
                        break;
                    case PICK_TYPE_WEIGHT:
                        result = i1 + WEIGHT_OFFSET + "kg";
                        break;
                }
                return result;
            }
        };
        return provider;
    }

    /**
     * Turns the confirmed row of column 0 back into a value by adding the type's offset and posts
     * it to height or weight.
     */
    public IphonePickDialog.PickCallback createPickDialogListener(int type) {
        IphonePickDialog.PickCallback callback = new IphonePickDialog.PickCallback() {
            @Override
            public void onConfirmed(IphonePickDialog iphonePickDialog) {
                int pos = iphonePickDialog.getSelection(0);
                switch (type) {
                    case PICK_TYPE_HEIGHT:
                        // Height row 35 becomes 175 cm.
                        pos += HEIGHT_OFFSET;
                        heightLiveData.postValue(pos);
                        break;
                    case PICK_TYPE_WEIGHT:
                        // Weight row 35 becomes 65 kg.
                        pos += WEIGHT_OFFSET;
                        weightLiveData.postValue(pos);
                        break;
                }
            }

            @Override
            public void onSelectionChanged(int col, int row) {

            }
        };
        return callback;
    }

    public void removePicAt(int index, int flag) {
        // Copies the current list, removes the entry and posts the copy; index must lie within the
        // list or ArrayList.remove throws.
        MutableLiveData<List<CustomProfileInfo.ImageInfo>> liveData = getPicLiveData(flag);
        List<CustomProfileInfo.ImageInfo> value1 = new ArrayList<>(liveData.getValue());
        value1.remove(index);
        liveData.postValue(value1);
    }

    public void checkProfileCompletion(ProfileCompletionCallback callback) {
        // Refills the set to all eight items so items from an earlier check do not carry over.
        initUnfinishedItems();
        // Asks CompletionDegreeCounter for the completion state of the uid held by
        // ProfileRepositoryImpl; the caller's callback runs only after this result arrives.
        final CompletionDegreeCounter counter = new CompletionDegreeCounter(ProfileRepositoryImpl.getInstance().getUid(),
                new CompletionDegreeCounter.CompletionDegreeCallback() {
                    @Override
                    @UiThread
                    public void onSuccess(int error, CompletionDegreeCounter.CompletionDegreeResult result) {
                        Logger.infoRaw(TAG, "profile complete : " + error);
                        // Only completed items that are also in
                        // CompletionDegreeRules.DEGREE_ITEM_NAMES count.
                        Set<String> completeItems = Sets.intersection(result.completedItems, CompletionDegreeRules.DEGREE_ITEM_NAMES);
                        for (String itemCode : completeItems) {
                            // The code "degree" clears "education"; any other completed code
                            // clears the item of the same name.
                            if (itemCode.equals("degree")) {
                                unfinishedItems.remove("education");
                            } else if (unfinishedItems.contains(itemCode)) {
                                unfinishedItems.remove(itemCode);
                            }
                        }
                        // By now unfinishedItems holds only what is still missing, which the
                        // caller's onSuccess reads.
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(int error, String errorMessage) {
                        Logger.debugRaw(TAG, "on data rec error :" + error + " ,msg :" + errorMessage);
                        // On failure the set stays full, and callers open the edit page directly.
                        callback.onFailure();
                    }
                });
        counter.start();
    }

    /**
     * Result of checkProfileCompletion: onSuccess means unfinishedItems was updated, onFailure
     * means the counter reported an error.
     */
    public interface ProfileCompletionCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * monthOfYear is 1-based: (2000, 1, 15) becomes January 15, 2000.
     */
    public void setBirthday(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear - 1, dayOfMonth);
        birthdayLiveData.postValue(calendar);
    }

    @Override
    public void onAddClick(int flag, int index) {
        int count;
        // Each group holds at most three pictures, so the picker is asked for the remaining slots:
        // none yet gives 3, two existing gives 1.
        MutableLiveData<List<CustomProfileInfo.ImageInfo>> liveData = getPicLiveData(flag);
        List<CustomProfileInfo.ImageInfo> value1 = liveData.getValue();
        if (value1 == null) {
            count = 3;
        } else {
            count = 3 - value1.size();
        }

        if (pageRef != null && pageRef.get() != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            // Reports the tap with the same event as the avatar tap, then opens the picker.
            DataReportHelper.getInstance().reportEventCode("input#homepage#edit", map, true);
            pageRef.get().pickPic(flag, count);
        }
    }

    @Override
    public void onPicClick(View view, int flag, int index) {
        // Builds a preview URL for every picture in the group through ImageUrlUtil.buildPicUrl,
        // but stores only the tapped view, under its index.
        List<CustomProfileInfo.ImageInfo> list = getPicLiveData(flag).getValue();
        List<Uri> uris = new ArrayList<>();
        SparseArray<ImageView> imageViewArr = new SparseArray<>();
        if (view instanceof ImageView) {
            imageViewArr.put(index, (ImageView) view);
            for (int i = 0; i < list.size(); i++) {
                String path = list.get(i).path;
                uris.add(Uri.parse(ImageUrlUtil.buildPicUrl(path)));
            }
        }
        // Nothing opens when the tapped view is not an ImageView, since the URI list then stays
        // empty.
        if (pageRef != null && pageRef.get() != null && uris.size() > 0) {
            pageRef.get().handlePicClick((ImageView) view, imageViewArr, uris, flag);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick with at least one item in the "select_result" extra changes
        // anything.
        if (resultCode == Activity.RESULT_OK) {
            List<? extends MediaItem> list = (ArrayList<? extends MediaItem>)
                    data.getSerializableExtra("select_result");
            if (list != null && list.size() > 0) {
                List<CustomProfileInfo.ImageInfo> picModels = toPicModels(list);
                switch (requestCode) {
                    // Request code 0 is the avatar; the first picked item is used.
                    case 0:
                        // avator
                        ImageItem imageItem = (ImageItem) (list.get(0));
                        // A camera capture path wins over the gallery path.
                        String path = imageItem.cameraModel;
                        if (path == null) {
                            path = imageItem.path;
                        }
                        avatarUriLiveData.postValue(Uri.parse("file://" + path));
                        break;
                    case PIC_FLAG_PRIMARY:
                        // 关于我
                        if (aboutMePicsLiveData.getValue() != null) {
                            // Existing pictures come first and new picks follow: existing [a] plus
                            // picked [b, c] gives [a, b, c].
                            picModels.addAll(0, aboutMePicsLiveData.getValue());
                        }
                        aboutMePicsLiveData.postValue(picModels);
                        break;
                    case PIC_FLAG_SECONDARY:
                        // 我的兴趣
                        if (interestPicsLiveData.getValue() != null) {
                            picModels.addAll(0, interestPicsLiveData.getValue());
                        }
                        interestPicsLiveData.postValue(picModels);
                        break;
                    case PIC_FLAG_TERTIARY:
                        // 我的想法
                        if (demandPicsLiveData.getValue() != null) {
                            picModels.addAll(0, demandPicsLiveData.getValue());
                        }
                        demandPicsLiveData.postValue(picModels);
                        break;
                }
            }
        }
    }

    /**
     * Turns each picked item into an ImageInfo built with 0 as its second argument, preferring the
     * camera path over the gallery path; every item is cast to ImageItem.
     */
    private List<CustomProfileInfo.ImageInfo> toPicModels(List<? extends MediaItem> list) {
        List<CustomProfileInfo.ImageInfo> picModels = new ArrayList<>(3);
        for (ImageItem item : (List<? extends ImageItem>) list) {
            String modelPath = item.cameraModel;
            if (modelPath == null) {
                modelPath = item.path;
            }
            CustomProfileInfo.ImageInfo info = new CustomProfileInfo.ImageInfo(modelPath, 0);
            picModels.add(info);
        }
        return picModels;
    }

    /**
     * Flattened, display-ready strings built from a CustomProfileInfo, and the route back through
     * toProfileInfo; a null profile leaves every field null.
     */
    public static class ProfileViewData {

        public ProfileViewData(CustomProfileInfo customProfileInfo) {
            if (customProfileInfo == null) {
                return;
            }
            userId = customProfileInfo.userId;
            // A missing height or weight becomes an empty string, which toProfileInfo turns back
            // into 0.
            heightText = customProfileInfo.height == null ? "" : String.valueOf(customProfileInfo.height);
            weightText = customProfileInfo.weight == null ? "" : String.valueOf(customProfileInfo.weight);
            birthMonth = customProfileInfo.birthMonth;
            birthDay = customProfileInfo.birthDay;
            companyText = customProfileInfo.companyItem == null ? null : customProfileInfo.companyItem.value;
            aboutMeText = customProfileInfo.aboutMe == null ? null : customProfileInfo.aboutMe.text;
            interestText = customProfileInfo.interest == null ? null : customProfileInfo.interest.text;
            demandText = customProfileInfo.demand == null ? null : customProfileInfo.demand.text;
            // 显示“类别-子类别”格式
            if (customProfileInfo.industry != null
                    && customProfileInfo.industry.subCategory != null
                    && customProfileInfo.industry.category != null
                    && !TextUtils.isEmpty(customProfileInfo.industry.subCategory)
                    && !TextUtils.isEmpty(customProfileInfo.industry.category)) {
                // With both parts non-empty the text reads "category-subCategory", the form
                // splitDashText splits again.
                industryText = customProfileInfo.industry.category + "-" + customProfileInfo.industry.subCategory;
            } else if (customProfileInfo.industry != null) {
                // Otherwise whichever parts exist are joined with no dash: category "A" with an
                // empty subCategory gives "A".
                industryText = (customProfileInfo.industry.category == null ? "" : customProfileInfo.industry.category)
                        + (customProfileInfo.industry.subCategory == null ? "" : customProfileInfo.industry.subCategory);
            }

            if (customProfileInfo.schoolItem != null && !TextUtils.isEmpty(customProfileInfo.schoolItem.value)) {
                if (customProfileInfo.secondarySchoolItem != null && !TextUtils.isEmpty(customProfileInfo.secondarySchoolItem.value)) {
                    // Both schools are joined with a full-width comma; with only one set, that one
                    // is shown.
                    schoolText = customProfileInfo.schoolItem.value + "，" + customProfileInfo.secondarySchoolItem.value;
                } else {
                    schoolText = customProfileInfo.schoolItem.value;
                }
            } else if (customProfileInfo.secondarySchoolItem != null && !TextUtils.isEmpty(customProfileInfo.secondarySchoolItem.value)) {
                schoolText = customProfileInfo.secondarySchoolItem.value;
            }

            if (customProfileInfo.hometownRegion == null || customProfileInfo.hometownRegion.province == null) {
                hometownText = null;
            } else if (customProfileInfo.hometownRegion.province.equals("海外")) {
                hometownText = customProfileInfo.hometownRegion.province;
            } else if (!TextUtils.isEmpty(customProfileInfo.hometownRegion.city)) {
                // Otherwise the text is city plus district, and only when a city is set; a
                // province with no city gives null.
                hometownText = customProfileInfo.hometownRegion.city + customProfileInfo.hometownRegion.district;
            } else {
                hometownText = null;
            }
        }

        /**
         * Rebuilds a CustomProfileInfo from these strings; the text groups it creates carry no
         * images, which uploadProfile's toProfileInfo fills in.
         */
        public CustomProfileInfo toProfileInfo() {
            CustomProfileInfo customProfileInfo = new CustomProfileInfo();
            customProfileInfo.userId = userId;
            try {
                // Integer.parseInt throws NumberFormatException for null, empty or non-numeric
                // text, so each of those becomes 0.
                customProfileInfo.height = Integer.parseInt(heightText);
            } catch (NumberFormatException e1) {
                customProfileInfo.height = 0;
            }
            try {
                customProfileInfo.weight = Integer.parseInt(weightText);
            } catch (NumberFormatException e1) {
                customProfileInfo.weight = 0;
            }
            customProfileInfo.industryText = industryText;
            customProfileInfo.birthMonth = birthMonth;
            customProfileInfo.birthDay = birthDay;
            // Company and school items are created only for non-null text, holding the text as
            // their value.
            if (companyText != null) {
                customProfileInfo.companyItem = new CustomProfileInfo.CertificationItem();
                customProfileInfo.companyItem.value = companyText;
            }
            if (schoolText != null) {
                customProfileInfo.schoolItem = new CustomProfileInfo.CertificationItem();
                customProfileInfo.schoolItem.value = schoolText;
            }
            if (secondarySchoolText != null) {
                customProfileInfo.secondarySchoolItem = new CustomProfileInfo.CertificationItem();
                customProfileInfo.secondarySchoolItem.value = secondarySchoolText;
            }
            // The hometown goes into the plain hometown field, not into hometownRegion.
            customProfileInfo.hometown = hometownText;
            if (aboutMeText != null) {
                customProfileInfo.aboutMe = new CustomProfileInfo.CustomProfileDetail();
                customProfileInfo.aboutMe.text = aboutMeText;
            }
            if (interestText != null) {
                customProfileInfo.interest = new CustomProfileInfo.CustomProfileDetail();
                customProfileInfo.interest.text = interestText;
            }
            if (demandText != null) {
                customProfileInfo.demand = new CustomProfileInfo.CustomProfileDetail();
                customProfileInfo.demand.text = demandText;
            }
            return customProfileInfo;
        }

        public String userId;
        public String heightText;
        public String weightText;
        public String birthMonth;
        public String birthDay;

        public String companyText;
        public String industryText;
        public String schoolText;
        public String secondarySchoolText;

        public String hometownText;

        public String aboutMeText;
        public String interestText;
        public String demandText;
    }

    /**
     * 编辑资料页面
     */
    interface EditProfileView {
        /**
         * Receives the three place parts in the order the caller chose: country, province and city
         * of the user, or province, city and district of the profile region.
         */
        void gotoHometownPage(String country, String province, String city, int which);

        void clickAvatar(String path);

        /**
         * count is the number of free picture slots worked out in onAddClick.
         */
        void pickPic(int flag, int count);

        /**
         * Shown when saving starts; endDialog is called after each save result and on upload
         * error.
         */
        void startDialog();

        void endDialog();

        void chooseBirth(Calendar birthday);

        /**
         * Called by SaveResultHandler once both save requests have succeeded.
         */
        void closePage();

        void gotoSchoolPage(String element, String secondary, String code, String label2);

        void gotoCompanyPage(String component1, String component, String code);

        void gotoSmokePage(String smoke);

        void gotoDrinkPage(String drink);

        void gotoExercisePage(String exercise);

        void gotoIndustryPage(String category, String subCategory);

        void gotoStaturePage(String stature);

        /**
         * Receives the message from buildNotFinishedMessage and getAge() of the edited user as
         * text.
         */
        void gotoFlutterPages(String unfinishedItems, String gender);

        /**
         * Decides whether a failed save code shows the sensitive-content toast instead of the
         * generic one.
         */
        boolean dirtyFilter(long errorCode);

        /**
         * Gets the tapped view, the sparse array holding only that view under its index, preview
         * URIs for the whole group, and the group flag.
         */
        void handlePicClick(ImageView view, SparseArray<ImageView> imageViewArr, List<Uri> uris, int flag);
    }

    /**
     * A null Uri is skipped, so the view keeps whatever image it already shows.
     */
    @BindingAdapter("personal_profile_avatar_uri")
    public static void bindAvatarUri(CicrleAlphaNeoImageView view, Uri uri) {
        if (uri != null) {
            Glide.with(view.getContext()).load(uri).into(view);
        }
    }

    /**
     * An empty URL is skipped; otherwise Glide loads the address built by
     * ImageUrlUtil.buildAvatarUrl.
     */
    @BindingAdapter("personal_profile_avatar_url_avatar")
    public static void bindAvatarUrl(CicrleAlphaNeoImageView view, String avatarUrl) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(view.getContext())
                    .load(ImageUrlUtil.buildAvatarUrl(avatarUrl))
                    .into(view);
        }
    }

    /**
     * The view is held weakly so this ViewModel does not keep the page reachable; once it is
     * collected, every pageRef check skips the UI call.
     */
    public void setPageView(EditProfileView view) {
        this.pageRef = new WeakReference<>(view);
    }

    public void uploadFile(String path, IRATaskStateListener listener) {
        Logger.debugRaw(TAG, "start upload " + toString());
        // If TransferModuleHelper returns no task, nothing is started here.
        IRATask task = TransferModuleHelper.createUploadTask(path, listener);
        if (task != null) {
            task.start();
        }
    }

    public void uploadFiles(List<String> path, IRATaskStateListener listener) {
        Logger.debugRaw(TAG, "start upload " + toString());
        // One task uploads the whole list; saveProfile relies on this to get a single success
        // callback with all entries.
        IRATask task = TransferModuleHelper.uploadMultipleFiles(path, listener);
        if (task != null) {
            task.start();
        }
    }

    public void hideKeyboard(View view) {
        // Hides the soft keyboard through QMUIKeyboardHelper using the given view.
        QMUIKeyboardHelper.hideKeyboard(view);
    }
}
