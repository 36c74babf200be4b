/*
 * Drives a certification page where the user supplies a photo of a certification document, taken
 * with the camera or chosen from the gallery, and then confirms it on a separate preview screen.
 * The fragment is the page interface for an activity-scoped view model. The view model calls back
 * into it to show the source sheet, start pickers or close the page, and the fragment routes
 * activity results by request code to itself or back to the view model. Camera capture first
 * secures storage and then camera permission, writes to a temp file, and keeps that file's URI in
 * a field until the result arrives. Two observed view-model values together decide when a one-time
 * guide dialog about the personal cover appears.
 */
package com.tencent.rapidapp.business.user.profile.certification;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.BottomListSheetBuilderEx;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.base.Global;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.modulehelper.PermissionModuleHelper;
import com.tencent.rapidapp.business.guide.videoupload.VideoUploadGuideDialog;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileViewModelFactory;
import com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.HybridStackManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.FragmentProfileCertificationBinding;
import app.profile.util.MediaPicker;
import app.log.Logger;
import app.media.filter.MaxSizeFilter;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.PickerConstants.MediaType;
import app.ioc.ServiceLocator;
import app.util.DialogUtil;

public class MsgCertificationFragment extends BaseFragment implements MsgCertificationViewModel.CertificationPage {
    public static final String TAG = "MsgCertificationFragment";
    public static final String EXTRA_CHECK_FLAG = "extra_check_flag";
    public static final String EXTRA_PAGE_FROM = "extra_page_from";

    private FragmentProfileCertificationBinding mBinding;
    private MsgCertificationViewModel mViewModel;

    private Uri previewUri;
    private String mUid;

    private int mFlag;
    private int clickType;

    private String cameraAuthorities = "com.tencent.rapidapp.business.user.profile.certification";
    private int pageFrom;

    private boolean postFlutter;
    private String content;

    /**
     * Configuration comes from one of two sources. The first is a URI in the fragment arguments
     * under "_extra_data_", where certificatertype 1 gives flag 101 and any other value gives 102.
     * The second, used only when there are no arguments at all, is the activity intent, with a
     * default flag of 101. If arguments exist but hold no URI, mFlag stays 0 and postFlutter stays
     * false.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUid = PersonalProfileViewModel.getLoginUserId();
        Bundle bundle = getArguments();
        if (bundle != null) {
            Uri uri = (Uri) bundle.getParcelable("_extra_data_");
            if (uri != null) {
                int i = Integer.parseInt(uri.getQueryParameter("certificatertype"));
                if (i == 1) {
                    mFlag = 101;
                } else {
                    mFlag = 102;
                }
                postFlutter = uri.getQueryParameter("postFlutterEvent").equals("YES");
                content = uri.getQueryParameter("content");
            }
        } else {
            mFlag = getActivity().getIntent().getIntExtra(EXTRA_CHECK_FLAG, 101);
            postFlutter = false;
        }
        // pageFrom always comes from the activity intent, whichever source set the flag.
        pageFrom = getActivity().getIntent().getIntExtra(EXTRA_PAGE_FROM, 0);

        // Because these are reset here, the guide dialog can show again each time the fragment is
        // created.
        dialogShowOnce = false;
        coverReady = false;
        genderReady = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to the activity, so other fragments of that activity share it.
        // setPage hands it this fragment as its callback target.
        mViewModel = ViewModelProviders.of(
                getActivity(),
                new ProfileViewModelFactory(getActivity().getApplication(), mUid)).get(MsgCertificationViewModel.class);
        mViewModel.setCertType(mFlag);
        mViewModel.setPageFrom(pageFrom);
        mViewModel.setPage(this);

        // Custom name use follows the URI's postFlutterEvent flag. A missing content parameter
        // becomes an empty string.
        mViewModel.setUseCustomName(postFlutter);
        mViewModel.setCustomName(content == null ? "" : content);

        mBinding = FragmentProfileCertificationBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // 增加提示图标的最大尺寸限制, 达到响应式
        mBinding.arrowIcon.setMaxHeight((int) (0.42 * QMUIDisplayHelper.getScreenHeight(getContext())));
        mBinding.arrowIcon.setMaxWidth((int) (0.8 * QMUIDisplayHelper.getScreenWidth(getContext())));

        // coverReady is only ever set to true, so a later false does not clear it. Both observers
        // run the same check, so the dialog appears on whichever of the two values arrives second,
        // and dialogShowOnce stops it from appearing again.
        mViewModel.getCanCertify().observe(this, canCertify -> {
            if (canCertify) {
                coverReady = true;
            }
            if (coverReady && genderReady != 0
                    && !dialogShowOnce) {
                dialogShowOnce = true;
                showGuideVideoUploadDialog(genderReady);
            }
        });

        mViewModel.getUserStatusCode().observe(this, genderCode -> {
            // A null code keeps the previous value. A code of 0 counts as not ready.
            if (genderCode != null) {
                genderReady = genderCode;
            }
            if (coverReady && genderReady != 0
                    && !dialogShowOnce) {
                dialogShowOnce = true;
                showGuideVideoUploadDialog(genderReady);
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void closePage() {
        if (null != getActivity()) {
            getActivity().finish();
        }
    }


    @Override
    public void picPImage(int requestCode) {
        MediaPicker.launchPicker(this, requestCode, getContext());
    }

    @Override
    public void pickPic(int requestCode) {
        // Allows a single image with no preview step. 31457280 is 30 × 1024 × 1024 and is passed
        // to MaxSizeFilter.
        app.mediapicker.MediaPicker.from(this).setMaxCount(1).setSingleSelectNeedPreview(false)
                .addMediaFilter(new MaxSizeFilter(31457280L))
                .setMediaType(MediaType.TYPE_IMAGE)
                .start(requestCode);
    }

    /**
     * Offers the camera or the gallery for one certification category. clickType records the type
     * so the preview screen can choose its hint image.
     */
    @Override
    public void showStartCheckDialog(int type) {
        BottomListSheetBuilderEx builder = new BottomListSheetBuilderEx(getContext());
        builder.addItem("拍照", "take_pic");
        builder.addItem("从手机相册选择", "pick_pic");
        builder.setCancelItem("取消");
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            switch (tag) {
                case "take_pic":
                    clickType = type;
                    // The permission module is looked up when the item is tapped and then passed
                    // along the whole permission chain.
                    openCamera((IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule"));
                    dialog.dismiss();
                    break;
                case "pick_pic":
                    HashMap<String, String> map = new HashMap<>();
                    map.put("uid", DataReportHelper.getLoginAccount());
                    map.put("page_from", String.valueOf(pageFrom));
                    // Types 0 and 1 report the company event and 2 and 3 the school event. Other
                    // types report nothing.
                    switch (type) {
                        case 0:
                        case 1:
                            DataReportHelper.getInstance().reportEventCode("input#homepage#company_pic", map, true);
                            break;
                        case 2:
                        case 3:
                            DataReportHelper.getInstance().reportEventCode("input#homepage#school_pic", map, true);
                            break;
                        default:
                            break;
                    }
                    clickType = type;
                    // Gallery picks use request code 1001, which onActivityResult sends on to the
                    // preview screen.
                    pickPic(1001);
                    dialog.dismiss();
                    break;
            }
        });
        QMUIBottomSheet qmuiBottomSheet = builder.build();
        builder.addCustomView(getCertificationCustomView(type));
        qmuiBottomSheet.show();
    }

    //是否弹窗标志
    private boolean dialogShowOnce;
    /**
     * Holds the last non-null code from getUserStatusCode, with 0 meaning not yet known. It is
     * also passed to the dialog as its gender argument.
     */
    private int genderReady;
    /**
     * Becomes true once getCanCertify emits true.
     */
    private boolean coverReady;

    private void showGuideVideoUploadDialog(int category) {
        FragmentManager fm = getChildFragmentManager();
        VideoUploadGuideDialog dialog = VideoUploadGuideDialog.newInstance();
        Bundle argument = new Bundle();
        // Flag 101 selects the company-certification title and every other flag the school one.
        if (mFlag == 101) {
            argument.putString("ARGS_TITLE", "由于未上传真实的个人封面，\n暂无法完成公司认证");
        } else {
            argument.putString("ARGS_TITLE", "由于未上传真实的个人封面，\n暂无法完成学校认证");
        }
        argument.putInt("ARGS_PAGE", 2);
        argument.putInt("ARGS_GENDER", category);
        argument.putBoolean("ARGS_CERTIFICATION", true);
        dialog.setArguments(argument);
        dialog.show(fm, "UPLOAD_VIDEO");
    }

    /**
     * Results are routed by request code. 1002 hands the chosen media item to
     * jump2ProfileFragment, while 1003 (camera) and 1001 (gallery) open the preview screen.
     * Everything else goes to the view model's onImagePicked, including the 1004 result from the
     * preview screen and any non-OK result for the first three codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.debug(TAG, "camera requestCode : %d, resultCode : %d", requestCode, resultCode);
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            List<MediaItem> mediaItems = (ArrayList<MediaItem>) data.getSerializableExtra("select_result");
            if (mediaItems != null && mediaItems.size() == 1) {
                jump2ProfileFragment(mediaItems.get(0));
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // The camera result carries no data, so the file location comes from the previewUri
            // stored by startCamera. trimPrefix keeps only what follows "file_root", so
            // "/file_root/Pictures/a.jpg" becomes "/Pictures/a.jpg". A path without that marker,
            // as in the Uri.fromFile case, is used whole.
            String filePath = trimPrefix(previewUri.getPath(), "file_root");
            Logger.debug(TAG, "file path : %s", filePath);
            jump2PreviewFragment(filePath);
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            List<ImageItem> photoSelected = (ArrayList<ImageItem>) data.getSerializableExtra("select_result");
            if (photoSelected != null && photoSelected.size() > 0) {
                ImageItem imageItem = photoSelected.get(0);
                // cameraModel takes priority over path whenever it is set.
                String path = imageItem.cameraModel != null ? imageItem.cameraModel : imageItem.path;
                Logger.debug(TAG, "image path : %s", path);
                jump2PreviewFragment(path);
            }
        } else {
            mViewModel.onImagePicked(requestCode, resultCode, data);
        }
    }

    /**
     * First closes an active hybrid-stack page, then posts the media item on the default EventBus
     * for any subscriber, then finishes this activity.
     */
    private void jump2ProfileFragment(MediaItem mediaItem) {
        if (HybridStackManager.getFragment() != null && HybridStackManager.getFragment().isActive()) {
            HybridStackManager.getFragment().getActivity();
            HybridStackManager.getFragment().exit();
        }

        EventBus.getDefault().post(mediaItem);
        // 关闭整个认证界面
        closePage();
    }

    /**
     * BsnssProfileActivity hosts the fragment named by "fragmentName". The path and clickType
     * travel as intent extras because the preview fragment reads them from its activity's intent.
     */
    private void jump2PreviewFragment(String filePath) {
        Intent intent = new Intent(getContext(), BsnssProfileActivity.class);
        intent.putExtra("fragmentName", CertificationImagePreviewFragment.class.getCanonicalName());
        intent.putExtra(CertificationImagePreviewFragment.PREVIEW_URI, filePath);
        intent.putExtra(CertificationImagePreviewFragment.PREVIEW_FROM, this.clickType);
        startActivityForResult(intent, 1004);
    }

    /**
     * Returns null if the temp file cannot be created. createTempFile adds its own characters
     * between the "JPEG_<timestamp>" prefix and ".jpg", so two calls within the same second still
     * give distinct files.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        final String directory = Environment.DIRECTORY_PICTURES;
        File storageDir = Global.getExternalFilesDir(directory);
        File imageFile = null;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException ex) {
            Logger.debug(TAG, "IOException createTempFile fail %s", ex.toString());
        }
        return imageFile;
    }

    private View getCertificationCustomView(int type) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.certification_dialog_custom_view, null, false);
        ImageView image = view.findViewById(R.id.certification_demo_iv);
        ImageView wording = view.findViewById(R.id.certification_demo_wording);
        // The image and wording resources both come from the view model, keyed by the same type.
        image.setImageResource(mViewModel.getDemoImageRes(type));

        // Company types 0 and 1 get a fixed image height of 320 dp. School types keep the height
        // set in the layout.
        if (type == 0 || type == 1) {
            ConstraintLayout.LayoutParams para = (ConstraintLayout.LayoutParams) image.getLayoutParams();
            para.height = QMUIDisplayHelper.dp2px(getContext(), 320);
            image.setLayoutParams(para);
        }

        wording.setImageResource(mViewModel.getWordingImageRes(type));

        return view;
    }

    /**
     * Storage permission is checked before camera permission. Every grant path ends in startCamera
     * and every denial in the settings dialog.
     */
    private void openCamera(IRAPermissionModule permissionModule) {
        if (!PermissionModuleHelper.hasPermission(RAPermissionType.AND_WRITE_EXTERNAL_STORAGE)) {
            requestWriteStoragePermission(permissionModule);
        } else if (!PermissionModuleHelper.hasPermission(RAPermissionType.AND_CAMERA)) {
            requestCameraPermission(permissionModule);
        } else {
            startCamera();
        }
    }

    private void startCamera() {
        if (getContext() != null) {
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = createImageFile();
            if (file == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                previewUri = FileProvider.getUriForFile(getContext(), "com.tencent.lovelyvoice.fileProvider", file);
            } else {
                previewUri = Uri.fromFile(file);
            }
            Logger.debug(TAG, "photo save uri : %s", previewUri.toString());
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, previewUri);
            // The result comes back under 1003, and the output location is held only in
            // previewUri.
            startActivityForResult(intent, 1003);
        }
    }

    private void requestCameraPermission(IRAPermissionModule permissionModule) {
        permissionModule.requestPermission(RAPermissionType.AND_CAMERA, (type, result) -> {
            if (result == 0) {    // 表示同意授权
                startCamera();
            } else {
                showPermissionSettingDialog("", "轻聊需要访问你的摄像头才能拍摄上传认证材料和进行真实封面认证");
            }
        });
    }

    private void requestWriteStoragePermission(IRAPermissionModule permissionModule) {
        permissionModule.requestPermission(RAPermissionType.AND_WRITE_EXTERNAL_STORAGE, (type, result) -> {
            if (result == 0) {    // 表示同意授权
                // Camera permission is still checked after storage is granted, before the camera
                // starts.
                if (!PermissionModuleHelper.hasPermission(RAPermissionType.AND_CAMERA)) {
                    requestCameraPermission(permissionModule);
                } else {
                    startCamera();
                }
            } else {
                showPermissionSettingDialog("", "轻聊需要访问你的相册才能更改头像、聊天、编辑个人资料和发布动态");
            }
        });
    }

    private void showPermissionSettingDialog(String title, String message) {
        DialogUtil.createDialogWithButtons(
                getContext(),
                title,
                message,
                "去设置", (dialog, which) -> {
                    if (getContext() == null) {
                        return;
                    }
                    // Opens the system app-details screen so the user can grant the denied
                    // permission by hand.
                    Uri packageURI = Uri.parse("package:com.tencent.lovelyvoice");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    getContext().startActivity(intent);
                },
                "取消", (dialog, which) -> {
                }
        );
    }

    /**
     * Returns everything after the first occurrence of delim. It returns null for null input and
     * the input itself when delim is absent.
     */
    private String trimPrefix(String fullurl, String delim){
        if (fullurl == null) {
            return null;
        }
        int index = fullurl.indexOf(delim);
        if (index < 0) {
            return fullurl;
        }
        int len = delim.length();
        String result = fullurl.substring(index + len);
        Logger.debug(TAG, result);
        return fullurl.substring(index + len);
    }
}
