/*
 * Handles profile-editing calls from Flutter and sends profile events back through one static
 * event sink. Most modify methods run a task through TaskExecutor.executeFileTask. That task loads
 * the current user's CustomProfileInfo synchronously, changes one area, and passes the changed
 * field names to saveProfile. saveProfile replies at once when the list is empty; otherwise it
 * calls ProfileRepositoryImpl.modifyProfile and posts a JSON result to the main thread. Pictures
 * take a longer path: the profile is fetched, existing local files are uploaded, their paths are
 * swapped for the uploaded URLs, and the list is saved as morePhoto. The static eventListener
 * writes to whichever sink a listen method stored last.
 */
package com.tencent.rapidapp.flutter.module;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherListener;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.network.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.result.TaskResult;
import com.tencent.melonteam.transfer.upload.MultiUploadTask;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.SimpleRATaskStateListener;

import app.json2.JsonUtils;
import app.log.Logger;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.callback.QAItemRepository;
import app.repository.TaskExecutor;
import app.account.AccountContext;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import cyvetro.ReviewStatus;
import cyvetro.TagType;

public class ProfileAPIModuleImpl extends ProfileAPIModule {
    private static final String TAG = "ProfileAPIModuleImpl";

    /**
     * Static, so it is shared by every instance. Each callback does nothing while eventSink is
     * null; otherwise it builds a JSONObject and posts eventSink.success to the main looper.
     */
    public static ProfileEventListener eventListener = new ProfileEventListener() {
        @Override
        public void onData(String company, String url, int reviewStatus) {
            if (eventSink == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("company", company);
                jsonObject.put("url", url);
                jsonObject.put("reviewStatus", String.valueOf(reviewStatus));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                eventSink.success(jsonObject);
            });
        }

        @Override
        public void onError(String schoolName, String url, int reviewStatus) {
            if (eventSink == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("schoolName", schoolName);
                jsonObject.put("url", url);
                jsonObject.put("reviewStatus", String.valueOf(reviewStatus));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // onError also emits through success, not error; Flutter can tell it from onData only
            // by the schoolName key where onData has company.
            new Handler(Looper.getMainLooper()).post(() -> {
                eventSink.success(jsonObject);
            });
        }

        @Override
        public void onCode(int index) {
            if (eventSink == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                // showPictures feeds the viewer's page index into this, so Flutter receives the
                // index of the page currently selected.
                jsonObject.put("deleteIndex", index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                eventSink.success(jsonObject);
            });
        }
    };

    @Override
    protected void modifySmoke(String smoke, MethodChannel.Result result) {
        // The profile read and change happen inside the task given to executeFileTask; the Flutter
        // result is answered later by saveProfile.
        TaskExecutor.getInstance().executeFileTask(
                3,
                () -> {
                    CustomProfileInfo customProfileInfo =
                            ProfileRepositoryImpl.getInstance().getProfileInfoSync(new LoginModuleProvider().getLoginModule().getUid());
                    List<CustomProfileInfo.TagEntry> newTags = new ArrayList<>();
                    if (customProfileInfo.tagInfo != null) {
                        for (CustomProfileInfo.TagEntry tagInfo : customProfileInfo.tagInfo) {
                            // Every tag except Smoke is copied, so at most one Smoke tag survives;
                            // for example, tags [Smoke, Drink] with an empty smoke become [Drink].
                            if (tagInfo.tagType != TagType.Smoke.getValue()) {
                                newTags.add(tagInfo);
                            }
                        }
                    }
                    // A null or empty value only removes the old Smoke tag; otherwise the suffix
                    // is appended to the value before it is stored.
                    if (!TextUtils.isEmpty(smoke)) {
                        newTags.add(new CustomProfileInfo.TagEntry(TagType.Smoke, smoke + "吸烟"));
                    }
                    // The whole tag list is replaced, which is why the saved key is tagInfo and
                    // not a single tag.
                    customProfileInfo.tagInfo = newTags;
                    saveProfile(Collections.singletonList("tagInfo"), customProfileInfo, result);
                });
    }

    @Override
    protected void modifyIndustry(String name, String url, MethodChannel.Result result) {
        TaskExecutor.getInstance().executeFileTask(
                3,
                () -> {
                    CustomProfileInfo customProfileInfo =
                            ProfileRepositoryImpl.getInstance().getProfileInfoSync(new LoginModuleProvider().getLoginModule().getUid());
                    // business is created when absent; the url argument is stored in job.
                    if (null == customProfileInfo.business) {
                        customProfileInfo.business = new CustomProfileInfo.AliasInfo();
                    }
                    customProfileInfo.business.industry = name;
                    customProfileInfo.business.job = url;
                    saveProfile(Collections.singletonList("business"), customProfileInfo, result);
                });
    }

    @Override
    protected void modifyStature(int height, MethodChannel.Result result) {
        TaskExecutor.getInstance().executeFileTask(
                3,
                () -> {
                    CustomProfileInfo customProfileInfo =
                            ProfileRepositoryImpl.getInstance().getProfileInfoSync(new LoginModuleProvider().getLoginModule().getUid());
                    customProfileInfo.height = height;
                    saveProfile(Collections.singletonList("height"), customProfileInfo, result);
                });
    }

    @Override
    protected void modifyCompany(String company, MethodChannel.Result result) {
        TaskExecutor.getInstance().executeFileTask(
                3,
                () -> {
                    CustomProfileInfo customProfileInfo =
                            ProfileRepositoryImpl.getInstance().getProfileInfoSync(new LoginModuleProvider().getLoginModule().getUid());
                    if (null == customProfileInfo.company) {
                        customProfileInfo.company = new CustomProfileInfo.CertificationItem();
                    }
                    List<String> saveKeys = new ArrayList<>();

                    // A fresh CertificationItem replaces the old one only when the text differs,
                    // so other fields of the old item are dropped; equal text leaves saveKeys
                    // empty.
                    if (!company.equals(customProfileInfo.company.text)) {
                        customProfileInfo.company = new CustomProfileInfo.CertificationItem();
                        customProfileInfo.company.text = company;
                        saveKeys.add("company");
                    }
                    // With an empty saveKeys list, saveProfile replies success without calling the
                    // repository.
                    saveProfile(saveKeys, customProfileInfo, result);
                });
    }

    @Override
    protected void modifyHometown(int type, String bpCountry, String bpProvince,
                                  String bpCity, MethodChannel.Result result) {
        TaskExecutor.getInstance().executeFileTask(
                3,
                () -> {
                    String uid = AccountContext.getUid();
                    // Type 0 hands the three place parts and the result to ProfileInfoCallback
                    // through UserRepository.refreshUser; any other type writes nativeLand on the
                    // custom profile.
                    if (type == 0) {
                        UserRepository.getInstance().refreshUser(
                                uid,
                                new ProfileInfoCallback(this, bpCountry, bpProvince, bpCity, result));
                    } else {
                        // This branch reads the uid from AccountContext, unlike most methods here,
                        // which take it from the login module.
                        CustomProfileInfo customProfileInfo = ProfileRepositoryImpl.getInstance().getProfileInfoSync(uid);
                        if (null == customProfileInfo.nativeLand) {
                            customProfileInfo.nativeLand = new CustomProfileInfo.RegionInfo();
                        }
                        customProfileInfo.nativeLand.country = bpCountry;
                        customProfileInfo.nativeLand.province = bpProvince;
                        customProfileInfo.nativeLand.city = bpCity;
                        saveProfile(Collections.singletonList("nativeLand"),
                                customProfileInfo, result);
                    }
                }
        );
    }

    @Override
    protected void modifySchoolInfo(String school, String degree, MethodChannel.Result result) {
        TaskExecutor.getInstance().executeFileTask(
                3,
                () -> {
                    CustomProfileInfo customProfileInfo =
                            ProfileRepositoryImpl.getInstance().getProfileInfoSync(new LoginModuleProvider().getLoginModule().getUid());
                    if (null == customProfileInfo.school) {
                        customProfileInfo.school = new CustomProfileInfo.CertificationItem();
                    }
                    if (null == customProfileInfo.degree) {
                        customProfileInfo.degree = new CustomProfileInfo.CertificationItem();
                    }
                    List<String> saveKeys = new ArrayList<>();

                    // Each changed part adds its own key: school gets a fresh item, degree is
                    // updated in place; if neither changed, the reply is an immediate success.
                    if (!school.equals(customProfileInfo.school.text)) {
                        customProfileInfo.school = new CustomProfileInfo.CertificationItem();
                        customProfileInfo.school.text = school;
                        saveKeys.add("school");
                    }
                    if (!degree.equals(customProfileInfo.degree.text)) {
                        customProfileInfo.degree.text = degree;
                        saveKeys.add("degree");
                    }
                    saveProfile(saveKeys, customProfileInfo, result);
                });
    }

    @Override
    protected void modifySelfIntro(String intro, String height, String personality,
                                   MethodChannel.Result result) {
        TaskExecutor.getInstance().executeFileTask(
                3,
                () -> {
                    // A new CustomProfileInfo holding only uid and introduction is sent rather
                    // than the stored profile; only the introduction key is listed as changed.
                    CustomProfileInfo customProfileInfo = new CustomProfileInfo();
                    customProfileInfo.uid = AccountContext.getUid();
                    customProfileInfo.introduction =
                            new CustomProfileInfo.Introduction(intro, height, personality);
                    saveProfile(Collections.singletonList("introduction"), customProfileInfo, result);
                });
    }

    @Override
    protected void modifyPictures(List<String> pictures, MethodChannel.Result result) {
        Logger.debugRaw(TAG, "modify " + pictures.toString());
        // This is not wrapped in executeFileTask; the fetch is asynchronous, and only onSuccess is
        // overridden, where the upload and save begin.
        ProfileRepositoryImpl.getInstance().fetchProfileInfo(AccountContext.getUid(),
                new app.profile.callback.ResultCallback<CustomProfileInfo>() {
                    @Override
                    public void onSuccess(CustomProfileInfo customProfileInfo) {
                        uploadImagesAndSave(pictures, customProfileInfo, result);
                    }
                });
    }

    @Override
    protected void modifyDrink(String drink, MethodChannel.Result result) {
        TaskExecutor.getInstance().executeFileTask(
                3,
                () -> {
                    CustomProfileInfo customProfileInfo =
                            ProfileRepositoryImpl.getInstance().getProfileInfoSync(new LoginModuleProvider().getLoginModule().getUid());
                    List<CustomProfileInfo.TagEntry> newTags = new ArrayList<>();
                    if (customProfileInfo.tagInfo != null) {
                        for (CustomProfileInfo.TagEntry tagInfo : customProfileInfo.tagInfo) {
                            if (tagInfo.tagType != TagType.Drink.getValue()) {
                                newTags.add(tagInfo);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(drink)) {
                        newTags.add(new CustomProfileInfo.TagEntry(TagType.Drink, drink + "喝酒"));
                    }
                    customProfileInfo.tagInfo = newTags;
                    saveProfile(Collections.singletonList("tagInfo"), customProfileInfo, result);
                });
    }

    private void saveMorePhotos(List<String> pictures, CustomProfileInfo customProfileInfo,
                                MethodChannel.Result result) {
        // morePhoto is created when missing so that getStatusByUrl and the photos assignment have
        // an object to work on.
        if (null == customProfileInfo.morePhoto) {
            customProfileInfo.morePhoto = new CustomProfileInfo.ExtraInfo();
        }
        CustomProfileInfo.ExtraInfo extraInfo = customProfileInfo.morePhoto;
        ArrayList<CustomProfileInfo.UrlStatus> photos = new ArrayList<>();
        // The photo list is rebuilt in the order given. Each picture keeps the review status that
        // extraInfo already reports for it.
        for (String picture : pictures) {
            int photoIndex = extraInfo.getStatusByUrl(picture);
            CustomProfileInfo.UrlStatus photo =
                    new CustomProfileInfo.UrlStatus(picture, photoIndex);
            photos.add(photo);
        }
        // The photo list is replaced outright, so stored photos missing from the argument are
        // dropped.
        extraInfo.photos = photos;

        saveProfile(Collections.singletonList("morePhoto"),
                customProfileInfo, result);
    }

    private void uploadFiles(List<String> pictures, IRATaskStateListener stateListener) {
        Logger.debugRaw(TAG, "start upload " + pictures.size());
        IRATask uploadTask = TransferModuleHelper.uploadMultipleFiles(pictures,
                stateListener);
        // When the helper returns null, nothing is started here.
        if (uploadTask != null) {
            uploadTask.start();
        }
    }

    @Override
    protected void showPictures(List<Uri> images, int position, MethodChannel.Result result) {
        Activity activity = getCurrentActivity();
        // Without a current activity the call still replies success with null and shows nothing.
        if (activity == null) {
            Logger.warnRaw(TAG, "showPictures activity is null");
            result.success(null);
            return;
        }
        // The current activity must be a FragmentActivity, or this cast throws ClassCastException.
        ImageWatcherHelper imageWatcherHelper = ImageWatcherHelper.with((FragmentActivity) activity, new ImageWatcherLoader());
        imageWatcherHelper.setErrorImageRes(R.drawable.default_image)
                .setPlaceholder(new ImageWatcherPlaceholder());
        imageWatcherHelper.setIndicatorVisible(false);

        imageWatcherHelper.setListener(new ImageWatcherListener() {
            @Override
            public void onPageSelected(int index, Uri uri) {
                // Each page change is pushed to the shared sink through onCode as deleteIndex.
                eventListener.onCode(index);
            }
        });
        imageWatcherHelper.show(images, position);
        // The reply comes right after show, not when the viewer closes.
        result.success(null);
    }

    @Override
    protected void modifyExercise(String exercise, MethodChannel.Result result) {
        TaskExecutor.getInstance().executeFileTask(
                3,
                () -> {
                    CustomProfileInfo customProfileInfo =
                            ProfileRepositoryImpl.getInstance().getProfileInfoSync(new LoginModuleProvider().getLoginModule().getUid());
                    List<CustomProfileInfo.TagEntry> newTags = new ArrayList<>();
                    if (customProfileInfo.tagInfo != null) {
                        for (CustomProfileInfo.TagEntry tagInfo : customProfileInfo.tagInfo) {
                            if (tagInfo.tagType != TagType.Exercise.getValue()) {
                                newTags.add(tagInfo);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(exercise)) {
                        newTags.add(new CustomProfileInfo.TagEntry(TagType.Exercise, exercise + "锻炼"));
                    }
                    customProfileInfo.tagInfo = newTags;
                    saveProfile(Collections.singletonList("tagInfo"), customProfileInfo, result);
                });
    }

    @Override
    protected void listenSchoolInfo(EventChannel.EventSink events) {
        // listenSchoolInfo, listenCompanyInfo and listenPictureInfo all write the same static
        // field, so the last listener receives every event.
        eventSink = events;
    }

    /**
     * The cancel methods are empty, so the sink stays set after a cancel.
     */
    @Override
    protected void cancelSchoolInfo() {

    }

    @Override
    protected void modifyDemand(String demand, MethodChannel.Result result) {
        TaskExecutor.getInstance().executeFileTask(
                3,
                () -> {
                    // Like modifySelfIntro, this sends a new object holding only uid and demand,
                    // with review status set to the ordinal of Unreview.
                    CustomProfileInfo customProfileInfo = new CustomProfileInfo();
                    customProfileInfo.uid = AccountContext.getUid();
                    CustomProfileInfo.CustomProfileDetail detail =
                            new CustomProfileInfo.CustomProfileDetail(demand, null,
                                    ReviewStatus.Unreview.ordinal());
                    customProfileInfo.demand = detail;
                    saveProfile(Collections.singletonList("demand"), customProfileInfo, result);
                });
    }

    private void uploadImagesAndSave(final List<String> pictures,
                                     final CustomProfileInfo customProfileInfo,
                                     final MethodChannel.Result result) {
        List<String> toUploadFiles = new ArrayList<>();
        // Only paths that exist as local files are uploaded; for example, from [a remote URL,
        // /sdcard/b.jpg] only b.jpg is uploaded and the URL is kept as is.
        for (String f : pictures) {
            File file = new File(f);
            if (file.exists()) {
                toUploadFiles.add(f);
            }
        }

        // Shared by onSuccess and onError so that only the first of them answers the result.
        AtomicBoolean replyed = new AtomicBoolean(true);

        if (!toUploadFiles.isEmpty()) {
            uploadFiles(toUploadFiles, new SimpleRATaskStateListener() {
                @Override
                public void onSuccess(IRATask task) {
                    Logger.errorRaw(TAG, "upload failed success");
                    // The task must be a MultiUploadTask whose result is a TaskResult; each entry
                    // pairs a local filePath with its uploaded url.
                    TaskResult taskResult = (TaskResult) ((MultiUploadTask) task).getResult();
                    // 将本地文件的图片修改成为上传后的图片
                    Iterator<TaskResult.Entry> iterator = taskResult.entries.iterator();
                    while (iterator.hasNext()) {
                        TaskResult.Entry entry = iterator.next();
                        String filePath = entry.filePath;
                        String url = entry.url;
                        // The first occurrence of each uploaded path in the caller's list is
                        // overwritten in place, for example [u1, /p/b.jpg] becomes [u1, U]; paths
                        // not found give -1 and are only logged.
                        if (pictures.indexOf(filePath) >= 0 && pictures.indexOf(filePath) < pictures.size()) {
                            pictures.set(pictures.indexOf(filePath), url);
                        } else {
                            Logger.warn(TAG, "index error %d, %s",
                                    pictures.indexOf(filePath), filePath);
                        }

                    }
                    // The first callback saves; saveMorePhotos then replies through saveProfile.
                    if (replyed.getAndSet(false)) {
                        saveMorePhotos(pictures, customProfileInfo, result);
                    } else {
                        Logger.warnRaw(TAG, "modify error double call back");
                    }
                }

                @Override
                public void onError(IRATask task, int i) {
                    // After the toast, the failure goes back through result.success as a JSON
                    // result carrying the upload code.
                    AppToast.makeText(AppGlobals.getAppContext(), 1,
                            "图片上传失败", 0).show();
                    Logger.errorRaw(TAG, "upload failed code : " + i);
                    final JSONObject resultObject =
                            JsonUtils.buildResultObject(i, "图片上传失败", null);
                    if (replyed.getAndSet(false)) {
                        new Handler(Looper.getMainLooper()).post(() -> result.success(resultObject));
                    }
                }
            });
        } else {
            // With nothing to upload, the list is saved as given right away.
            saveMorePhotos(pictures, customProfileInfo, result);
        }
    }

    @Override
    protected void modifyQuesComplete(MethodChannel.Result result) {
        // The reply comes immediately and does not wait for getMySoulQAs to finish.
        QAItemRepository.getInstance().getMySoulQAs(true);
        result.success(null);
    }

    @Override
    protected void listenCompanyInfo(EventChannel.EventSink events) {
        eventSink = events;
    }

    @Override
    protected void listenPictureInfo(EventChannel.EventSink events) {
        eventSink = events;
    }

    /**
     * Package-private and static: written by the listen methods and read by eventListener.
     */
    static EventChannel.EventSink eventSink;

    @Override
    public void onCancel(Object o) {
        super.onCancel(o);
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        super.onListen(o, eventSink);
    }

    @Override
    protected void cancelPictureInfo() {

    }

    @Override
    protected void cancelCompanyInfo() {

    }

    /**
     * 保存用户信息
     */
    public void saveProfile(List<String> changeKey,
                            CustomProfileInfo customProfileInfo,
                            final MethodChannel.Result result) {
        // An empty key list means nothing changed, so the reply is code 0 and the repository is
        // not called.
        if (changeKey.size() == 0) {
            // 未修改，直接回调成功，无需修改
            JSONObject resultObject = JsonUtils.buildResultObject(0L, null, null);
            new Handler(Looper.getMainLooper()).post(() -> result.success(resultObject));
        } else {
            ProfileRepositoryImpl.getInstance().modifyProfile(changeKey,
                    customProfileInfo,
                    new ResponseCallback<Void>() {
                        @Override
                        public void onResult(long retCode, String retMsg, Void data) {
                            final JSONObject resultObject;
                            // A non-zero retCode shows a toast and is reported through
                            // result.success with retCode and retMsg, not through result.error.
                            if (0 != retCode) {
                                resultObject = JsonUtils.buildResultObject(retCode, retMsg, null);
                                AppToast.makeText(AppGlobals.getAppContext(), 1,
                                        "保存失败", 0).show();
                            } else {
                                resultObject = JsonUtils.buildResultObject(0L, null, null);
                            }
                            new Handler(Looper.getMainLooper()).post(() -> result.success(resultObject));
                        }
                    });
        }
    }

    /**
     * 保存用户信息
     */
    public void saveUserProfile(List<String> changeKey, UserEntity userEntity,
                                final MethodChannel.Result result) {
        // The third argument to updateUsers is an empty string; the reply is always posted to the
        // main looper.
        UserRepository.getInstance().updateUsers(changeKey, userEntity, "",
                new ResultCallback<Void>() {
                    @Override
                    public void onResult(long retCode, String retMsg, Void data) {
                        final JSONObject resultObject;
                        if (0 != retCode) {
                            resultObject = JsonUtils.buildResultObject(retCode, retMsg, null);
                            AppToast.makeText(AppGlobals.getAppContext(), 1,
                                    "保存失败", 0).show();
                        } else {
                            resultObject = JsonUtils.buildResultObject(0L, null, null);
                            // observeProfileInfo is called for the user's uid only when retCode is
                            // 0.
                            ProfileRepositoryImpl.getInstance().observeProfileInfo(userEntity.getUid());
                        }
                        new Handler(Looper.getMainLooper()).post(() -> result.success(resultObject));
                    }
                });
    }
}
