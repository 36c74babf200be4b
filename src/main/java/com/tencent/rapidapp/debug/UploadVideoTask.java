/*
 * Runnable that shows the video-upload guide dialog over the given fragment's activity, passing a
 * fixed title and a gender value of 1 as arguments.
 */
package com.tencent.rapidapp.debug;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.rapidapp.business.guide.videoupload.VideoUploadGuideDialog;

/**
 * 弹出上传形象视频的引导弹窗
 */
class UploadVideoTask implements Runnable {
    final DeveloperSettingFragment fragment;

    UploadVideoTask(DeveloperSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        // getActivity() is null when the fragment is not attached, and then nothing is shown.
        if (activity == null) {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        VideoUploadGuideDialog manager = VideoUploadGuideDialog.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_TITLE", "上传形象视频才能喜欢");
        bundle.putInt("ARGS_GENDER", 1);
        manager.setArguments(bundle);
        // Shown through the activity's support fragment manager under the tag "UPLOAD_VIDEO",
        // which can be used to find the dialog later.
        manager.show(fm, "UPLOAD_VIDEO");
    }
}
