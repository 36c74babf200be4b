/*
 * Shows a transparent, title-less dialog that prompts the user to add a profile cover. Tapping
 * upload opens the media picker. A single picked item goes either to the profile page of an
 * enclosing TabMainFragment, or, when the parent is MsgCertificationFragment, over EventBus after
 * that page closes. Fragment arguments set the title, the gender artwork and the source page,
 * which is used in exposure and click reports. The dialog also watches an UploadVideoViewModel and
 * closes itself one second after the state reaches success; that delay is removed in onPause and
 * posted again in onResume.
 */
package com.tencent.rapidapp.business.guide.videoupload;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.main.TabMainFragment;
import com.tencent.rapidapp.business.user.profile.BsnssProfileFragment;
import com.tencent.rapidapp.business.user.profile.certification.MsgCertificationFragment;
import com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.HybridStackManager;

import app.log.Logger;
import app.mediapicker.loader.model.MediaItem;
import app.account.AccountContext;
import app.ui.binding.DialogGuideUploadVideoBinding;
import app.profile.util.MediaPicker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * VideoUploadGuideDialog is 上传视频界面的遮罩弹窗
 */
public class VideoUploadGuideDialog extends DialogFragment {

    private static final String LOG_TAG = "UploadVideoGuideDialog";

    public static final String ARG_GENDER = "ARGS_GENDER";
    public static final String ARG_PAGE = "ARGS_PAGE"; // 弹窗来源页面，用于上报
    public static final String ARG_TITLE = "ARGS_TITLE";
    public static final String ARG_PROFILE = "ARGS_PROFILE";
    public static final String ARG_CERTIFICATION = "ARGS_CERTIFICATION";
    public static final int GENDER_BOY = 1;
    public static final int GENDER_GIRL = 2;
    /**
     * GENDER_FEMALE is the same value as GENDER_GIRL.
     */
    public static final int GENDER_FEMALE = GENDER_GIRL;
    /**
     * onActivityResult uses this code to recognise the picker's result.
     */
    public static final int REQUEST_SELECT_MEDIA = 1001;

    private String userId;

    private DialogGuideUploadVideoBinding binding;
    UploadVideoViewModel viewModel;
    DialogInterface.OnDismissListener dismissListener;
    /**
     * Stays 1 when there are no arguments. With arguments but no ARG_PAGE, it becomes 0.
     */
    private int fromPage = 1;

    /**
     * The handler is bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private final Handler dismissHandler = new Handler(Looper.getMainLooper());
    /**
     * Records a success dismiss that has not run yet, so onResume can post it again after onPause
     * removed it.
     */
    private boolean dismissPending;
    private final Runnable dismissRunnable = () -> {
        dismissPending = false;
        dismiss();
    };

    private void jump2ProfileFragment(MediaItem item) {
        // Looks at the grandparent fragment, which expects this dialog to be shown by a child of
        // TabMainFragment.
        Fragment fragment = getParentFragment() != null ? getParentFragment().getParentFragment() : null;
        if (fragment != null && fragment instanceof TabMainFragment) {

                // Page index 3 is cast to BsnssProfileFragment, and the picked item is handed to
                // it.
                BsnssProfileFragment fragment1 = (BsnssProfileFragment) ((TabMainFragment) fragment).locateToPage(3, true);
                fragment1.setProfileMediaUpload(item);

        } else if(getParentFragment() instanceof MsgCertificationFragment){
            // From certification, the page is closed and the item travels over EventBus instead of
            // a direct call.
            MsgCertificationFragment certificationFragment =(MsgCertificationFragment) getParentFragment();
            certificationFragment.closePage();
            // Exits the hybrid stack fragment only while it exists and is active.
            if(HybridStackManager.getFragment() != null && HybridStackManager.getFragment().isActive()){
                HybridStackManager.getFragment().getActivity();
                HybridStackManager.getFragment().exit();
            }
            EventBus.getDefault().post(item);//通过事件总线传递选中的媒体

        }
    }

    public static VideoUploadGuideDialog newInstance() {
        return new VideoUploadGuideDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.errorRaw(LOG_TAG, "onActivityResult");
        // A cancelled picker or another request code leaves the dialog open.
        if (requestCode == REQUEST_SELECT_MEDIA && resultCode == Activity.RESULT_OK) { // 回调
            List<MediaItem> items = (ArrayList<MediaItem>) data.getSerializableExtra("select_result");
            int sizeLimit = 1;
            if (items == null || items.size() != sizeLimit) {
                // 限制只选择一条
                // 获取成功的情况下，才跳转，并带上内容，不成功就不关闭窗口，允许重新选择
                return;
            }
            // 获取成功的情况下，才跳转，并带上内容，不成功就不关闭窗口，允许重新选择
            jump2ProfileFragment(items.get(0));
            // The dialog closes after the hand-off even when neither parent type matched.
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // requestFeature must run before the window gets content, which is why it happens here in
        // onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        // The transparent window background lets only the inflated layout show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = DialogGuideUploadVideoBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is launched from this fragment, so its result comes back to
                // onActivityResult here. The click is reported only once an argument bundle has
                // set userId.
                MediaPicker.launchPicker(VideoUploadGuideDialog.this, REQUEST_SELECT_MEDIA, getContext());

                if (!TextUtils.isEmpty(userId)) {
                    HashMap<String, String> ids = new HashMap<>();
                    ids.put("uid", userId);
                    ids.put("from_page", String.valueOf(fromPage));
                    DataReportHelper.getInstance().reportEventCode("goimprove#cover_guide#allpages", ids, true);
                }
            }
        });
        binding.closeButton.setOnClickListener(v -> {
            dismiss(); // 关闭对话框
        });

        // The view model is scoped to this dialog. Its uid comes from the login module, while the
        // reports use AccountContext.
        viewModel = ViewModelProviders.of(this).get(UploadVideoViewModel.class);
        viewModel.setUserId(new LoginModuleProvider().getLoginModule().getUid());
        viewModel.uploadProgress.observe(this, (progress) -> {
            Logger.error(LOG_TAG, "onUpload: %d", progress);
            // Only success acts here. Removing the callback before posting leaves exactly one
            // dismiss, 1000 ms after the latest success.
            if (progress == UploadVideoViewModel.UploadProfileTaskState.STATE_SUCCESS) {
                dismissPending = true;
                dismissHandler.removeCallbacks(dismissRunnable);
                dismissHandler.postDelayed(dismissRunnable, 1000);
            }
        });

        Bundle args = getArguments();
        // Stays GENDER_BOY without arguments. Any other gender value, not only GENDER_GIRL, shows
        // the girl artwork.
        int gender = GENDER_BOY;

        if (args != null) {
            String title = args.getString(ARG_TITLE);
            gender = args.getInt(ARG_GENDER, GENDER_BOY);
            boolean isProfile = args.getBoolean(ARG_PROFILE, false);
            boolean isCertification =  args.getBoolean(ARG_CERTIFICATION, false); //是否来自于认证页面
            fromPage = args.getInt(ARG_PAGE);
            userId = AccountContext.getUid();

            binding.titleText.setText(title);
            // 隐藏顶部描述
            binding.descText.setVisibility(View.GONE);
            binding.uploadButton.setText("添加个人封面");

            // 非认证页面时上报曝光
            if (!isCertification) {
                HashMap<String, String> ids = new HashMap<>();
                ids.put("uid", userId);
                ids.put("from_page", String.valueOf(fromPage));
                DataReportHelper.getInstance().reportEventCode("expose#cover_guide#allpages", ids, true);
            }
        }


        if (gender == GENDER_BOY) {
            binding.image.setImageResource(R.drawable.bg_video_guide_boycover);
        } else {
            binding.image.setImageResource(R.drawable.bg_video_guide_girlcover);
        }

        binding.setViewModel(viewModel);
        binding.uploadButton.setChangeAlphaWhenPress(true);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Passes each dismissal on to the listener set through setDismissListener, if there is
        // one.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending dismiss but keeps dismissPending, so onResume can post it again.
        dismissHandler.removeCallbacks(dismissRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a resume, the full one-second delay starts over.
        if (dismissPending) {
            dismissHandler.removeCallbacks(dismissRunnable);
            dismissHandler.postDelayed(dismissRunnable, 1000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout is set in onStart, when the dialog's window exists; it spans the full width
        // at its content height. Touching outside does not close it.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
