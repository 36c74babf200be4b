/*
 * The view's fields hold its state: videoPath, surface and player decide whether openVideo can
 * build a player, and prepared and playRequested decide whether start plays at once or waits. A
 * new player is only made in openVideo, which setVideoPath, start and the surface's arrival call.
 * The player is only dropped in releasePlayer. Volume is kept here so that each new player gets
 * it.
 */
package com.tencent.melonteam.richmedia.video.basic.playerview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tencent.melonteam.richmedia.video.MediaPlayerApi;
import com.tencent.melonteam.richmedia.video.basic.view.RATextureView;
import com.tencent.melonteam.richmedia.video.basic.view.RAVideoController;
import com.tencent.melonteam.richmedia.video.player.OskMediaPlayerAdapter;

import app.shared.url.UrlResolver;

/**
 * A video view: plays one video (a path, a url or a url's digest) through the app's player on its RATextureView,
 * fitted by its VideoScaleType, with a playback bar that showController and hideController put over it. The
 * video is opened once both its path and the view's surface are there; start plays it once it is prepared. The
 * player's events go to the MediaPlayerCallback; losing the surface releases the player and tells it
 * onPlaybackReset.
 */
public class RATextureVideoView2 extends FrameLayout implements TextureView.SurfaceTextureListener {

    public interface MediaPlayerCallback {
        void onPrepared(MediaPlayerApi mp);

        void onCompletion(MediaPlayerApi mp);

        void onBufferingUpdate(MediaPlayerApi mp, int percent);

        void onVideoSizeChanged(MediaPlayerApi mp, int width, int height);

        boolean onError(MediaPlayerApi mp, int what, int extra);

        boolean onInfo(MediaPlayerApi mp, int what, int extra);

        void onPlaybackReset();
    }

    private final RATextureView textureView;
    private final RAVideoController controller;
    private OskMediaPlayerAdapter player;
    private MediaPlayerCallback callback;
    private Surface surface;
    private String videoPath;
    private boolean prepared;
    /**
     * Set by start and cleared by pause and stop, so a start made before the player is ready takes
     * effect once it is prepared.
     */
    private boolean playRequested;
    /**
     * Kept across players, since openVideo applies both values to each new one.
     */
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    public RATextureVideoView2(Context context) {
        this(context, null);
    }

    public RATextureVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new RATextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller = new RAVideoController(context);
        // The playback bar starts hidden; showController puts it over the bottom of the video.
        controller.setVisibility(GONE);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    public void setMediaPlayerCallback(MediaPlayerCallback callback) {
        this.callback = callback;
    }

    public void setScaleType(VideoScaleType scaleType) {
        textureView.setScaleType(scaleType);
    }

    /** Drops the video that was playing and opens this one. */
    public void setVideoPath(String path) {
        // The old player goes first, because openVideo does nothing while a player exists.
        releasePlayer();
        videoPath = path;
        openVideo();
    }

    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        if (player != null) {
            player.setVolume(leftVolume, rightVolume);
        }
    }

    public void start() {
        playRequested = true;
        // With no player, opening one is all that can be done now; the prepared listener sees
        // playRequested and calls start again. A player that is still preparing is left alone for
        // the same reason.
        if (player == null) {
            openVideo();
        } else if (prepared) {
            player.start();
            controller.setPlaying(true);
        }
    }

    public void pause() {
        playRequested = false;
        // An unprepared player is not touched; clearing playRequested is enough to keep it from
        // starting once prepared.
        if (player != null && prepared) {
            player.pause();
            controller.setPlaying(false);
        }
    }

    public void pausePlayback() {
        pause();
    }

    /** Stops and releases the player; the path stays, so start plays the video again from its beginning. */
    public void stop() {
        playRequested = false;
        releasePlayer();
    }

    /** Releases the player without asking for playback; the next start opens the video again. */
    public void resetPlayback() {
        stop();
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void showController() {
        controller.setVisibility(VISIBLE);
    }

    public void hideController() {
        controller.setVisibility(GONE);
    }

    private void openVideo() {
        // Needs a path and a surface, and builds at most one player; a call before the surface
        // exists does nothing, and onSurfaceTextureAvailable calls it again.
        if (videoPath == null || surface == null || player != null) {
            return;
        }
        player = new OskMediaPlayerAdapter();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            controller.setDuration((int) (mp.getDuration() / 1000));
            if (callback != null) {
                callback.onPrepared(mp);
            }
            // Playback asked for during preparation starts here, because start now finds a
            // prepared player.
            if (playRequested) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            controller.setPlaying(false);
            if (callback != null) {
                callback.onCompletion(mp);
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (callback != null) {
                callback.onBufferingUpdate(mp, percent);
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            textureView.setVideoSize(width, height);
            if (callback != null) {
                callback.onVideoSizeChanged(mp, width, height);
            }
        });
        // With no callback, errors and info are reported as not handled (false).
        player.setOnErrorListener((mp, what, extra) -> callback != null && callback.onError(mp, what, extra));
        player.setOnInfoListener((mp, what, extra) -> callback != null && callback.onInfo(mp, what, extra));
        // The player gets the surface and the stored volume, and the playback bar gets the player,
        // before prepareAsync begins.
        player.setSurface(surface);
        player.setVolume(leftVolume, rightVolume);
        controller.setPlayer(player);
        // videoPath is passed through UrlResolver, and the player gets the result.
        player.setDataSource(UrlResolver.getInstance().resolve(videoPath));
        player.prepareAsync();
    }

    private void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Reset even when there was no player, so isPlaying and start see an unprepared state and
        // the bar shows not playing.
        prepared = false;
        controller.setPlaying(false);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        // Wraps the texture in a Surface for the player, then opens the video if a path is already
        // set.
        surface = new Surface(surfaceTexture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        // The player is released before the Surface it draws to.
        releasePlayer();
        surface.release();
        surface = null;
        if (callback != null) {
            callback.onPlaybackReset();
        }
        // true lets TextureView release the SurfaceTexture. playRequested is left as it was, so a
        // video that was playing starts again once a new texture arrives and the reopened player
        // is prepared.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
