/*
 * Drives a company or school certification screen: the constructor loads the user's custom profile
 * and user entity, and the getters expose LiveData mapped from the profile for titles, hints,
 * icons, names and review state. The page registers itself through setPage, and certType is best
 * set before the profile arrives, because every mapped getter reads certType only when profileData
 * emits. A picked image flows through onImagePicked, submitImage and uploadImage, which uploads
 * the file, writes the server URL into the profile, saves it and reports progress through
 * uploadState. Name edits leave through onEditNameClick and return as an EventBus Bundle to
 * handleInputResultEvent, while the static binding adapters turn upload and review states into
 * view text.
 */
package com.tencent.rapidapp.business.user.profile.certification;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.business.user.profile.CommonInputFragment;
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs;
import com.tencent.rapidapp.business.user.profile.SimpleRATaskStateListener;
import com.tencent.rapidapp.flutter.module.ProfileAPIModuleImpl;

import app.profile.callback.ProfileRepositoryImpl;
import app.log.Logger;
import app.ioc.ServiceLocator;
import app.util.ImageUrlUtil;
import app.repository.TaskExecutor;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cyvetro.CheckPattern;
import cyvetro.ReviewStatus;

public class MsgCertificationViewModel extends AndroidViewModel {

    /**
     * Log tag passed to Logger.debug in onImagePicked.
     */
    public static final String TAG = "MsgCertificationViewModel";

    /**
     * certType values; the switches in this class only handle these two, and any other value falls
     * through to null or no change.
     */
    public static final int COMPANY_TYPE = 101;
    public static final int SCHOOL_TYPE = 102;
    /**
     * Request codes; onImagePicked acts only on REQUEST_PREVIEW, and pickProfilePhoto passes
     * REQUEST_PICK_PHOTO to the page.
     */
    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_PICK_PHOTO = 1002;
    public static final int REQUEST_CROP = 1003;
    public static final int REQUEST_PREVIEW = 1004;
    /**
     * uploadState values; a null uploadState means no upload has been started, which onSubmitClick
     * and the binding adapters treat as a separate case.
     */
    public static final int STATE_DONE = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_UPLOADING = 3;
    /**
     * Input id written into the edit-name request bundle and checked again in
     * handleInputResultEvent, so only this screen's name edits are applied.
     */
    public static final int INPUT_ID_REQUEST = 303;

    /**
     * Held weakly so the ViewModel does not keep the page alive; every use checks both the
     * reference and its target for null.
     */
    private WeakReference<CertificationPage> pageRef;
    /**
     * Source for every mapped getter except getUserStatusCode; re-posting the same profile object
     * after editing it makes all of them recompute.
     */
    private MutableLiveData<CustomProfileInfo> profileData = new MutableLiveData<>();
    private MutableLiveData<UserEntity> userInfoData = new MutableLiveData<>();
    /**
     * Posted from upload callbacks on other threads, hence postValue rather than setValue.
     */
    public MutableLiveData<Integer> uploadState = new MutableLiveData<>();
    /**
     * Written as a side effect of getCanCertify's mapping, so it only updates while that LiveData
     * is observed.
     */
    public MutableLiveData<Boolean> showPicPrompt = new MutableLiveData<>();

    /**
     * When true, getNameLabel shows customName and a successful upload reports the name through
     * ProfileAPIModuleImpl.eventListener.
     */
    private boolean useCustomName;
    private int pageFrom;
    public int certType;
    /**
     * Last local path given to submitImage, reused by onSubmitClick to retry a failed upload.
     */
    public String imagePath;
    /**
     * When non-empty, submitImage replaces the certification item with a new one carrying this
     * name.
     */
    public String customName;

    private final String userId;

    public MsgCertificationViewModel(@NonNull Application application, String userId) {
        super(application);
        this.userId = userId;
        // Both loads are asynchronous and post only non-null results, so mapped getters stay
        // silent until data arrives.
        ProfileRepositoryImpl.getInstance().fetchProfileInfo(this.userId, new app.profile.callback.ResultCallback<CustomProfileInfo>() {
            @Override
            public void onSuccess(CustomProfileInfo profile) {
                if (profile != null) {
                    profileData.postValue(profile);
                }
            }
        });
        UserRepository.getInstance().refreshUser(this.userId, new ResultCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity entity) {
                if (entity != null) {
                    userInfoData.postValue(entity);
                }
            }
        });
        // setValue runs synchronously and requires the main thread, unlike the postValue calls
        // elsewhere.
        showPicPrompt.setValue(false);
        // Registration lets handleInputResultEvent receive Bundles; onCleared unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Callbacks into the hosting screen, reached only through pageRef.
     */
    interface CertificationPage {
        public void showStartCheckDialog(int cert_index);
        public void closePage();

        public void picPImage(int resultCode);

        public void pickPic(int resultCode);
    }

    /**
     * No-op when no page is set or it has been collected.
     */
    private void pickProfilePhoto() {
        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().picPImage(REQUEST_PICK_PHOTO);
        }
    }

    public void setCertType(int type) {
        this.certType = type;
    }

    public void setPageFrom(int from) {
        this.pageFrom = from;
    }

    /**
     * Hint sentence chosen by certType; null before the profile loads or for an unknown type.
     */
    public LiveData<String> getUploadHint() {
        return Transformations.map(profileData, profile -> {
            if (profile == null) {
                return null;
            }
            switch (certType) {
                case COMPANY_TYPE:
                    return "请上传真实的认证材料，以证明你的公司背景";
                case SCHOOL_TYPE:
                    return "请上传真实的认证材料，以证明你的教育背景";
            }
            return null;
        });
    }

    /**
     * Positions of the material options; getCertIcon and getCertDocName use 0 and 1, the image
     * resource getters use 0 to 3.
     */
    public static class ImageTypeIndex {
        public static final int INDEX_0 = 0;
        public static final int INDEX_1 = 1;
        public static final int INDEX_2 = 2;
        public static final int INDEX_3 = 3;
    }

    /**
     * Explains that any one of the listed materials is enough, worded for work or school.
     */
    public LiveData<String> getMaterialHint() {
        return Transformations.map(profileData, profile -> {
            if (profile == null) {
                return null;
            }
            switch (certType) {
                case COMPANY_TYPE:
                    return "选择以下任一材料上传，证明你的职业经历。";
                case SCHOOL_TYPE:
                    return "选择以下任一材料上传，证明你的学校。";
            }
            return null;
        });
    }

    /**
     * Upload title naming the accepted documents for the current type.
     */
    public LiveData<String> getUploadTitle() {
        return Transformations.map(profileData, profile -> {
            if (profile == null) {
                return null;
            }
            switch (certType) {
                case COMPANY_TYPE:
                    return "上传在职证明/工牌";
                case SCHOOL_TYPE:
                    return "上传学位证明/学生证";
            }
            return null;
        });
    }

    /**
     * Runs on the main thread for every Bundle posted on EventBus, including the result Bundle
     * this method posts itself; that one has no input id, so getInt returns 0 and the id check
     * drops it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleInputResultEvent(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int id = bundle.getInt("extra_bundle_for_input_id");
        if (INPUT_ID_REQUEST != id) {
            return;
        }
        String action = bundle.getString("action");
        if (!"action_input".equals(action)) {
            return;
        }
        String content = bundle.getString("content");
        // Assumes the profile has already loaded and the company or school item exists, since the
        // field is written without a null check.
        CustomProfileInfo profile = profileData.getValue();
        switch (certType) {
            case COMPANY_TYPE:
                profile.company.text = content;
                break;
            case SCHOOL_TYPE:
                profile.school.text = content;
                break;
        }
        // Saves both the company and school keys at once; on success it announces the result on
        // EventBus and re-posts the profile so the name label refreshes.
        ProfileRepositoryImpl.getInstance().modifyProfile(Arrays.asList("company", "school"), profile, new ResponseCallback<Void>() {
            @Override
            public void onResult(long errorCode, String msg, Void data) {
                if (errorCode != 0) {
                    // Non-zero error codes only show a toast, leaving the locally edited text in
                    // the profile object without re-posting it.
                    AppToast.makeText(getApplication(), 1, "修改失败，可能有脏词", 0).show();
                    return;
                }
                Bundle resultBundle = new Bundle();
                resultBundle.putString("action", "action_input_result");
                resultBundle.putBoolean("input_result", true);
                EventBus.getDefault().post(resultBundle);
                profileData.postValue(profile);

            }
        });
    }

    /**
     * Maps the user entity to its getAge value, or null when no entity is set.
     */
    public LiveData<Integer> getUserStatusCode() {
        return Transformations.map(userInfoData, data -> {
                    if (data != null) {
                        return data.getAge();
                    }
                    return null;
                });
    }


    /**
     * Label prefix by type, followed by customName when useCustomName is set, else the saved
     * company or school text; since useCustomName is not observed, toggling it only shows after
     * the next profile emission.
     */
    public LiveData<String> getNameLabel() {
        return Transformations.map(profileData, profile -> {
            if (profile == null) {
                return null;
            }
            switch (certType) {
                case COMPANY_TYPE:
                    if (useCustomName) {
                        return "公司名称:" + customName;
                    }
                    return "公司名称:" + profile.company.text;
                case SCHOOL_TYPE:
                    if (useCustomName) {
                        return "学校名称:" + customName;
                    }
                    return "学校名称:" + profile.school.text;
            }
            return null;

        });
    }

    /**
     * Screen title by certType.
     */
    public LiveData<String> getCertTitle() {
        return Transformations.map(profileData, profile -> {
            if (profile == null) {
                return null;
            }
            switch (certType) {
                case COMPANY_TYPE:
                    return "公司认证";
                case SCHOOL_TYPE:
                    return "学校认证";
            }
            return null;
        });
    }

    /**
     * Returns true when the user should be sent to pick a profile picture, and mirrors the same
     * value into showPicPrompt. Trace: a cover with a URL and a non-failed status, video null,
     * gives false; a cover with a failed status and a URL gives true; no cover with a video URL
     * gives true, because the inner cover check fails.
     */
    public LiveData<Boolean> getCanCertify() {
        return Transformations.map(profileData, profile -> {
            Boolean result = false;
            if (profile == null) {
                showPicPrompt.postValue(result);
                return result;
            }
            // Enters the detailed check when a video exists with status 12 or a URL, or when any
            // cover object exists.
            if (profile.video != null && (profile.video.status == 12 || !TextUtils.isEmpty(profile.video.url))
                    || profile.cover != null) {
                // The cover must itself have status 12 or a URL; otherwise the method falls
                // through to true below.
                if (profile.cover != null && (profile.cover.status == 12 || !TextUtils.isEmpty(profile.cover.url))) {
                    // A failed review of an existing video or cover still requires a new picture.
                    if (profile.video != null && !TextUtils.isEmpty(profile.video.url) && profile.video.status == ReviewStatus.Fail.getValue()) {
                        showPicPrompt.postValue(true);
                        return true;
                    }

                    if (profile.cover != null && !TextUtils.isEmpty(profile.cover.url) && profile.cover.status == ReviewStatus.Fail.getValue()) {
                        showPicPrompt.postValue(true);
                        return true;
                    }
                    showPicPrompt.postValue(result);
                    return result;
                }
            }
            showPicPrompt.postValue(true);
            return true;
        });
    }

    /**
     * Balances the register call in the constructor so EventBus does not keep delivering to a
     * cleared ViewModel.
     */
    @Override
    protected void onCleared() {
        EventBus.getDefault().unregister(this);
        super.onCleared();
    }

    /**
     * Converts a material index into the number passed to showStartCheckDialog: company index 0
     * gives 1, school index 0 gives 3 and index 1 gives 2, everything else gives 0.
     */
    private int toCertIndex(int index) {
        int ret = 0;
        switch (certType) {
            case COMPANY_TYPE:
                if (index == ImageTypeIndex.INDEX_0) {
                    ret = 1;
                }
                break;
            case SCHOOL_TYPE:
                if (index == ImageTypeIndex.INDEX_0) {
                    ret = 3;
                } else if (index == ImageTypeIndex.INDEX_1) {
                    ret = 2;
                }
                break;
        }
        return ret;
    }

    /**
     * Icon for option 0 or 1 of the current type; other indexes or types yield null.
     */
    public LiveData<Drawable> getCertIcon(int index) {
        return Transformations.map(profileData, profile -> {
            if (profile == null) {
                return null;
            }
            switch (certType) {
                case COMPANY_TYPE:
                    if (index == ImageTypeIndex.INDEX_0) {
                        return getApplication().getResources().getDrawable(R.drawable.profile_in_work);
                    } else if (index == ImageTypeIndex.INDEX_1) {
                        return getApplication().getResources().getDrawable(R.drawable.profile_work_card);
                    }
                    break;
                case SCHOOL_TYPE:
                    if (index == ImageTypeIndex.INDEX_0) {
                        return getApplication().getResources().getDrawable(R.drawable.profile_degree);
                    } else if (index == ImageTypeIndex.INDEX_1) {
                        return getApplication().getResources().getDrawable(R.drawable.profile_student);
                    }
                    break;
            }
            return null;
        });
    }

    /**
     * Depends only on the index, not on certType; unmatched indexes return 0.
     */
    public int getWordingImageRes(int index) {
        if (index == ImageTypeIndex.INDEX_0) {
            return R.drawable.icon_workcard_certification_wording;
        } else if (index == ImageTypeIndex.INDEX_1) {
            return R.drawable.icon_prove_certification_wording;
        } else if (index == ImageTypeIndex.INDEX_2 || index == ImageTypeIndex.INDEX_3) {
            return R.drawable.icon_school_certification_wording;
        }
        return 0;
    }

    /**
     * Example image per index, independent of certType; 0 for indexes outside 0 to 3.
     */
    public int getDemoImageRes(int index) {
        if (index == ImageTypeIndex.INDEX_0) {
            return R.drawable.profile_work_card_demo;
        } else if (index == ImageTypeIndex.INDEX_1) {
            return R.drawable.profile_in_work_demo;
        } else if(index == ImageTypeIndex.INDEX_2) {
            return R.drawable.profile_student_demo;
        } else if(index == ImageTypeIndex.INDEX_3) {
            return R.drawable.profile_degree_demo;
        }
        return 0;
    }

    /**
     * Closes the page if it is still alive; otherwise does nothing.
     */
    public void dismissPage() {
        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().closePage();
        }
    }

    /**
     * Display name of the material at index 0 or 1 for the current type, or null.
     */
    public LiveData<String> getCertDocName(int index) {
        return Transformations.map(profileData, profile -> {
            if (profile == null) {
                return null;
            }

            switch (certType) {
                case COMPANY_TYPE:
                    if (index == ImageTypeIndex.INDEX_0) {
                        return "在职证明";
                    } else if (index == ImageTypeIndex.INDEX_1) {
                        return "工牌";
                    }
                    break;
                case SCHOOL_TYPE:
                    if (index == ImageTypeIndex.INDEX_0) {
                        return "学位证/毕业证";
                    } else if (index == ImageTypeIndex.INDEX_1) {
                        return "学生证";
                    }
                    break;
            }
            return null;
        });
    }


    /**
     * Exposes the company or school item itself for bindings that read its status and urls.
     */
    public LiveData<CustomProfileInfo.CertificationItem> getCertItem() {
        return Transformations.map(profileData, profile -> {
            if (profile == null) {
                return null;
            }
            switch (certType) {
                case COMPANY_TYPE:
                    return profile.company;
                case SCHOOL_TYPE:
                    return profile.school;
            }
            return null;
        });
    }

    /**
     * Shows the local image at once by writing its path into the item with Reviewing status and
     * posting the profile, then starts the real upload. A non-empty customName replaces the item
     * entirely, discarding its previous fields; without one, the item must already exist.
     */
    private void submitImage(String path) {
        CustomProfileInfo profile = profileData.getValue();
        switch (certType) {
            case COMPANY_TYPE:
                if (!TextUtils.isEmpty(customName)) {
                    profile.company = new CustomProfileInfo.CertificationItem();
                    profile.company.text = customName;
                }
                profile.company.urls = Arrays.asList(path);
                profile.company.status = ReviewStatus.Reviewing.getValue();
                break;
            case SCHOOL_TYPE:
                if (!TextUtils.isEmpty(customName)) {
                    profile.school = new CustomProfileInfo.CertificationItem();
                    profile.school.text = customName;
                }
                profile.school.urls = Arrays.asList(path);
                profile.school.status = ReviewStatus.Reviewing.getValue();
                break;
        }
        // Kept so a failed upload can be retried from onSubmitClick with the same file.
        imagePath = path;
        profileData.postValue(profile);
        uploadImage(path);

    }

    public void setCustomName(String name0) {
        this.customName = name0;
    }

    /**
     * Posts UPLOADING, then creates and queues the upload task from the file-task executor; the
     * listener later posts FAILED, or DONE once the profile save succeeds.
     */
    public void uploadImage(final String path) {
        uploadState.postValue(STATE_UPLOADING);
        TaskExecutor.getInstance().executeFileTask(3, new Runnable() {
            @Override
            public void run() {
                IRAUploadTask task = TransferModuleHelper.createUploadTask(path, new SimpleRATaskStateListener() {
                    @Override
                    public void onError(IRATask iraTask, int i) {
                        uploadState.postValue(STATE_FAILED);
                    }

                    @Override
                    public void onSuccess(IRATask iraTask) {
                        // 更新masterinfo
                        String downloadUrl = ((UploadTask)iraTask).getServerUrl();
                        CustomProfileInfo profile = profileData.getValue();
                        if (profile == null) {
                            return ;
                        }
                        // Defaults to company, so an unknown certType saves the company key with
                        // no field changed.
                        String modifyKey = "company";
                        switch (certType) {
                            case COMPANY_TYPE:
                                profile.company.urls =  Arrays.asList(downloadUrl);
                                profile.company.status = ReviewStatus.Reviewing.getValue();
                                profile.company.mode = CheckPattern.Photo.getValue();
                                modifyKey = "company";
                                break;
                            case SCHOOL_TYPE:
                                profile.school.urls =  Arrays.asList(downloadUrl);
                                profile.school.status = ReviewStatus.Reviewing.getValue();
                                profile.school.mode = CheckPattern.Photo.getValue();
                                modifyKey = "school";
                                break;
                        }
                        // Saves only the affected key; the profile object is edited in place and
                        // not re-posted here.
                        ProfileRepositoryImpl.getInstance().modifyProfile(Arrays.asList(modifyKey), profile, new ResponseCallback<Void>() {
                            @Override
                            public void onResult(long errorCode, String desc, Void data) {
                                if (errorCode == 0) {
                                    uploadState.postValue(STATE_DONE);
                                    // With a custom name, the item's text, first URL and status
                                    // are reported through the listener; company uses onData and
                                    // school uses onError.
                                    if (useCustomName && certType == COMPANY_TYPE) {
                                        // 上报自定义公司名字
                                        if (profile.company == null) {
                                            profile.company = new CustomProfileInfo.CertificationItem();
                                        }
                                        ProfileAPIModuleImpl.eventListener.onData(profile.company.text, profile.company.urls.get(0), profile.company.status);
                                    } else if (useCustomName && certType == SCHOOL_TYPE) {
                                        // 上报自定义学校名字
                                        if (profile.school == null) {
                                            profile.school = new CustomProfileInfo.CertificationItem();
                                        }
                                        ProfileAPIModuleImpl.eventListener.onError(profile.school.text, profile.school.urls.get(0), profile.school.status);
                                    }
                                } else {
                                    uploadState.postValue(STATE_FAILED);
                                }
                            }
                        });
                    }
                });
                ((TaskManager) ServiceLocator.lookup("ITaskManger")).addTask(task);
            }
        });
    }

    /**
     * Submit button handler. After an upload has started: DONE either asks for a profile picture
     * or closes the page, and any other state re-uploads imagePath. Before any upload: a pending
     * picture prompt opens the picker, otherwise the item is reset to Unreview with no URLs and
     * re-posted, returning the screen to its unsubmitted look.
     */
    public void onSubmitClick(View v) {
        if (uploadState.getValue() != null) {
            if (uploadState.getValue() == STATE_DONE) {
                if (showPicPrompt.getValue() != null && showPicPrompt.getValue()) {
                    pickProfilePhoto();
                } else {
                    dismissPage();
                }
            } else {
                uploadImage(imagePath);
            }
            return;
        }
        if (showPicPrompt.getValue() != null && showPicPrompt.getValue()) {
            pickProfilePhoto();
        } else {
            if (pageRef == null || pageRef.get() == null) {
                return;
            }
            CustomProfileInfo profile = profileData.getValue();
            // Any certType other than company resets the school item.
            if (profile != null && certType == COMPANY_TYPE) {
                profile.company.status = ReviewStatus.Unreview.getValue();
                profile.company.urls = null;
            } else if (profile != null){
                profile.school.status = ReviewStatus.Unreview.getValue();
                profile.school.urls = null;
            }
            profileData.postValue(profile);
        }
    }

    /**
     * Button text: upload state wins over review state when set; UPLOADING hides the button. With
     * requireAll false, unbound attributes arrive as 0, null or false.
     */
    @BindingAdapter(requireAll = false, value = {"bt_check_status", "bt_upload_status", "bt_showVideoUploadGuide"})
    public static void bindCheckStatus(TextView textView, int cover_status, Integer upload_status, boolean showCoverUploadGuide) {
        if (upload_status != null) {
            if (upload_status == STATE_FAILED) {
                textView.setText("重试");
                textView.setVisibility(View.VISIBLE);
            } else if (upload_status == STATE_DONE) {
                textView.setText(showCoverUploadGuide ? "添加个人封面" : "完成");
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            if (showCoverUploadGuide) {
                textView.setText("添加个人封面");
                textView.setVisibility(View.VISIBLE);
            } else {
                ReviewStatus status = ReviewStatus.fromValue(cover_status);
                switch (status) {
                    // Unreview leaves the view's text and visibility as they were.
                    case Unreview:
                        break;
                    case Reviewing:
                        textView.setVisibility(View.GONE);
                        break;
                    case Success:
                        textView.setText("重新认证");
                        textView.setVisibility(View.VISIBLE);
                        break;
                    case Fail:
                        textView.setText("重新认证");
                        textView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Status line text and color, using the same upload-then-review precedence as bindCheckStatus;
     * flag selects company wording only for COMPANY_TYPE, every other value uses school wording.
     */
    @BindingAdapter(requireAll = false, value = {"textview_check_status", "textview_upload_status", "textview_showVideoUploadGuide", "textview_flag"})
    public static void bindTextViewStatus(TextView textView, int status, Integer upload_status, boolean showCoverUploadGuide, int flag) {
        if (upload_status != null) {
            switch (upload_status) {
                case STATE_UPLOADING:
                    textView.setText("上传中...");
                    textView.setTextColor(Color.BLACK);
                    break;
                case STATE_FAILED:
                    textView.setText("照片上传失败");
                    textView.setTextColor(Color.parseColor("#FF5757"));
                    break;
                case STATE_DONE:
                    if (showCoverUploadGuide) {
                        if (flag == COMPANY_TYPE) {
                            textView.setText("由于你未上传清晰正脸的个人封面，\n暂无法完成公司认证");
                        } else {
                            textView.setText("由于你未上传清晰正脸的个人封面，\n暂无法完成学校认证");
                        }
                        textView.setTextColor(Color.parseColor("#FF5757"));
                    } else {
                        textView.setText("请耐心等待审核结果");
                        textView.setTextColor(Color.BLACK);
                    }
                    break;
            }
        } else {
            if (showCoverUploadGuide) {
                if (flag == COMPANY_TYPE) {
                    textView.setText("由于你未上传清晰正脸的个人封面，\n暂无法完成公司认证");
                } else {
                    textView.setText("由于你未上传清晰正脸的个人封面，\n暂无法完成学校认证");
                }
                textView.setTextColor(Color.parseColor("#FF5757"));
            } else {
                ReviewStatus reviewStatus = ReviewStatus.fromValue(status);
                switch (reviewStatus) {
                    case Unreview:
                        break;
                    case Reviewing:
                        textView.setText("审核中，请耐心等待结果");
                        textView.setTextColor(Color.BLACK);
                        break;
                    case Success:
                        textView.setText("已认证");
                        textView.setTextColor(Color.BLACK);
                        break;
                    case Fail:
                        textView.setText("审核失败");
                        textView.setTextColor(Color.parseColor("#FF5757"));
                        break;
                }
            }
        }
    }

    /**
     * Loads a local file or remote image with rounded corners; a null url leaves the view
     * unchanged.
     */
    @BindingAdapter(requireAll = false, value = "round_image_src")
    public static void bindRoundImageSrc(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        File file = new File(url);
        // Existing local paths become file URIs, which also keeps them out of the http branch
        // below.
        if (file.exists()) {
            url = "file://" + url;
        }
        // The http prefix check already matches https URLs; those go through ImageUrlUtil before
        // loading.
        if (url.startsWith("http") || url.startsWith("https")) {
            url = ImageUrlUtil.toImageUrl(url);
        }
        RequestOptions options = new RequestOptions()
                .transforms(new ProfileSharedPrefs.RoundedCornersTransform(QMUIDisplayHelper.dpToPx(17)))
                .placeholder(new ColorDrawable(0xffededf1));
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Translates the tapped material index with toCertIndex before asking the page for the check
     * dialog.
     */
    public void onCheckClick(View v, int type) {
        if (pageRef == null || pageRef.get() == null) {
            return;
        }
        pageRef.get().showStartCheckDialog(toCertIndex(type));
    }

    public void setPage(CertificationPage page) {
        this.pageRef = new WeakReference<>(page);
    }

    public void setUseCustomName(boolean useCustom) {
        this.useCustomName = useCustom;
    }

    /**
     * Only a successful return from the preview screen is used; its path comes from the
     * preview_uri extra and goes to submitImage.
     */
    public void onImagePicked(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PREVIEW) {
            if (resultCode == Activity.RESULT_OK) {
                String path = data.getStringExtra("preview_uri");
                Logger.debug(TAG, "image path : %s", path);
                submitImage(path);
            }
        }
    }

    /**
     * Opens the shared input screen to edit the company or school name, reading the current text
     * and status from the loaded profile. Editing is allowed only while the item is Unreview;
     * otherwise it returns before reporting anything.
     */
    public void onEditNameClick(View v) {
        Context context = v.getContext();
        String content = "";
        String eventCode = "edit#homepage#company_word";
        String title = "";
        int status = 0;
        switch (certType) {
            case COMPANY_TYPE:
                content = profileData.getValue().company.text;
                eventCode = "edit#homepage#company_word";
                title = "修改公司名称";
                status = profileData.getValue().company.status;
                break;
            case SCHOOL_TYPE:
                content = profileData.getValue().school.text;
                eventCode = "edit#homepage#school_word";
                title = "修改学校名称";
                status = profileData.getValue().school.status;
                break;
        }
        if (ReviewStatus.fromValue(status) != ReviewStatus.Unreview) {
            return ;
        }
        // Reports the edit event with the login account and pageFrom.
        HashMap<String, String> reportData = new HashMap<>();
        reportData.put("uid", DataReportHelper.getLoginAccount());
        reportData.put("page_from", String.valueOf(pageFrom));
        DataReportHelper.getInstance().reportEventCode(eventCode, reportData, true);
        Intent intent = new Intent(context, BsnssProfileActivity.class);
        intent.putExtra("fragmentName", CommonInputFragment.class.getCanonicalName());
        intent.putExtra("extra_string_title", title);
        intent.putExtra("extra_string_content", content);
        // Carries the input id and action that handleInputResultEvent checks when the edited text
        // comes back.
        Bundle resultBundle = new Bundle();
        resultBundle.putInt("extra_bundle_for_input_id", INPUT_ID_REQUEST);
        resultBundle.putString("action", "action_input");
        intent.putExtra("extra_bundle_for_input", resultBundle);
        context.startActivity(intent);
    }
}
