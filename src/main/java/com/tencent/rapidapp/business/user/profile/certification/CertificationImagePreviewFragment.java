/*
 * Shows a full-screen preview of one local image file and lets the user confirm or abandon it. Its
 * input arrives as extras on the hosting activity's intent: an absolute file path, and a category
 * number that picks the hint drawable shown behind the preview. Confirming sends the same path
 * back to the caller as the activity result and finishes the activity. The back button finishes it
 * without setting a result, so the caller sees the default cancelled result.
 */
package com.tencent.rapidapp.business.user.profile.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseFragment;

import app.ui.binding.FragmentCertificationImagePreviewBinding;
import app.log.Logger;

public class CertificationImagePreviewFragment extends BaseFragment {

    public static final String TAG = "CertificationImagePreviewFragment";

    public static final String PREVIEW_URI = "preview_uri";
    public static final String PREVIEW_FROM = "preview_from";

    private FragmentCertificationImagePreviewBinding mBinding;

    private String mPreviewUri;
    private int mFrom;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These values are read from the activity's intent, not from fragment arguments, so the
        // caller must put the extras on the intent that launches the host activity.
        mPreviewUri = getActivity().getIntent().getStringExtra(PREVIEW_URI);
        Logger.debug(TAG, "preview uri : %s", mPreviewUri);
        // The default of 2 makes initWording pick the school hint image.
        mFrom = getActivity().getIntent().getIntExtra(PREVIEW_FROM, 2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCertificationImagePreviewBinding.inflate(inflater, container, false);
        initTitleBar();
        initWording();
        mBinding.confirmButton.setOnClickListener(view -> {
            Activity activity = getActivity();
            if (null != activity) {
                Intent data = new Intent();
                // The path goes back unchanged, so the caller knows which file was confirmed.
                data.putExtra(PREVIEW_URI, mPreviewUri);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
        // The stored value is a plain filesystem path, so the file scheme is prefixed before Glide
        // loads it.
        Glide.with(getContext()).load("file://" + mPreviewUri).into(mBinding.previewImage);
        return mBinding.getRoot();
    }

    private void initTitleBar() {
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(getContext());
        mBinding.topBar.setPadding(0, statusBarHeight, 0, 0);
        mBinding.topBar.setTitle("预览");
        mBinding.topBar.addLeftBackImageButton().setOnClickListener(view -> {
            if (null != getActivity()) {
                getActivity().finish();
            }
        });
    }

    private void initWording() {
        // Types 0 and 1 each have their own hint image and 2 and 3 share one. Any other value
        // leaves backImage as the layout defines it.
        switch (mFrom) {
            case 0:
                mBinding.backImage.setImageResource(R.drawable.icon_workcard_preview_wording);
                break;
            case 1:
                mBinding.backImage.setImageResource(R.drawable.icon_prove_preview_wording);
                break;
            case 2:
            case 3:
                mBinding.backImage.setImageResource(R.drawable.icon_school_preview_wording);
                break;
            default:
                break;
        }
    }
}
