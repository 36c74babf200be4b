/*
 * Custom view that plays a video above a scrollable strip of extracted frames and a
 * RangeSeekBarView, loops the selected range, and crops it on request. setVideoUri loads the
 * video; once the player is prepared, onVideoPrepared reads the duration, builds the seek bar and
 * frame count once, starts frame extraction and starts looping playback. leftPos, rightPos and
 * seekPos are milliseconds into the whole video: seek-bar values are relative to the visible
 * window, and scrollOffset, derived from how far the frame strip is scrolled, shifts them. A
 * ValueAnimator slides the position icon across the bar while a handler-posted runnable polls the
 * player to restart at rightPos. The finish button hands the range to VideoCropper and keeps the
 * Future so cancel and release can stop it.
 */
package com.tencent.melonteam.richmedia.videoclipper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger;
import com.tencent.lovelyvoice.R;

import com.tencent.melonteam.richmedia.videoclipper.clip.VideoCropper;
import com.tencent.melonteam.richmedia.videoclipper.clip.media.MediaInfoUtil;
import com.tencent.melonteam.richmedia.videoclipper.ui.FramesAdapter;
import com.tencent.melonteam.richmedia.videoclipper.ui.FramesSpacingDecoration;
import com.tencent.melonteam.richmedia.videoclipper.ui.RangeSeekBarView;
import com.tencent.melonteam.richmedia.videoclipper.util.CacheDirUtil;
import com.tencent.melonteam.richmedia.videoclipper.util.Dimens;
import com.tencent.melonteam.richmedia.videoclipper.util.FlexibleVideoView;
import com.tencent.melonteam.richmedia.videoclipper.util.FrameExtractor;
import com.tencent.melonteam.richmedia.videoclipper.util.TempFileCleaner;
import com.tencent.melonteam.richmedia.videoclipper.util.UiThreadUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Future;

/**
 * view of video clipper container
 */
public class VideoClipperView extends FrameLayout {

    private static final String TAG = VideoClipperView.class.getSimpleName();

    private Context context;

    private Uri videoUri;
    /**
     * Total length in milliseconds, read from the player once it is prepared.
     */
    private int videoDuration;
    private int frameCount; // frame count for the video frames
    /**
     * Both are stored in milliseconds by their setters.
     */
    private int maxDuration, minDuration;

    private long seekPos = 0; // seekTo position
    /**
     * Milliseconds of video hidden to the left of the seek-bar window by scrolling the frame
     * strip.
     */
    private long scrollOffset = 0;  // scroll offset to caculate the actual position of a window
    /**
     * Absolute positions in milliseconds, not relative to the window.
     */
    private long leftPos, rightPos;  // clipping range position

    /**
     * Future of the running crop, cancelled by cancelClip and release.
     */
    private Future pendingTask;

    // support for video preview
    private Handler handler = new Handler();
    private ValueAnimator progressAnimator;

    /**
     * Directory for clip output; falls back to the cache directory when no path was set.
     */
    private String destinationPath; // path of the clipped video
    private VideoCropper.CropListener clipListener;


    // views
    private RelativeLayout videoWrapper;
    private FlexibleVideoView videoView;
    private View positionIcon;  // time line icon of the curent moving position position
    private LinearLayout seekBarLayout;
    private RangeSeekBarView seekBar;
    private TextView clipTips;
    private RecyclerView framesView;
    private FramesAdapter framesAdapter;

    /**
     * msPerPixel converts scrolled strip pixels to milliseconds of the whole video; pixelsPerMs
     * converts milliseconds in the window to seek-bar pixels.
     */
    private float msPerPixel, pixelsPerMs;
    private int lastScrollX;// last scrollX, use to calculate the current datum position
    private boolean scrollChanged;  //是否滑动改变

    public VideoClipperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoClipperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Resolved lazily on first crop, so a path set with setVideoDestinationPath before then wins.
     */
    private String getVideoDestinationPath() {
        if (destinationPath == null) {
            destinationPath  = CacheDirUtil.getCacheDirectory(getContext()).getPath();
        }
        return destinationPath;
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_video_clipper, this, true);
        videoWrapper = findViewById(R.id.videoViewWrapper);
        videoView = findViewById(R.id.videoView);
        seekBarLayout = findViewById(R.id.seekBarLayout);
        positionIcon = findViewById(R.id.videoPositionIcon);
        clipTips = findViewById(R.id.videoClipTips);
        framesView = findViewById(R.id.videoFramesRecyclerView);
        // Horizontal strip of frames; scrolling it moves the seek-bar window along the video.
        framesView.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        framesAdapter = new FramesAdapter(this.context);
        framesView.setAdapter(framesAdapter);
        framesView.addOnScrollListener(scrollListener);

        findViewById(R.id.cancelBtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelClip();
            }
        });
        findViewById(R.id.finishBtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clipVideo();
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                onVideoPrepared(mp);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onPlaybackCompleted();
            }
        });
    }

    /**
     * Converts window-relative values to absolute ones by adding scrollOffset: with offset 5000
     * and values 1000 and 9000, leftPos becomes 6000, rightPos 14000, and the tip shows 8 seconds.
     */
    private final RangeSeekBarView.RangeChangeListener rangeChangeListener = new RangeSeekBarView.RangeChangeListener() {
        @Override
        public void onRangeChanged(RangeSeekBarView rangeSeekBarView, long leftValue, long rightValue, int changeType,
                                   boolean isMin,
                                   RangeSeekBarView.Thumb pressedThumb) {
            leftPos = leftValue + scrollOffset;
            seekPos = leftPos;
            rightPos = rightValue + scrollOffset;
            // Only change type 1 restarts playback from the new left edge; other types just update
            // positions and the tip.
            if (changeType == 1) {
                replay();
            }
            // Integer division truncates, so an 8999 ms selection shows as 8 seconds.
            clipTips.setText(String.format(context.getResources().getString(R.string.video_clip_tip), (rightPos - leftPos) / 1000));
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {   //当你拖动的时候，需要pause视频播放
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {  //滑动结束之后需要再进行重播
                replay();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int scrollX = getScrollOffset();
            // True only when the strip did not move since the last event; lastScrollX is left
            // unchanged in that case.
            if (Math.abs(lastScrollX - scrollX) <= 0) {
                scrollChanged = false;
            } else {
                scrollChanged = true;
                // A scrollX of -PADDING is the unscrolled strip, so the offset resets to 0 and
                // positions equal the raw seek-bar values.
                if (scrollX == -Dimens.PADDING) {
                    //changed to 0
                    scrollOffset = 0;
                    leftPos = seekBar.getSelectedMinValue();
                    rightPos = seekBar.getSelectedMaxValue();
                    seekPos = leftPos;
                } else {
                    // Pixels scrolled past the start times msPerPixel: 240 pixels at 25 ms per
                    // pixel gives an offset of 6000 ms.
                    scrollOffset = (long) (msPerPixel * (Dimens.PADDING + scrollX));
                    leftPos = seekBar.getSelectedMinValue() + scrollOffset;
                    rightPos = seekBar.getSelectedMaxValue() + scrollOffset;
                    seekPos = leftPos;
                    // 在拖动状态下，隐藏播放进度游标
                    positionIcon.setVisibility(GONE);
                    // Redraws the bar, whose thumbs are unchanged but whose absolute range
                    // shifted.
                    seekBar.invalidate();
                }
                lastScrollX = scrollX;
            }
        }
    };

    // get the scrollX offset of the frames view
    private int getScrollOffset() {
        // Assumes every frame item has the width of the first visible one: position 3, width 100,
        // left -20 gives 320 pixels; returns 0 when no item is laid out.
        LinearLayoutManager layoutManager = (LinearLayoutManager) framesView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleItem = layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (firstVisibleItem != null) {
            return firstVisibleItemPosition * firstVisibleItem.getWidth() - firstVisibleItem.getLeft();
        }
        return 0;
    }

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * 播放完成，回归重播
     */
    private void onPlaybackCompleted() {
        replay();
    }

    /**
     * 取消进度动画
     */
    private void cancelProgressAnimation() {
        // Callbacks are removed only while the animator runs, so a stopped animator leaves any
        // posted runnable in place.
        positionIcon.clearAnimation();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            handler.removeCallbacks(progressRunnable);
            progressAnimator.cancel();
        }
    }



    /**
     * 开始播放并启动进度动画
     */
    private void startPlayback() {
        videoView.start();
        startProgressAnimation();
    }

    /**
     * 切换暂停与播放
     */
    @SuppressWarnings("unused")
    private void togglePlayback() {
        // Remembers the current player position so the icon animation starts from where playback
        // is.
        seekPos = videoView.getCurrentPosition();
        if (videoView.isPlaying()) {
            videoView.pause();
            cancelProgressAnimation();
        } else {
            videoView.start();
            startProgressAnimation();
        }
    }

    /**
     * 从指定位置恢复播放
     */
    private void replay() {
        // Restarts from leftPos; the icon animation starts from seekPos, which the range and
        // scroll handlers set to leftPos.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        Logger.debugRaw(TAG, "replay, leftProgressPos: " + leftPos + ", duration: " + rightPos);
        seekToPosition(leftPos);
        videoView.start();
        startProgressAnimation();
    }

    /**
     * start progress animation
     */
    private void startProgressAnimation() {
        // 进度游标从当前位置移动到右侧裁剪位置
        cancelProgressAnimation();
        if (positionIcon.getVisibility() == GONE) {
            positionIcon.setVisibility(VISIBLE);
        }
        final FrameLayout.LayoutParams params = (LayoutParams) positionIcon.getLayoutParams();
        // Icon margins in pixels: seekPos 6000, scrollOffset 5000 and 0.04 pixels per ms put the
        // start at PADDING + 40; the duration is rightPos minus seekPos milliseconds, so the icon
        // moves in real time.
        int start = (int) (Dimens.PADDING + (seekPos - scrollOffset) * pixelsPerMs);
        int end = (int) Math.floor(Dimens.PADDING + (rightPos - scrollOffset) * pixelsPerMs);
        progressAnimator = ValueAnimator.ofInt(start, end).setDuration((rightPos - scrollOffset) - (seekPos - scrollOffset));
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.leftMargin = (int) animation.getAnimatedValue();
                positionIcon.setLayoutParams(params);
            }
        });
        progressAnimator.start();
        // Starts the polling loop that detects reaching rightPos.
        handler.post(progressRunnable);
    }

    /**
     * 更新进度点
     */
    private void updateProgress() {
        // Polling runs only while activated; release deactivates the view, which ends the loop at
        // its next run.
        if (this.isActivated()) {
            if (videoView.getCurrentPosition() >= rightPos) {
                // 播放到右侧裁剪位置，重新开始播放
                seekPos = leftPos;
                cancelProgressAnimation();
                replay();
            } else {
                // Re-posts itself, so the player position is checked on every pass of the handler
                // until rightPos is reached.
                handler.post(progressRunnable);
            }
        } else {
            Logger.warnRaw(TAG, "view active, current position: " + videoView.getCurrentPosition() + ", rightProgress: " + rightPos);
        }
    }

    /**
     * Takes seconds and stores milliseconds, e.g. 15 becomes 15000.
     */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration * 1000;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration * 1000;
    }

    /**
     * 设置裁剪监听器
     *
     * @param l 上层业务传入的监听器
     */
    public void setOnClipVideoListener(VideoCropper.CropListener l) {
        clipListener = l;
    }

    public void setVideoDestinationPath(String path) {
        destinationPath = path;
    }

    /**
     * 设置视频展示模式，1 为 FIT_CENTER，2 为 CENTER_CROP。
     *
     * @param modeFlag Flag of VideoMode
     */
    public void setVideoModeFlag(int modeFlag) {
        videoView.setVideoMode(modeFlag);
    }

    /**
     * 设置视频宽度
     *
     * @param videoWidth Video Width
     */
    public void setVideoWidth(@IntRange(from = -1L) int videoWidth) {
        // Values below -1 are ignored; -1 itself is forwarded.
        if (videoWidth < -1) {
            return;
        }
        videoView.setVideoWidth(videoWidth);
    }

    /**
     * 设置视频高度
     *
     * @param videoHeight Video Height
     */
    public void setVideoHeight(@IntRange(from = -1L) int videoHeight) {
        if (videoHeight < -1) {
            return;
        }
        videoView.setVideoHeight(videoHeight);
    }

    /**
     * initialize the seekbar
     */
    private void initSeekBar() {
        // Built once; a later prepare reuses the existing bar, frame count and scale factors.
        if (seekBar != null) {
            return;
        }
        int scrollX;
        leftPos = 0;
        // Videos up to 15 s get 10 frames filling the bar and a range over the whole video; longer
        // ones get 10 frames per 15 s, so 45000 ms gives 30 frames, a strip three bar widths long,
        // and an initial range of 0 to 15000 ms.
        if (videoDuration <= 15 * 1000) { //<=15S
            // 视频帧为10帧
            frameCount = 10;
            scrollX = Dimens.SEEKBAR_WIDTH;
            rightPos = videoDuration;
        } else {
            // 需要截断
            frameCount = (int) (10 * ((videoDuration * 1.f) / (15 * 1000)));
            int frameWidth = Dimens.SEEKBAR_WIDTH / 10;
            scrollX = frameCount * frameWidth;
            rightPos = 15 * 1000;
        }
        // The decoration receives the padding and frame count, which matches the unscrolled
        // position of -PADDING used by the scroll listener.
        framesView.addItemDecoration(new FramesSpacingDecoration(Dimens.PADDING, frameCount));

        seekBar = new RangeSeekBarView(context, leftPos, rightPos);
        seekBar.setSelectedMinValue(leftPos);
        seekBar.setSelectedMaxValue(rightPos);
        seekBar.setMinShootTime(2000L);  //最小2s
        seekBar.setNotifyWhileDragging(true);
        seekBar.setOnRangeSeekBarChangeListener(rangeChangeListener);
        seekBarLayout.addView(seekBar);

        // With a 600-pixel bar and 45000 ms, the strip is 1800 pixels, giving 25 ms per pixel, and
        // the 15000 ms window gives 0.04 pixels per ms.
        msPerPixel = videoDuration * 1F / scrollX * 1F;
        pixelsPerMs = Dimens.SEEKBAR_WIDTH * 1F / (rightPos - leftPos);
        // The initial tip shows the whole duration in seconds, capped at 15.
        clipTips.setText(String.format(context.getResources().getString(R.string.video_clip_tip), Math.min(videoDuration / 1000, 15)));
    }

    /**
     * 取消裁剪
     */
    private void cancelClip() {
        // Stops playback before notifying, so the listener can finish the activity with the player
        // already stopped.
        videoView.stopPlayback();
        if (clipListener != null) {
            clipListener.onCanceled();
        }
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
    }

    /**
     * 裁剪视频
     */
    private void clipVideo() {
        videoView.pause();
        // Names are timestamped to the second in the US locale, e.g. VC_20240101_120000.mp4.
        final String fileName = "VC_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        final String outputPath = getVideoDestinationPath() + File.separator + fileName;
        // The source rotation is read from the file and passed on so the output keeps its
        // orientation; videoUri must be a file Uri for getPath to work.
        pendingTask = VideoCropper.getInstance().crop(videoUri.getPath(), outputPath, leftPos, rightPos,
            MediaInfoUtil.getVideoRotation(videoUri.getPath()), clipListener);
    }

    /**
     * 外部回收回调
     */
    public void release() {
        // Deactivating first stops the polling loop in updateProgress.
        setActivated(false);
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
        cancelProgressAnimation();
        videoView.stopPlayback();
        videoView.suspend();
        TempFileCleaner.clean("", true);
        UiThreadUtil.clear("");
    }

    /**
     * 外部暂停监听回调
     */
    public void pause() {
        if (videoView.isPlaying()) {
            // Rewinds to the left edge only when playing; the icon is hidden until the next replay
            // shows it again.
            seekToPosition(leftPos);
            videoView.pause();
            positionIcon.setVisibility(GONE);
        }
    }

    /**
     * video 准备就绪，回调此处
     */
    private void onVideoPrepared(MediaPlayer mp) {
        // The duration must be read before initSeekBar, which sizes frames and scales from it.
        videoDuration = videoView.getDuration();
        initSeekBar();
        loadFrames(context, videoUri, frameCount, 0, videoDuration);
        seekToPosition((int) seekPos);
        // Activation must precede startPlayback, or the first poll would stop the loop.
        setActivated(true);
        startPlayback();
    }

    /**
     * 设置视频Uri，注意现在只支持File URI 类型
     *
     * @param videoUri VideoUri
     */
    public void setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
        // Preparation is asynchronous; onVideoPrepared runs once the player is ready.
        videoView.setVideoURI(videoUri);
        videoView.requestFocus();
    }

    private void loadFrames(Context context, Uri videoUri, int frameCount, long start, long end) {
        FrameExtractor.extract(context, videoUri, frameCount, start, end, new FrameExtractor.FrameCallback() {
            @Override
            public void onFrameReady(final Bitmap frame) {
                // Null frames are skipped; each frame reaches the adapter through a posted
                // runnable rather than directly from the callback.
                if (frame != null) {
                    UiThreadUtil.postDelayed("", new Runnable() {
                        @Override
                        public void run() {
                            framesAdapter.addFrame(frame);
                        }
                    }, 0L);
                }
            }
        });
    }

    private void seekToPosition(long pos) {
        // Positions are truncated to int milliseconds, enough for videos under about 24 days.
        videoView.seekTo((int) pos);
    }

    /**
     * The activity maps CENTER_CROP to flag 2 and FIT_CENTER or no mode to flag 1.
     */
    public enum CropMode {
        /**
         * 等比例缩放到大于等于目标rect，保留中心部分
         */
        CENTER_CROP,
        /**
         * 等比例缩放到 rect 内部
         */
        FIT_CENTER,
    }
}
