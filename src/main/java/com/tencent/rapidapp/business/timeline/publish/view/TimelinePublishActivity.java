/*
 * Screen for composing a timeline post: it binds the layout to a PublishViewModel, which holds the
 * chosen media item and handles media choosing and activity results. The intent extra tells the
 * view model whether to wait for the upload, and it defaults to true when absent. The activity
 * plays a muted preview video that starts on resume, pauses on pause and stops on destroy or when
 * the media item is cleared. Tapping the image opens a full-screen viewer that the back key closes
 * first, touches on the root view hide the keyboard, and media choosing starts as soon as the
 * screen is created.
 */
package com.tencent.rapidapp.business.timeline.publish.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherIndexProvider;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.StatusBarUtils;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;
import com.tencent.melonteam.util.app.AppGlobals;

import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.ImageItem;
import app.publish.viewmodel.PublishViewModel;
import app.ui.binding.ActivityTimelinePublishBinding;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 发布页面
 */
public class TimelinePublishActivity extends BaseActivity {
    /**
     * This extra key is written by makeIntent and read in onCreate.
     */
    private static final String EXTRA_KEY_SYNC_PUBLISH = "key_sync_publish";
    PublishViewModel mPublishViewModel;
    ActivityTimelinePublishBinding mBinding;
    RATextureVideoView2 mVideoView;
    ImageWatcherHelper mImageWatcherHelper;

    /**
     * @return timeline发布Intent
     */
    public static Intent makeIntent(boolean syncPublish) {
        // The intent is built from the application context, so it can be made without an Activity
        // at hand; the Activity passed to the start methods only launches it.
        Intent intent = new Intent(AppGlobals.getAppContext(), TimelinePublishActivity.class);
        intent.putExtra(EXTRA_KEY_SYNC_PUBLISH, syncPublish);
        return intent;
    }

    /**
     * 启动timeline发布Activity
     *
     * @param activity   启动的源Activity
     * @param syncPublish 是否等待发布提交队列完成
     */
    public static void startActivity(Activity activity, boolean syncPublish) {
        activity.startActivity(TimelinePublishActivity.makeIntent(syncPublish));
    }

    /**
     * 启动timeline发布Activity
     *
     * @param activity    参考 startActivity
     * @param requestCode 参考 startActivityForResult
     * @param syncPublish 参考 startActivity
     */
    public static void startActivityForResult(Activity activity, int requestCode, boolean syncPublish) {
        activity.startActivityForResult(TimelinePublishActivity.makeIntent(syncPublish), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the view model, together with this activity.
        mPublishViewModel.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When the viewer consumes the back press, the helper is dropped so that the next back
        // press leaves the page; the next image tap builds a new helper.
        if (mImageWatcherHelper != null && mImageWatcherHelper.handleBackPressed()) {
            //显示图片浏览，先返回图片浏览
            mImageWatcherHelper = null;
        } else {
            //默认退出页面
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keyboard is shown on entry, and the window resizes so the content stays above it.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_timeline_publish);
        mBinding.setLifecycleOwner(this);

        mPublishViewModel = ViewModelProviders.of(this).get(PublishViewModel.class);
        // If the activity is started without the extra, the view model is told to wait for the
        // upload.
        mPublishViewModel.setWaitForUpload(getIntent().getBooleanExtra(EXTRA_KEY_SYNC_PUBLISH, true));
        mBinding.setPublishModel(mPublishViewModel);
        mBinding.bottomLayout.setRadius(DisplayUtils.dpToPx(this, 15.0F));

        mVideoView = mBinding.videoView;

        // When the media item becomes null, the preview is stopped so that a cleared video does
        // not keep playing.
        mPublishViewModel.getMediaItem().observe(this, item -> {
            if (item == null && mVideoView != null) {
                mVideoView.stop();
            }
        });

        //视频静音播放
        mVideoView.setVolume(0.0F, 0.0F);

        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0);
        mBinding.getRoot().setFitsSystemWindows(true);
        // The keyboard is hidden on both press and release on the root view. Returning false
        // leaves the touch unconsumed, so other handling still receives it.
        mBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    QMUIKeyboardHelper.hideKeyboard(TimelinePublishActivity.this.mBinding.getRoot());
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    QMUIKeyboardHelper.hideKeyboard(TimelinePublishActivity.this.mBinding.getRoot());
                }
                return false;
            }
        });
        StatusBarUtils.setLightStatusBar(this);

        //按钮反馈
        mBinding.toolbarLayout.setChangeAlphaWhenPress(true);
        mBinding.attachLayout.setChangeAlphaWhenPress(true);

        OverScrollDecoratorHelper.setUpOverScroll(mBinding.scrollView);

        mBinding.imageView.setOnClickListener(v -> {
            MediaItem item = mPublishViewModel.getMediaItem().getValue();
            // Only image items open the viewer; for any other media type the tap does nothing.
            if (item instanceof ImageItem) {
                List<Uri> originList = new ArrayList<>();
                SparseArray<ImageView> imageViewList = new SparseArray<>();
                imageViewList.put(0, (ImageView) v);
                // The viewer gets a single image, built as a file URI from cameraModel. It sits at
                // index 0, which matches the single tapped view stored in the sparse array.
                originList.add(Uri.parse("file://" + ((ImageItem) item).cameraModel));
                mImageWatcherHelper = ImageWatcherHelper.with(this, new ImageWatcherLoader())
                        .setStatusBarOffset(0)
                        .setErrorImageRes(R.drawable.default_image)
                        .setIndexProvider(new ImageWatcherIndexProvider())
                        .setPlaceholder(new ImageWatcherPlaceholder());

                mImageWatcherHelper.show((ImageView) v, imageViewList, originList);
            }
        });

        // Media choosing begins as soon as the screen is created, before the user taps anything.
        mPublishViewModel.onChooseMediaClick(mBinding.toolbarLayout);
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the activity is torn down, and the upload's dialog, which the
        // view model outlives, is closed with it.
        mVideoView.stop();
        mPublishViewModel.dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing the preview here pairs with the start in onResume, so playback runs only while
        // the screen is in the foreground.
        mVideoView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Mute is applied again on every resume before playback restarts.
        mVideoView.setVolume(0.0F, 0.0F);
        mVideoView.start();
        super.onResume();
    }
}
