/*
 * Video view for Hippy: a rounded QMUIFrameLayout holding a TextureView that shows the video and a
 * play-button image above it. The constructor wires the player: tapping toggles play and pause, a
 * prepared source starts at once, and info code 3 turns on the shadow. A video-size callback
 * resizes the TextureView so the video covers the container and is centred. The TextureView's
 * surface callbacks attach the player's output, and the player is released when the surface is
 * destroyed or the view leaves the window. Touch events also go to Hippy's gesture dispatcher once
 * one is set.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.tencent.melonteam.richmedia.video.player.AudioFocusVideoPlayer;
import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.oskplayer.player.h_2;

import com.tencent.lovelyvoice.R;
import app.player.VideoPlayerOptions;
import app.player.VideoPlayerSetup;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoViewContainer extends QMUIFrameLayout implements HippyViewBase {

    private static final String TAG = "VideoViewContainer";
    /**
     * Fills the container until the first video-size callback. After that it gets an explicit size
     * and negative margins, so it can be larger than the container.
     */
    private final TextureView textureView;
    /**
     * Starts invisible, and only a tap that pauses playback makes it visible.
     */
    private final ImageView coverImage;

    /**
     * Assigned once in the constructor and never replaced, so after it is released the same
     * instance is still returned.
     */
    @NonNull
    public final h_2 player;

    public VideoViewContainer(Context context) {
        this(context, null, 0);
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return gestureDispatcher;
    }

    /**
     * Stays null until Hippy calls setGestureDispatcher, which is why onTouchEvent checks it.
     */
    private NativeGestureDispatcher gestureDispatcher;

    public VideoViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @NonNull
    public h_2 getPlayer() {
        return player;
    }

    /**
     * Fixed to CENTER_CROP, and only the video-size listener reads it.
     */
    private final ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    /**
     * These store the raw MeasureSpec values from the last onMeasure, not pixel sizes, so they can
     * be replayed in measure(); both hold Integer.MIN_VALUE until the first measure.
     */
    private int measuredWidth = Integer.MIN_VALUE;
    private int measuredHeight = Integer.MIN_VALUE;

    public VideoViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.textureView = new TextureView(context);
        this.addView(textureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.coverImage = new ImageView(context);
        this.addView(coverImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The corner radius is 34 dp in pixels, which is 102 at density 3. The elevation and
        // shadow alpha start at 0, so no shadow shows until the info callback raises them.
        float density = context.getResources().getDisplayMetrics().density;
        setRadiusAndShadow((int)(17 * 2 * density), 0, 0f);

        // CENTER keeps the play icon at its natural size in the middle instead of stretching it.
        coverImage.setScaleType(ImageView.ScaleType.CENTER);
        coverImage.setImageResource(R.drawable.hippy_video_play_btn);
        coverImage.setVisibility(INVISIBLE);

        // Global player setup runs before the player is constructed, and it runs again for every
        // container created.
        setupPlayer(context);

        this.player = new AudioFocusVideoPlayer();

        // Full volume on both channels, and looping on by default; VideoViewController's loop prop
        // can change it later.
        player.setVolume(1, 1);
        player.setLooping(true);

        // The cover's visibility changes only after pause or start returns. If the player throws,
        // the stack trace is printed and the cover keeps its state.
        setOnClickListener(v -> {
            if (player.isPlaying()) {
                try {
                    player.pause();
                    coverImage.setVisibility(VISIBLE);
                } catch (IMediaPlayer.PlayerException b2) {
                    b2.printStackTrace();
                }
            } else {
                try {
                    player.start();
                    coverImage.setVisibility(View.INVISIBLE);
                } catch (IMediaPlayer.PlayerException b2) {
                    b2.printStackTrace();
                }
            }
        });

        // Only info code 3 is acted on; the other codes fall through, and the listener always
        // returns false.
        player.a((IMediaPlayer.OnInfoListener) (mp, what, extra) -> {
            switch (what) {
                case 3:
                    post(() -> {
                        // The elevation is 40dp in pixels, so a density of 2.75 gives 110. Posting
                        // moves the change onto the UI thread.
                        setRadiusAndShadow((int)(17 * 2 * density), (int) (density * 40), 1f);
                    });
                    break;
            }
            return false;
        });

        // The scale makes the video cover the measured area, and the offset centres the overflow.
        // For example, a 1920x1080 video in a 1000x1000 area takes the first branch with scale
        // 1000/1080 ≈ 0.926. That gives a 1777x1000 TextureView with dx ≈ 388.9 and left margin
        // −388, so equal parts fall off each side.
        player.a((mp, width, height) -> {
            Log.d(TAG, "setOnVideoSizeChangedListener: " + width + ", " + height);
            int areaWidth = getMeasuredWidth();
            int areaHeight = getMeasuredHeight();

            float scaleX, scaleY;
            float dx, dy;

            // A video wider than the area is fitted to the height and cropped left and right;
            // otherwise it is fitted to the width and cropped top and bottom.
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                if(width / (float)height > areaWidth / (float)areaHeight) {
                    scaleX = areaHeight / (float)height;
                    scaleY = scaleX;
                    dx = (width * scaleX - areaWidth) * 0.5f;
                    dy = 0;
                } else {
                    scaleX = areaWidth / (float)width;
                    scaleY = scaleX;
                    dy = (height * scaleY - areaHeight) * 0.5f;
                    dx = 0;
                }
            } else {
                // FIT 类型
                if(!(width / (float)height > areaWidth / (float)areaHeight)) {
                    scaleX = areaHeight / (float)height;
                    scaleY = scaleX;
                    dx = (width * scaleX - areaWidth) * 0.5f;
                    dy = 0;
                } else {
                    scaleX = areaWidth / (float)width;
                    scaleY = scaleX;
                    dy = (height * scaleY - areaHeight) * 0.5f;
                    dx = 0;
                }
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (width * scaleX), (int) (height * scaleY));
            // Top-left gravity makes the negative margins measure from the container's corner, so
            // the view shifts left or up by exactly the overflow offset.
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.leftMargin = (int) -dx;
            params.topMargin = (int) -dy;
            // Posting runs the layout change on the UI thread.
            textureView.post(() -> {
                textureView.setLayoutParams(params);
                forceLayout(); // 触发 QMUIFrameLayout 重新布局，遮罩效果
                // Re-measuring with the stored specs and laying out within the current bounds
                // applies the new TextureView size at once instead of waiting for the next layout
                // pass.
                measure(measuredWidth, measuredHeight);
                layout(getLeft(), getTop(), getRight(), getBottom());

            });
        });

        // Playback starts as soon as the asynchronous prepare finishes, so callers only need to
        // call setDataSource and prepareAsync.
        player.a((IMediaPlayer.OnPreparedListener) mp -> {
            Log.d(TAG, "setOnPreparedListener: ");
            try {
                player.start();
            } catch (IMediaPlayer.PlayerException b2) {
                b2.printStackTrace();
            }
        });

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Wraps the current SurfaceTexture so the player can draw into it; it is kept so it
            // can be released when the texture goes away.
            private Surface videoSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Log.d(TAG, "onSurfaceTextureAvailable: ");
                videoSurface = new Surface(surface);
                player.setSurface(videoSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Log.d(TAG, "onSurfaceTextureSizeChanged: ");
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The surface is detached from the player before the player and the Surface are
                // released.
                player.setSurface(null);
                player.release();
                if (videoSurface != null) {
                    videoSurface.release();
                    videoSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    /**
     * Turns on debug mode and caching, turns logging off, and installs the util and cache
     * providers before calling VideoPlayerSetup.init with this context.
     */
    private void setupPlayer(Context ctx) {
        VideoPlayerOptions options = new VideoPlayerOptions();

        options.setDebugEnabled(true);

        options.setCacheEnabled(true);

        options.setUtilProvider(new com.tencent.oskplayer.util.d_2());
        options.setCacheProvider(new com.tencent.oskplayer.cache.h_2());

        options.setLogEnabled(false);

        VideoPlayerSetup.init(ctx, options);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "onDetachedFromWindow: ");
        // This runs whenever the view leaves the window, even if the surface callback has already
        // released the player.
        player.release();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.d(TAG, "onLayout: left=" + l + ", top=" + t +", right=" + r + ", bottom=" + b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d(TAG, "onMeasure: " + widthMeasureSpec + ", " + heightMeasureSpec);
        // The specs are kept as they are so the video-size callback can call measure with the same
        // constraints.
        measuredWidth = widthMeasureSpec;
        measuredHeight = heightMeasureSpec;
    }

    public void setVideoScaleType(ImageView.ScaleType scaleType) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super handles the click listener; the Hippy dispatcher then also gets the event, and the
        // touch counts as handled if either one consumed it.
        boolean handled = super.onTouchEvent(event);
        if (gestureDispatcher != null) {
            handled |= gestureDispatcher.handleTouchEvent(event);
        }
        return handled;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher dispatcher) {
        gestureDispatcher = dispatcher;
    }
}
