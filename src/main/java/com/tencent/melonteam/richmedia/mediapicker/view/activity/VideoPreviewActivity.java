/*
 * Full-screen player for one local video whose path comes from the launching intent. onCreate
 * resolves the path, inflates the layout and wires the controller, overlay and play icon. onStart
 * hides the system bars. onResume reads the file's metadata to size the VideoView to the screen
 * and then starts playback. onPause and onDestroy halt it. While progressTracking is set, a
 * main-looper handler polls the playback position every 500 ms and feeds whole seconds to the
 * VideoController, whose play and pause callbacks route back into this activity.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import com.tencent.melonteam.richmedia.mediapicker.view.widget.VideoController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.log.Logger;
import com.tencent.lovelyvoice.R;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.media.util.ScreenUtils;

public class VideoPreviewActivity extends Activity {
    public static final String KEY_FILE_PATH = "preview_file_path";
    public static final String KEY_VIDEO_MEDIA = "preview_video_media";
    private static final String TAG = "VideoPreviewActivity";
    /**
     * Bound to the main looper, so progressUpdater touches views on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    VideoController videoController;
    String filePath;
    VideoView videoView;
    MediaItem videoMedia;
    public View mMaskView;
    public View mVideoIcon;
    boolean progressTracking = false;
    Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Drops any queued copy first, so repeated startPlay calls from onResume and the click
            // handlers leave only one polling chain.
            handler.removeCallbacks(progressUpdater);
            // When tracking is off or the video is not playing, the chain ends without
            // rescheduling and only startProgressUpdates restarts it.
            if (progressTracking && videoView.isPlaying()) {
                if (!isDestroyed() && !isFinishing()) {
                    long currentPos = videoView.getCurrentPosition();
                    // Converts milliseconds to truncated seconds, e.g. 2750 ms is shown as 2.
                    videoController.setCurTime((int) (currentPos / 1000));
                    handler.postDelayed(this, 500);
                }
            }
        }
    };
    private View decorView;

    /**
     * The first poll happens 500 ms after the call, not immediately.
     */
    private void startProgressUpdates() {
        progressTracking = true;
        handler.postDelayed(progressUpdater, 500);
    }

    private void stopProgressUpdates() {
        progressTracking = false;
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * check if the device has navigation bar
     */
    public boolean checkDeviceHasNavigationBar() {
        // Starts from the framework resource value. The qemu.hw.mainkeys system property then
        // overrides it: "1" means no bar and "0" forces one. Any other value, or a reflection
        // failure, keeps the resource result.
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties.get is static, so the receiver passed to invoke is ignored.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (InvocationTargetException invocationTargetException) {
            invocationTargetException.printStackTrace();
        } catch (NoSuchMethodException noSuchMethodException) {
            noSuchMethodException.printStackTrace();
        } catch (IllegalAccessException illegalAccessException) {
            illegalAccessException.printStackTrace();
        } catch (ClassNotFoundException classNotFoundException) {
            classNotFoundException.printStackTrace();
        }
        return hasNavigationBar;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When this extra is present it must be a VideoItem, otherwise the casts below throw
        // ClassCastException. Its title field takes priority over the plain path extra, with its
        // path field as fallback.
        videoMedia = (MediaItem) intent.getSerializableExtra(KEY_VIDEO_MEDIA);
        filePath = getIntent().getStringExtra(KEY_FILE_PATH);
        if (videoMedia != null) {
            filePath = ((VideoItem) videoMedia).title;
            if (TextUtils.isEmpty(filePath))
                filePath = ((VideoItem) videoMedia).path;
        }
        // Finishing here skips setContentView, so videoView stays null. That is why onDestroy
        // checks for null.
        if (TextUtils.isEmpty(filePath)) {
            Logger.errorRaw(TAG, "video file path is null");
            finish();
            return;
        }
        // requestWindowFeature must run before setContentView or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_preview_main);
        View rootView = findViewById(R.id.root_view);
        rootView.setFitsSystemWindows(true);
        videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(filePath);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // mVideoIcon is assigned later in onCreate, but this listener can only fire after
                // onCreate returns.
                mVideoIcon.setVisibility(View.VISIBLE);
                videoController.setPlaying(false);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                videoController.setPlaying(false);
                // Returning false marks the error as unhandled, so VideoView's own error handling
                // still runs.
                return false;
            }
        });
        decorView = getWindow().getDecorView();
        videoController = findViewById(R.id.video_controller);
        videoController.bindVideoView(videoView);

        mMaskView = findViewById(R.id.mask_view);
        // A tap anywhere on the root toggles the overlay that holds the close button.
        findViewById(R.id.root_view)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMaskView.getVisibility() == View.GONE) {
                            mMaskView.setVisibility(View.VISIBLE);
                        } else {
                            mMaskView.setVisibility(View.GONE);
                        }
                    }
                });
        mMaskView.findViewById(R.id.close_layout)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        mVideoIcon = findViewById(R.id.video_icon);
        mVideoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlay();
            }
        });
        videoController.setOnPlayButtonClickedListener(new VideoController.OnPlayButtonClickedListener() {
            @Override
            public void onPlayClicked() {
                startPlay();
            }

            @Override
            public void onPauseClicked() {
                // Pausing also stops polling, so the displayed time freezes at its last value.
                videoView.pause();
                videoController.setPlaying(false);
                stopProgressUpdates();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops playback before stopping the polling. The null check covers the early finish in
        // onCreate.
        if (videoView != null) {
            videoView.stopPlayback();
            stopProgressUpdates();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            stopProgressUpdates();
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any missing metadata key reaches parseLong or parseInt as null and throws. The catch
        // then leaves the layout unchanged, and the duration too if that key failed, but playback
        // still starts below.
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever(); //create MediaMetadataRetriever
            retriever.setDataSource(filePath);
            String sduration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); //retrieve duration
            String sWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);  //retrieve width
            String sHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//video height
            String sRotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            long duration = Long.parseLong(sduration);//milliseconds
            videoController.setDuration((int) (duration / 1000));
            int rotate = Integer.parseInt(sRotation);
            int videoWidth = 0;
            int videoHeight = 0;
            // A 90 or 270 degree rotation swaps the stored dimensions, e.g. a 1920x1080 clip with
            // rotation 90 is laid out as 1080 wide by 1920 high.
            if (rotate == 90 || rotate == 270) {
                videoWidth = Integer.parseInt(sHeight);
                videoHeight = Integer.parseInt(sWidth);
            } else {
                videoWidth = Integer.parseInt(sWidth);
                videoHeight = Integer.parseInt(sHeight);
            }
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            int screenWidth = ScreenUtils.getScreenWidth(this);
            int screenHeight = ScreenUtils.getScreenHeight(this);

            // Landscape or square video fills the screen width and scales its height. For example,
            // a 1920x1080 clip on a screen 1080 wide gives 1080 / 1920 * 1080 = 607.5, truncated
            // to 607.
            if (videoWidth >= videoHeight) {
                layoutParams.width = screenWidth;

                // Here only a zero height (or both zero) is possible. The view then falls back to
                // full screen instead of a zero or undefined size.
                if (videoWidth == 0 || videoHeight == 0) {
                    layoutParams.height = screenHeight;
                } else {
                    layoutParams.height = (int) (screenWidth / (float) videoWidth * videoHeight);
                }

            } else {
                // Portrait video fills the screen height and scales its width the same way, which
                // can exceed the screen width.
                layoutParams.height = screenHeight;

                if (videoWidth == 0 || videoHeight == 0) {

                    layoutParams.width = screenWidth;

                } else {
                    layoutParams.width = (int) (screenHeight / (float) videoHeight * videoWidth);
                }

            }

            videoView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Release sits in finally so the retriever is freed even when parsing fails.
            try {
                if (retriever != null) {
                    retriever.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on every resume, so returning to the activity restarts playback automatically.
        startPlay();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on each start because the system may clear these UI flags while the activity
        // is in the background.
        hideSystemBars();
    }

    /**
     * Assumes onCreate completed. The polled time first updates 500 ms after this call.
     */
    public void startPlay() {
        videoView.start();
        videoController.setPlaying(true);
        mVideoIcon.setVisibility(View.GONE);
        startProgressUpdates();
    }

    private void hideSystemBars() {
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY needs KITKAT or later. On devices reported as having no
        // navigation bar nothing is set, and the status bar is hidden only by the FLAG_FULLSCREEN
        // window flag from onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            //默认使隐藏两栏
            boolean hasNavigationBar = checkDeviceHasNavigationBar();

            if (hasNavigationBar) {
                decorView.setSystemUiVisibility(
                        // Hide the nav bar and status bar
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
            }

        }
    }
}
