/*
 * Hosts the timeline publish screen. The layout is data-bound to PublishViewModel, the picked
 * video is previewed muted, and activity results are forwarded to the view model. Video playback
 * follows the lifecycle: it plays on resume, pauses on pause, and is released on destroy or
 * whenever the view model's video media becomes null. The keyboard is requested visible on entry
 * and hidden on any touch that reaches the root view.
 */
package com.tencent.timeline.publish.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.melonteam.basicmodule.util.ScreenUtil;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.richmedia.mediapicker.model.entity.MediaItem;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.ImmersiveBarHelper;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.databinding.ActivityTimelinePublishBinding;
import com.tencent.timeline.publish.viewmodel.PublishViewModel;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class TimelinePublishActivity extends BaseActivity {

    PublishViewModel publishViewModel;
    ActivityTimelinePublishBinding mBinding;

    RATextureVideoView2 videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The soft keyboard is asked to show on entry, and the window resizes around it instead of
        // covering the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mBinding = DataBindingUtil.setContentView(this, ResourceIds.LayoutIds.activity_timeline_publish);
        // A lifecycle owner is needed for LiveData-backed binding expressions to refresh the
        // views.
        mBinding.setLifecycleOwner(this);

        publishViewModel = ViewModelProviders.of(this).get(PublishViewModel.class);
        mBinding.setPublishViewModel(publishViewModel);

        mBinding.videoPanel.setRadius(ScreenUtil.dp2px(this, 15f));

        // 视频被移除时释放播放实例
        videoView = mBinding.pickedVideo;

        // Only a null value is handled here, and it is set when the user confirms deleting the
        // video; it frees the player instance.
        publishViewModel.getVideoMedia().observe(this, (MediaItem videoItem) -> {
            if(videoItem == null) {
                if (videoView != null) {
                    videoView.release();
                }
            }
        });
        // The preview always plays muted. onResume repeats this before each play.
        videoView.setVolume(0f, 0f);

        ImmersiveBarHelper.setStatusBarColor(this, -1, 0);

        mBinding.getRoot().setFitsSystemWindows(true);

        //click to hide soft input
        mBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The keyboard is hidden on both press and release. Returning false leaves the
                // event unconsumed, so the touch still reaches its normal handling.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    QMUIKeyboardHelper.hideKeyboard(mBinding.getRoot());
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    QMUIKeyboardHelper.hideKeyboard(mBinding.getRoot());
                }
                return false;
            }
        });

        //虚拟导航栏背景颜色设置
        ImmersiveBarHelper.setNavigationBarColor(this);

        // 按下变色
        mBinding.chooseMediaPanel.setChangeAlphaWhenPress(true);
        mBinding.locationLayout.setChangeAlphaWhenPress(true);

        OverScrollDecoratorHelper.setUpOverScroll(mBinding.publishScroll);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The picker and location screens are started from the view model using this activity, so
        // their results come back here and are dispatched by request code.
        publishViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        videoView.setVolume(0f, 0f);
        videoView.play();
        super.onResume();
    }

    @Override
    protected void onPause() {
        videoView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // dismissTipDialog closes a publish progress dialog that is still showing when this
        // activity is destroyed.
        videoView.release();
        publishViewModel.dismissTipDialog();
        super.onDestroy();
    }

}
