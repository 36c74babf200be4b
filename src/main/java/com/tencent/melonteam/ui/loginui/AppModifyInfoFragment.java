/*
 * Drives the profile-setup screen. It binds ModifyInfoViewModel to the fragment_modify_info layout
 * and acts on the view model's listener requests by opening the birthday picker, the image picker,
 * the upload screen and the sex confirmation dialog. Results come back through onActivityResult,
 * where a cropped local file or an uploaded URL is handed to onAvatarPicked, and the avatar
 * LiveData then drives Glide into the avatar view. The step listener can be set before or after
 * the view exists, because setStepCallback and onCreateView both pass it to the view model.
 */
package com.tencent.melonteam.ui.loginui;

import com.tencent.lovelyvoice.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.basicmodule.widgets.TimerPickDialog;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;
import com.tencent.melonteam.ui.loginui.databinding.FragmentModifyInfoBinding;
import com.tencent.melonteam.util.app.AppGlobals;

import app.log.Logger;
import app.mediapicker.MediaPicker;
import app.mediapicker.PickerConstants.MediaType;
import app.media.filter.MaxSizeFilter;
import app.mediapicker.loader.model.ImageItem;
import app.profile.dialog.ActionDialogBuilder;
import app.util.LongMath;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppModifyInfoFragment extends BaseFragment {
    private static final String TAG = "AppModifyInfoFragment";

    /**
     * Request codes that route onActivityResult: 1000 for the media picker and 1001 for the upload
     * screen; they only need to differ from each other.
     */
    private static final int REQUEST_PHOTO_PICKER = 1000;
    private static final int REQUEST_PHOTO_UPLOAD = 1001;

    private ModifyInfoViewModel mModifyInfoViewModel;
    private FragmentModifyInfoBinding mBinding;

    /**
     * Kept here because the view model may not exist yet when setStepCallback runs; onCreateView
     * copies it into the view model.
     */
    ModifyInfoStepListener stepCallback;

    public static AppModifyInfoFragment newInstance() {
        return new AppModifyInfoFragment();
    }

    /**
     * Opens a date dialog seeded with the given calendar and, on confirm, writes the picked date
     * back into that same Calendar instance before passing it to setBirthday, so the caller's
     * object is changed. The value from LongMath.compute becomes the dialog's latest allowed time,
     * and picking past it shows the exceed listener's toast instead.
     */
    private void showDatePicker(Calendar calendar) {
        Context context = getContext();
        long minDate = LongMath.compute(18, System.currentTimeMillis());

        // Throws instead of building the dialog without a context.
        if (context == null) {
            throw new RuntimeException("showDatePicker context is null");
        }

        TimerPickDialog.builder(getContext(), (dialog) -> {
            dialog.dismiss();
            int year = dialog.getYear();
            int month = dialog.getMonth();
            int day = dialog.getDay();

            calendar.set(Calendar.YEAR, year);
            // The dialog month is treated as 1-based while Calendar.MONTH is 0-based, so a dialog
            // month of 3 becomes Calendar.MONTH 2, which is March.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);

            mModifyInfoViewModel.setBirthday(calendar);
        }, calendar).setMaxTimeMillis(minDate)
                .setExceedPickDateListener(() -> AppToast.makeText(
                        getContext(), 1,
                        "未满18周岁无法注册", 0)
                        .show())
                .build().show();
    }

    /**
     * Starts a separate screen through a custom-scheme URI that carries the local file path as the
     * "path" query parameter; its result comes back under REQUEST_PHOTO_UPLOAD.
     */
    private void showModalUploadTask(String path) {
        Logger.infoRaw(TAG, "showModalUploadTask: 上传图片 开始");

        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://upload?path=" + path));
        startActivityForResult(intent, REQUEST_PHOTO_UPLOAD);
        Activity activity = getActivity();
        if (activity != null) {
            // Passing 0, 0 removes the enter and exit animations, so the upload screen appears
            // without a transition.
            activity.overridePendingTransition(0, 0);
        }
    }

    private void showPhotoPicker() {
        Logger.infoRaw(TAG, "onActivityResult: 选择图片 开始");

        MediaPicker.ImageConfig imageConfig = new MediaPicker.ImageConfig();
        imageConfig.outputWidth = 1080;
        imageConfig.outputHeight = 1080;
        // The crop frame is a square three quarters of the screen width, in integer math: a 1080
        // px wide screen gives 1080 * 3 / 4 = 810, and 1081 gives 3243 / 4 = 810 as well. The
        // cropped image is then output at 1080 by 1080.
        imageConfig.focusWidth = QMUIDisplayHelper.getScreenWidth(getActivity().getApplication()) * 3 / 4;
        imageConfig.focusHeight = imageConfig.focusWidth;
        imageConfig.cropStyle = CropImageView.FocusStyle.RECTANGLE;
        imageConfig.saveRectangle = true;

        // Allows one image only, filtered by MaxSizeFilter with 30 * 1024 * 1024 = 31,457,280, and
        // forces cropping so the result carries a cropPath.
        MediaPicker.from(this)
                .setMaxCount(1)
                .addMediaFilter(new MaxSizeFilter(30L * 1024 * 1024))
                .setMediaType(MediaType.TYPE_IMAGE)
                .setNeedCrop(true)
                .setImageConfig(imageConfig)
                .start(REQUEST_PHOTO_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes report back through onAvatarPicked. A cancelled picker or upload only
        // logs, while RESULT_OK with missing data shows a failure toast.
        switch (requestCode) {
            case REQUEST_PHOTO_PICKER:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns its selection as a serializable list under
                    // "select_result"; with setMaxCount(1) only the first element is read.
                    @SuppressWarnings("unchecked")
                    List<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra("select_result");

                    if (list != null && list.size() > 0) {
                        ImageItem item = list.get(0);

                        if (!TextUtils.isEmpty(item.cropPath)) {
                            // The crop path is a plain file path, so the file scheme is prefixed
                            // to make a Uri that onShowAvatarUpload accepts for upload.
                            Uri uri = Uri.parse("file://" + item.cropPath);
                            mModifyInfoViewModel.onAvatarPicked(uri);
                        } else {
                            Logger.infoRaw(TAG, "onActivityResult: cropPath from picker is null");
                            Toast.makeText(getContext(), "修改头像失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Logger.infoRaw(TAG, "onActivityResult: result from picker is empty");
                        Toast.makeText(getContext(), "修改头像失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Logger.infoRaw(TAG, "onActivityResult: picker cancel");
                }
                break;
            case REQUEST_PHOTO_UPLOAD:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the "url" extra, the same key as UploadFragment.KEY_RESULT_URL. When
                    // that fragment finishes through its error path it still sets RESULT_OK but
                    // puts only an "error" extra, so url is null here and the failure toast shows.
                    String url = data.getStringExtra("url");

                    if (!TextUtils.isEmpty(url)) {
                        Logger.infoRaw(TAG, "onActivityResult: 上传头像 完成 " + url);
                        mModifyInfoViewModel.onAvatarPicked(Uri.parse(url));
                    } else {
                        Logger.infoRaw(TAG, "onActivityResult: 上传头像 失败");
                        Toast.makeText(getContext(), "上传头像失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Logger.infoRaw(TAG, "onActivityResult: 上传头像 放弃");
                }
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        mModifyInfoViewModel.reportRegisterDuration();
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment and can outlive the view, so the listeners
        // below are set again on each onCreateView.
        mModifyInfoViewModel = ViewModelProviders.of(this).get(ModifyInfoViewModel.class);
        mModifyInfoViewModel.setStepListener(stepCallback);
        mModifyInfoViewModel.setDialogListener(new ModifyInfoViewModel.ModifyInfoListener() {
            @Override
            public void onShowBirthdayPicker(Calendar calendar) {
                if (calendar != null) {
                    showDatePicker(calendar);
                }
            }

            @Override
            public void onBackRequested() {
                showPhotoPicker();
            }

            @Override
            public void onShowAvatarUpload(Uri uri) {
                if (uri != null) {
                    Context context = getContext();
                    // Only file-scheme URIs, such as the one built from cropPath, are uploaded. A
                    // remote URL, any other scheme, or a missing context gets the failure toast.
                    if ("file".equalsIgnoreCase(uri.getScheme()) && context != null) {
                        showModalUploadTask(uri.getPath());
                    } else {
                        Logger.infoRaw(TAG, "showUploadTask: 无法 上传头像 " + uri.toString());
                        AppToast.makeText(
                                getContext(),
                                1, "无法 上传头像",
                                0)
                                .show();
                    }
                } else {
                    Logger.warnRaw(TAG, "showUploadTask: 无法 上传头像 uri is null");
                    // The application context is used, so this toast does not depend on the
                    // fragment being attached.
                    AppToast.makeText(
                            AppGlobals.getAppContext(),
                            1, "无法 上传头像",
                            0)
                            .show();
                }
            }

            @Override
            public void onShowSexConfirm() {
                // Asks for confirmation first: only the confirm action calls submit(false), and
                // cancel just closes the dialog.
                ActionDialogBuilder dialog = new ActionDialogBuilder(getActivity());

                dialog.setMessage("确认后，性别不可更改");
                dialog.addAction("取消", (dialog1, index) -> dialog1.dismiss());
                dialog.addAction("确定", (dialog1, index) -> {
                    dialog1.dismiss();
                    mModifyInfoViewModel.submit(false);
                });
                dialog.create().show();
            }
        });

        mBinding = (FragmentModifyInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_modify_info, container, false);
        mBinding.setViewModel(mModifyInfoViewModel);
        mBinding.setLifecycleOwner(this);

        // Glide uses the current avatar drawable as the placeholder, so the old picture stays
        // visible while the new uri loads. The observer is tied to the view lifecycle, so it stops
        // with the view.
        mModifyInfoViewModel.getAvatarUri().observe(getViewLifecycleOwner(), uri -> {
            Glide.with(this)
                    .load(uri)
                    .apply(RequestOptions.placeholderOf(mBinding.avatarView.getDrawable()))
                    .into(mBinding.avatarView);
        });

        // setFilters replaces any filters the phone input already had with this single
        // MaxLengthInputFilter(24).
        InputFilter[] fa = {new ModifyInfoViewModel.MaxLengthInputFilter(24)};
        mBinding.phoneInput.setFilters(fa);

        // Reports a page exposure event each time the view is created.
        new DataReportHelper.ReportBuilder("expose#register_basic_data_page#view").report();
        return mBinding.getRoot();
    }

    /**
     * Stores the callback for a later onCreateView and, if the view model already exists, applies
     * it at once, so either call order works.
     */
    public void setStepCallback(ModifyInfoStepListener callback) {
        this.stepCallback = callback;

        if (mModifyInfoViewModel != null) {
            mModifyInfoViewModel.setStepListener(callback);
        }
    }
}
