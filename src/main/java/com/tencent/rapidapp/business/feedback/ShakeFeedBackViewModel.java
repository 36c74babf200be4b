/*
 * Holds the picture list of the shake-feedback form and runs the submission flow. Pictures live in
 * picsLiveData as UrlStatus entries with status 0; adding, merging picker results and deleting
 * each copy the list and post a new one, which the fragment observes. The view is held through a
 * weak reference, and every call to it checks that it is still there. submitFeedback shows the
 * loading dialog, uploads the pictures as one multi-file task (skipped when there are none) and
 * then uploads the feedback log. It then asks the view to share a summary with the first picture;
 * an upload error instead shows a toast and closes the dialog.
 */
package com.tencent.rapidapp.business.feedback;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tencent.base.Global;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.WnsConfigManager;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.common.result.TaskResult;
import com.tencent.melonteam.transfer.upload.MultiUploadTask;
import com.tencent.melonteam.transfer.upload.qzupload.RAQzUploader;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.SimpleRATaskStateListener;
import com.tencent.rapidapp.business.user.view.PicActionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.profile.util.FeedbackHelper;
import app.util.FileUtil;
import app.im.Callback;
import app.log.Logger;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.ioc.ServiceLocator;
import app.util.ImageUrlUtil;

public class ShakeFeedBackViewModel extends AndroidViewModel implements PicActionListener {
    private static final String TAG = "ra.shake_feedback.ShakeFeedBackViewModel";

    /**
     * A weak reference keeps this view model, which outlives fragment views, from holding a
     * destroyed fragment.
     */
    private WeakReference<ShakeFeedBackView> viewRef;
    /**
     * The value is null until the first post. postValue applies the value later on the main
     * thread, so getValue right after a post can still return the previous list.
     */
    public MutableLiveData<List<CustomProfileInfo.UrlStatus>> picsLiveData = new MutableLiveData<>();

    /**
     * onPickResult merges picks only when the result comes back with this code.
     */
    public static final int REQUEST_PICK_PIC = 1;

    /**
     * The fragment implements these calls; the view model reaches it only through viewRef.
     */
    interface ShakeFeedBackView {
        void closePage();

        void pickPic(int requestCode, int maxCount);

        void handlePicClick(ImageView clickView, SparseArray<ImageView> itemList, List<Uri> urls, int position);

        void startDialog();

        void endDialog();

        void share(String shareText, String picUrl, @NonNull String shareTitle);
    }


    public ShakeFeedBackViewModel(@NonNull Application application) {
        super(application);

    }

    public void deletePic(int position, int id) {
        // The list is copied so the instance the observer already received is not changed in
        // place. For [a, b, c] with position 1, [a, c] is posted.
        List<CustomProfileInfo.UrlStatus> pics = new ArrayList<>(picsLiveData.getValue());
        pics.remove(position);
        picsLiveData.postValue(pics);
    }

    public void setView(ShakeFeedBackView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onAddClick(int requestCode, int position) {
        List<CustomProfileInfo.UrlStatus> pics = picsLiveData.getValue();
        // At most three pictures in total: a null list allows 3, and one existing picture allows 3
        // - 1 = 2 more.
        int maxCount = pics == null ? 3 : 3 - pics.size();
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().pickPic(requestCode, maxCount);
        }
    }

    public void addPic(String picPath) {
        // The new path ends up after the existing ones: [a, b] becomes [a, b, new].
        List<CustomProfileInfo.UrlStatus> pics = new ArrayList<>();
        pics.add(new CustomProfileInfo.UrlStatus(picPath, 0));
        if (picsLiveData.getValue() != null) {
            pics.addAll(0, picsLiveData.getValue());
        }
        picsLiveData.postValue(pics);
    }

    @Override
    public void onPicClick(View clickedView, int ownerId, int position) {
        List<CustomProfileInfo.UrlStatus> pics = picsLiveData.getValue();
        List<Uri> urls = new ArrayList<>();
        SparseArray<ImageView> imageList = new SparseArray<>();

        // Only a clicked ImageView fills the URL list. Any other view leaves it empty, so the
        // check below opens nothing.
        if (clickedView instanceof ImageView) {
            imageList.put(position, (ImageView) clickedView);
            for (int i = 0; i < pics.size(); i++) {
                urls.add(Uri.parse(ImageUrlUtil.toImageUrl(pics.get(i).url)));
            }
        }
        if (viewRef != null && viewRef.get() != null) {
            if (urls.size() > 0) {
                // Every picture's URL is passed, while the sparse array holds only the clicked
                // view at its position. ownerId is handed to the view as the position.
                viewRef.get().handlePicClick((ImageView) clickedView, imageList, urls, ownerId);
            }
        }
    }


    public void onPickResult(int requestCode, int resultCode, Intent data) {
        boolean okResult = resultCode == Activity.RESULT_OK;
        if (okResult) {
            List<MediaItem> selected = (ArrayList<MediaItem>) data.getSerializableExtra("select_result");
            // A missing or empty "select_result" list leaves the pictures unchanged.
            if (selected == null || selected.size() <= 0) {
                return;
            }
            List<CustomProfileInfo.UrlStatus> pics = convertToPicItems(selected);
            if (requestCode == REQUEST_PICK_PIC) {
                // Existing pictures stay first and new picks follow: [a] plus picks [x, y] gives
                // [a, x, y].
                if (picsLiveData.getValue() != null) {
                    pics.addAll(0, picsLiveData.getValue());
                }
                picsLiveData.postValue(pics);
            }
        }
    }


    public void submitFeedback(String rtx, String featureDesc) {
        Logger.info(TAG, "submitModify rtx:%s, desc:%s", rtx, featureDesc);
        if (viewRef != null && viewRef.get() != null) {
            viewRef.get().startDialog();
        }
        // These are the paths currently held in the list, collected before any upload.
        List<String> pics = new ArrayList<>();
        if (picsLiveData.getValue() != null) {
            for (CustomProfileInfo.UrlStatus item : picsLiveData.getValue()) {
                pics.add(item.url);
            }
        }

        uploadPics(pics, new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> danQTXPicUrls) {
                Logger.warnRaw(TAG, "摇一摇用户反馈：");
                Logger.warnRaw(TAG, "版本:" + WnsConfigManager.getVersionKey());
                Logger.warnRaw(TAG, "联系方式:" + rtx);
                Logger.warnRaw(TAG, "问题描述:" + featureDesc);
                Logger.warnRaw(TAG, "问题截图:" + (danQTXPicUrls == null ? "" : danQTXPicUrls.toString()));
                sendFeedback(rtx, featureDesc, pics);

            }

            @Override
            public void onFailed(int code, String msg) {
                // Every failure is reported with a code and no pictures. A nonzero code shows the
                // toast and closes the dialog.
                handleSubmitResult(code, rtx, featureDesc, null, null);
            }
        });


    }

    private void uploadPics(List<String> pics, final Callback<List<String>> callback) {
        // With no pictures, success is reported right away with null, on the caller's thread, and
        // no task is created.
        if (pics.isEmpty()) {
            callback.onSuccess(null);
        } else {
            uploadFiles(pics, new SimpleRATaskStateListener() {
                @Override
                public void onError(IRATask task, int code) {
                    Logger.debugRaw(TAG, "updatePic error" + code);
                    callback.onFailed(code, "图片上传失败");
                }

                @Override
                public void onSuccess(IRATask task) {
                    MultiUploadTask uploadTask = (MultiUploadTask) task;
                    TaskResult result = (TaskResult) uploadTask.getResult();
                    List<String> imageUrls = new ArrayList<>();
                    // The entries' filePath values are collected in result order and passed to the
                    // callback.
                    for (TaskResult.Entry e : result.entries) {
                        imageUrls.add(e.filePath);
                    }
                    callback.onSuccess(imageUrls);
                }
            });
        }
    }


    private void sendFeedback(String rtx, String desc, List<String> pics) {
        // The title is the feedback_shake string followed by the login account. handleSubmitResult
        // is called with code 0 as soon as uploadFeedbackLog returns.
        String title = AppGlobals.getAppContext().getString(R.string.feedback_shake) + DataReportHelper.getLoginAccount();
        FeedbackHelper.uploadFeedbackLog(TAG, AppGlobals.getAppContext(), title);
        handleSubmitResult(0, rtx, desc, pics, null);
    }

    private void handleSubmitResult(int code, String rtx, String desc, List<String> pics, String shareDesc) {
        // Code 0 builds text such as "[Android] uid:<account> [问题描述]:<desc>". The image is the
        // first path, or "" when there are no pictures.
        if (code == 0) {
            StringBuilder builder = new StringBuilder();

            builder.append("[Android] ")
                    .append("uid:")
                    .append(DataReportHelper.getLoginAccount())
                    .append(" [问题描述]:")
                    .append(desc);

            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().endDialog();
                viewRef.get().share(builder.toString(), pics == null || pics.isEmpty() ? "" : pics.get(0), shareDesc);
            }
        } else {
            AppToast.makeText(this.getApplication(), 1, "提交反馈失败，请稍后重试", Toast.LENGTH_SHORT).show();
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().endDialog();
            }
        }
    }


    private void uploadLog(final Callback<String> callback) {
        Logger.setConsoleEnabled(true);
        // The window covers the last hour in seconds: a toTime of 10000 gives a fromTime of 10000
        // - 3600 = 6400.
        int toTime = (int) (System.currentTimeMillis() / 1000);
        int fromTime = toTime - 60 * 60;
        ArrayList<String> allLog = Logger.getLogsBetween(fromTime, toTime);
        // With no logs in the window, or no uploader found below, the method returns without
        // calling the callback.
        if (allLog.size() == 0) return;
        // The zip is named by the current millisecond time and stored in the app's files
        // directory.
        String zipPath = Global.getContext().getFilesDir() + "/" + System.currentTimeMillis() + ".zip";
        FileUtil.zipFiles(allLog, zipPath);
        //to upload log
        RAQzUploader qzUploader = (RAQzUploader) ServiceLocator.lookup("IRAQzUploader");
        if (qzUploader == null) {
            return;
        }

        TransferModuleHelper.uploadSingleFile(zipPath, new TransferModuleHelper.UploadCallback() {
            @Override
            public void onError(int errCode) {
                Logger.debugRaw(TAG, "uploadLog error" + errCode);
                callback.onFailed(errCode, "upload log failed");
            }

            @Override
            public void onSuccess(String originUrl) {
                Logger.debugRaw(TAG, "uploadLog success origin url " + originUrl);
                callback.onSuccess(originUrl);
            }
        });

    }

    private List<CustomProfileInfo.UrlStatus> convertToPicItems(List<MediaItem> list) {
        List<CustomProfileInfo.UrlStatus> items = new ArrayList<>(3);
        // Each picked item is treated as an ImageItem, and cameraModel is used instead of path
        // when it is set.
        for (ImageItem item : (List<ImageItem>) (List) list) {
            String path = item.cameraModel != null ? item.cameraModel : item.path;
            CustomProfileInfo.UrlStatus picItem = new CustomProfileInfo.UrlStatus(path, 0);
            items.add(picItem);
        }

        return items;
    }

    public void uploadFile(String path, IRATaskStateListener listener) {
        Logger.debugRaw(TAG, "start upload " + toString());
        IRATask task = TransferModuleHelper.createUploadTask(path, listener);
        // When no task can be created, the listener gets onError(null, -1), so the caller is
        // always answered.
        if (task != null) {
            task.start();
        } else {
            listener.onError(null, -1);
        }
    }


    public void uploadFiles(List<String> pathList, IRATaskStateListener listener) {
        Logger.debugRaw(TAG, "start upload " + toString());
        // All paths go into one task, so the listener answers once for the whole batch, and
        // uploadPics reads its result as a MultiUploadTask.
        IRATask task = TransferModuleHelper.uploadMultipleFiles(pathList, listener);
        // When no task can be created, the listener gets onError(null, -1). The submit flow
        // then toasts with code -1 and closes the dialog.
        if (task != null) {
            task.start();
        } else {
            listener.onError(null, -1);
        }

    }
}
