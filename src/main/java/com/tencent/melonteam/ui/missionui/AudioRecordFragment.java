/*
 * Hosts the audio recording screen for a mission. It asks for microphone and storage permissions,
 * binds an AudioRecordViewModel to the layout, and finishes the activity with the recorded file
 * path and duration. The mission id comes from a Uri stored in the arguments; without it the
 * fragment backs out at once. Permission handling loops: a denial builds a dialog that can open
 * the app settings, and returning from settings rechecks and requests again.
 */
package com.tencent.melonteam.ui.missionui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.DialogUtil;
import com.tencent.lovelyvoice.R;
import app.mission.card.binding.AudioRecordFragmentBinding;

public class AudioRecordFragment extends BaseFragment {
    AudioRecordFragmentBinding binding;
    public static final String EXTRA_MISSION_ID = "missionId";
    //申请音频权限的requestCode
    public static final int PERMISSION_REQUEST_CODE = 10;
    //拒绝权限回到应用界面的requestCode
    public static final int SETTING_REQUEST_CODE = 20;
    /**
     * Requested together; only the entries not yet granted are asked for.
     */
    private String[] permissionChecking = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * On API 23 and above, collects the permissions not yet granted and requests them in one batch
     * with PERMISSION_REQUEST_CODE. Below API 23, or when all are granted, it does nothing.
     */
    private void checkAudioPermission(Context ctx, String[] permissionChecking) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            for (String perm : permissionChecking) {
                if (ContextCompat.checkSelfPermission(ctx, perm) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(perm);
                }
            }
            if (!mPermissionList.isEmpty()) {
                String[] array = new String[mPermissionList.size()];
                mPermissionList.toArray(array);
                requestPermissions(array, PERMISSION_REQUEST_CODE);
            }
        }
    }

    public static AudioRecordFragment newInstance() {
        return new AudioRecordFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTING_REQUEST_CODE) {//设置返回
            checkAudioPermission(getContext(), permissionChecking);//重新检查权限，未授予则再次申请
        }
    }

    /**
     * Cancels the audio view's recording before the default back handling; binding is null until
     * onCreateView has run.
     */
    @Override
    public boolean onBackPressed() {
        if (binding != null) {
            binding.audioView.cancelRecord();
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs at creation, before the view exists, so the request can be in flight
        // while the layout is built.
        checkAudioPermission(getContext(), permissionChecking);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.audio_record_fragment, container, false);
        // Scoped to this fragment through ViewModelProviders.of(this), so the same ViewModel
        // instance is returned for this fragment on later lookups.
        final AudioRecordViewModel viewModel = ViewModelProviders.of(this).get(AudioRecordViewModel.class);
        binding.setUserViewModel(viewModel);
        binding.setLifecycleOwner(this);
        final Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNavigationBarColor(Color.WHITE, true);
        }

        binding.topBar.addLeftBackImageButton()
                .setOnClickListener(view -> onBackPressed());
        // The lower bound of 3 matches the three-second minimum named in the toast shown for info
        // state 2.
        binding.audioRecordView.setRecordDuration(3L, 60L);
        binding.audioRecordView.setOnRecordInfoListener((state, duration) -> {
            if (state == 2) {
                AppToast.makeText(getContext(), 1, "录音过短，不得少于3S", 0).show();
            }
        });

        String missionId = null;
        Bundle data = getArguments();
        if (data != null) {
            // The launcher passes a Uri under _extra_data_, and the mission id is its missionId
            // query parameter; e.g. a Uri ending ?missionId=42 gives "42".
            Uri uri = data.getParcelable("_extra_data_");
            if (uri != null) {
                missionId = uri.getQueryParameter(EXTRA_MISSION_ID);
            }
        }
        if (missionId != null) {
            viewModel.setData(missionId);
            // Each mission data update is pushed into the layout binding while this fragment's
            // lifecycle is active.
            viewModel.missionData.observe(this, binding::setViewModel);
            viewModel.setListener(new AudioRecordViewModel.RecordListener() {
                @Override
                public void onFinish(String audioPath, long recordTime) {
                    Intent intent = new Intent();
                    intent.putExtra("recordFile", audioPath);
                    intent.putExtra("recordDuration", recordTime);
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }

                @Override
                public void onCancel() {
                    AudioRecordFragment.this.onBackPressed();
                }
            });
        } else {
            // Without a mission id the screen has nothing to load, so it backs out immediately but
            // still returns the inflated view.
            onBackPressed();
        }
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // One dialog is built for each denied entry in grantResults, so two denials give
                // two dialogs.
                for (int perm : grantResults) {
                    if (perm != PackageManager.PERMISSION_GRANTED) {
                        DialogUtil.createDialogWithButtons(getContext(),
                                "", "需要获取权限，才可以正常使用功能，请开启相关权限",
                                "去设置", (dialogInterface, i) -> {
                                    // Opens the app-details settings with SETTING_REQUEST_CODE so
                                    // that onActivityResult rechecks permissions on return.
                                    Uri packageURI = Uri.parse("package:com.tencent.pelsavan");
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    startActivityForResult(intent, SETTING_REQUEST_CODE);
                                },
                                "取消", (dialog, which) -> onBackPressed());

                    }
                }
            }
        }
    }
}
