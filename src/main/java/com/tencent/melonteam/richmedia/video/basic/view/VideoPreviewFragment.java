/*
 * Plays a single video inside the hosting activity. onCreate takes the source from the activity
 * intent and finishes the activity when no path is found. onCreateView builds the views once,
 * wires the player callbacks, and starts loading only when the TextureView's surface becomes
 * available; preparation then leads to onPrepared, which sets the duration and calls play(). The
 * player callbacks, the controller bar and a main-thread handler that polls the position every 500
 * ms share the playing and completed state. The texture view is sized at most once, guarded by
 * fullScreenApplied.
 */
package com.tencent.melonteam.richmedia.video.basic.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.video.MediaPlayerApi;
import com.tencent.melonteam.richmedia.video.player.OskMediaPlayerAdapter;

import app.log.Logger;
import com.tencent.lovelyvoice.R;
import app.mediapicker.loader.model.MediaItem;
import app.media.util.ScreenUtils;
import app.shared.url.UrlResolver;

public class VideoPreviewFragment extends Fragment {
    private static final String TAG = "VideoPreviewActivity";
    /**
     * Keys read from the hosting activity's intent in onCreate. A width or height of 0 means the
     * size is unknown until the player reports it.
     */
    public static final String EXTRA_VIDEO_MEDIA = "preview_video_media";
    public static final String EXTRA_FILE_PATH = "preview_file_path";
    public static final String EXTRA_VIDEO_WIDTH = "video_width";
    public static final String EXTRA_VIDEO_HEIGHT = "video_height";
    private View rootView;
    RAVideoController videoController;
    public View maskView;
    public View videoIcon;
    TextureView textureView;
    /**
     * Created in onCreate only when a non-empty path exists. It stays null otherwise, which is
     * what onCreateView, onPause and onDestroy test before using it.
     */
    OskMediaPlayerAdapter player;
    private Surface videoSurface;
    MediaItem media;
    String filePath;
    private int videoWidth;
    private int videoHeight;
    /**
     * Set by the first call to fitVideoToScreen that has a non-zero size. Later calls return
     * early, so a size reported afterwards does not resize the view.
     */
    boolean fullScreenApplied;
    private QMUILoadingView loadingView;
    MaskVisibilityListener maskListener;

    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Lets the polling runnable stop itself: it reposts only while this flag is true and the
     * player is playing.
     */
    boolean progressUpdating = false;
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing any queued copy first keeps at most one pending tick, so a restart while a
            // tick is queued does not double the polling rate.
            handler.removeCallbacks(progressRunnable);
            // Once playback ends or pauses, the loop simply stops reposting, and it resumes only
            // through startProgressUpdates.
            if(progressUpdating && player.isPlaying()) {
                long currentPosition = player.getCurrentPosition();
                Logger.debugRaw(TAG, currentPosition+" update seek bar");
                // The position is divided by 1000 into whole seconds, the same unit onPrepared
                // gives setDuration.
                videoController.setCurTime((int) (currentPosition/1000));
                handler.postDelayed(this, 500);
            }
        }
    };

    private void startProgressUpdates() {
        progressUpdating =true;
        // The first tick runs 500 ms after the start, not immediately.
        handler.postDelayed(progressRunnable,500);
    }

    private void stopProgressUpdates() {
        progressUpdating =false;
        handler.removeCallbacks(progressRunnable);
    }

    boolean completed;
    /**
     * After completion this seeks back to 0 before calling start. The flag is cleared at the
     * end, so the next call after that only calls start.
     */
    public void play() {
        if(completed) {
            player.seekTo(0);
            player.start();
        } else {
            player.start();
            Logger.debugRaw(TAG, "resume" + player.getVideoWidth());
        }
        // Posting to the main looper lets play() be called from player callbacks while view
        // changes stay on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                videoController.setPlaying(true);
                videoIcon.setVisibility(View.GONE);
            }
        });
        startProgressUpdates();
        completed = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        // A data URI takes precedence: media is cleared and the width and height stay 0, so sizing
        // waits for the player to report them.
        Uri intentData = activity.getIntent().getData();
        if(intentData!=null) {
            media = null;
            filePath = intentData.getQueryParameter("video_uri");
        } else {
            media = (MediaItem) activity.getIntent().getSerializableExtra(EXTRA_VIDEO_MEDIA);
            filePath = activity.getIntent().getStringExtra(EXTRA_FILE_PATH);
            videoWidth = activity.getIntent().getIntExtra(EXTRA_VIDEO_WIDTH, 0);
            videoHeight = activity.getIntent().getIntExtra(EXTRA_VIDEO_HEIGHT, 0);
        }
        // A media item's path overrides any EXTRA_FILE_PATH value.
        if(media!=null) {
            filePath = media.path;
        }

        if(TextUtils.isEmpty(filePath)) {
            Logger.errorRaw(TAG, "video file path is null");
            activity.finish();
            return;
        }

        // The player exists only after the path check passes; onCreateView returns null when it is
        // missing.
        player = new OskMediaPlayerAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (player == null) {
            return null;
        }

        // rootView is kept across view recreation, so the hierarchy is inflated and the listeners
        // are registered only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_video_ra_preview, container, false);
            rootView.findViewById(R.id.root_view).setFitsSystemWindows(true);
            textureView = rootView.findViewById(R.id.video_view);
            loadingView = rootView.findViewById(R.id.empty_view_loading);
            // Completion sets completed so the next play() restarts from 0 and shows the play icon
            // again. The polling loop stops by itself once isPlaying turns false.
            player.setOnCompletionListener(mp -> {
                Logger.debugRaw(TAG, "play complete");
                new Handler(Looper.getMainLooper()).post(() -> {
                    Logger.debugRaw(TAG, "play complete");
                    videoIcon.setVisibility(View.VISIBLE);
                    completed = true;
                    videoController.setPlaying(false);
                });
            });
            player.setOnPreparedListener(mp -> {
                Logger.debugRaw(TAG, "onPrepared:" + videoWidth + ", " + videoHeight);
                // The player's reported size overwrites the intent values before onPrepared is
                // called.
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                VideoPreviewFragment.this.onPrepared(mp.getDuration(), mp.getVideoWidth(), mp.getVideoHeight());
            });

            player.setOnInfoListener(new MediaPlayerApi.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayerApi mp, int what, int extra) {
                    Logger.debugRaw(TAG, "what:" + what + ", extra:" + extra);
                    return false;
                }
            });

            player.setOnVideoSizeChangedListener(new MediaPlayerApi.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayerApi mp, int width, int height) {
                    Logger.debugRaw(TAG, width + "sssss" + height);
                    if (player != null) {
                        Logger.debugRaw(TAG, "onVideoSizeChanged" + player.getVideoWidth() + ", " + player.getVideoHeight());
                        // A size is applied here only while both fields are still 0, that is, when
                        // neither the intent nor the prepared callback has supplied one.
                        if (videoWidth == 0 && videoHeight == 0) {
                            videoWidth = width;
                            videoHeight = height;
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    textureView.setAlpha(1f);
                                    fitVideoToScreen(textureView, textureView.getContext(), videoWidth, videoHeight);
                                }
                            });
                        }
                    }
                }
            });

            Logger.debugRaw(TAG, "from intent width and height:" + videoWidth + ", " + videoHeight);
            // Keep the view hidden until the video size is known
            if (videoHeight == 0 || videoWidth == 0) {
                textureView.setAlpha(0f);
            } else {
                fitVideoToScreen(textureView, getActivity(), videoWidth, videoHeight);
            }
            // Loading starts only once the surface exists: the source is resolved and prepared
            // asynchronously, and the prepared listener then calls onPrepared.
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    Logger.debugRaw(TAG, "surface created");
                    videoSurface = new Surface(surface);
                    player.setSurface(videoSurface);
                    // filePath is passed through getUrlDigest and then UrlResolver, and the result
                    // replaces filePath before setDataSource.
                    filePath = TransferModuleHelper.getUrlDigest(filePath);
                    filePath = UrlResolver.getInstance().resolve(filePath);
                    player.setDataSource(filePath);
                    Logger.debugRaw(TAG, "source is " + filePath);
                    player.prepareAsync();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (videoSurface != null) {
                        videoSurface.release();
                        videoSurface = null;
                    }
                    // Returning true lets TextureView release the SurfaceTexture itself; only the
                    // Surface wrapper is released here.
                    return true;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
            });


            videoController=rootView.findViewById(R.id.video_controller);
            // The controller gets the player so that seek bar drags can seek it directly.
            videoController.setPlayer(player);

            maskView=rootView.findViewById(R.id.mask_view);
            // Tapping anywhere toggles the mask overlay, and each change is reported to
            // maskListener when one is set.
            rootView.findViewById(R.id.root_view).setOnClickListener(view -> {
                if(maskView.getVisibility()== View.GONE) {
                    maskView.setVisibility(View.VISIBLE);
                    if (maskListener != null) {
                        maskListener.onMaskShown();
                    }
                }else {
                    maskView.setVisibility(View.GONE);
                    if (maskListener != null) {
                        maskListener.onMaskHidden();
                    }
                }
            });
            maskView.findViewById(R.id.close_layout).setOnClickListener(view -> getActivity().finish());
            videoIcon = rootView.findViewById(R.id.video_icon);
            // The icon is shown again on completion, so tapping it replays from the start through
            // the completed flag.
            videoIcon.setOnClickListener(view -> play());
            videoController.setOnPlayButtonClickedListener(new RAVideoController.PlayButtonListener() {
                @Override
                public void onPlayClicked() {
                    play();
                }

                @Override
                public void onPauseClicked() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            videoController.setPlaying(false);
                        }
                    });
                    // Polling stops before the player pauses, so no queued tick reads the position
                    // after the pause.
                    stopProgressUpdates();
                    if (player != null) {
                        player.pause();
                    }
                }
            });

            // The spinner stays visible until onPrepared hides it.
            loadingView.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
            stopProgressUpdates();
            videoController.setPlaying(false);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback does not resume by itself afterwards: the controller shows the play state and
        // the user must press play.
        if (player != null) {
            stopProgressUpdates();
            player.pause();
            videoController.setPlaying(false);
        }
    }

    /**
     * The duration, in milliseconds, is converted to seconds for the controller. play() runs after
     * the try block, so a failure while updating the layout does not stop playback from starting.
     */
    public void onPrepared(long duration, final int videoWidth, final int videoHeight) {
        try {
            Logger.debugRaw(TAG, "prepared and duration is:"+ duration);
            videoController.setDuration((int) (duration/1000));
            if(textureView != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.setVisibility(View.GONE);
                        // The view becomes visible only when the size is known; fitVideoToScreen
                        // ignores zero sizes anyway.
                        if (videoWidth != 0 && videoHeight != 0) {
                            textureView.setAlpha(1f);
                        }
                        fitVideoToScreen(textureView, getActivity(), videoWidth, videoHeight);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        play();
    }

    /**
     * Fills the screen along the video's longer side and keeps the aspect ratio. For example, a
     * 1280x720 video on a 1080x1920 screen gives 1080 by 607, and a 720x1280 video gives 1080 by
     * 1920.
     */
    public void fitVideoToScreen(View textureView, Context context, int videoWidth, int videoHeight) {
        if(fullScreenApplied) return;
        if(videoHeight != 0 && videoWidth != 0) {
            fullScreenApplied = true;
            ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
            int screenWidth = ScreenUtils.getScreenWidth(context);
            int screenHeight = ScreenUtils.getScreenHeight(context);
            // A square video takes this branch and is fitted to the screen width.
            if(videoWidth>=videoHeight) {
                layoutParams.width = screenWidth;
                layoutParams.height = (int)((float)(screenWidth * videoHeight) / videoWidth );
                Logger.debugRaw(TAG, "setToFullScreen videoWidth > videoHeight");
            } else {
                layoutParams.height = screenHeight;
                layoutParams.width = (int)((float)(screenHeight*videoWidth) / videoHeight);
                Logger.debugRaw(TAG, "setToFullScreen videoWidth < videoHeight");
            }
            textureView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The listener is called on every tap that toggles the mask; null disables the notifications.
     */
    public void setMaskVisibilityListener(MaskVisibilityListener maskListener) {
        this.maskListener= maskListener;
    }

    public interface MaskVisibilityListener {
        void onMaskShown();

        void onMaskHidden();
    }
}
