/*
 * Glide target that hands a downloaded video file to a PlayerView and listens to the view's media
 * player. When the file is ready, its absolute path goes to the player through setUrl. The
 * player's prepared, error and info callbacks then drive setVideo, prepare and stopPlayback on the
 * same PlayerView.
 */
package com.tencent.rapidapp.business.timeline.feeds.view.listvideo.target;

import android.media.MediaPlayer;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.melonteam.richmedia.video.MediaPlayerApi;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;
import com.tencent.rapidapp.business.timeline.feeds.view.player.PlayerView;

import java.io.File;

public class VideoViewTarget extends ViewTarget<RATextureVideoView2, File> implements RATextureVideoView2.MediaPlayerCallback {

    private final PlayerView controller;

    public VideoViewTarget(PlayerView playerView) {
        super(playerView.getVideoView());
        // The ViewTarget constructor sets view, so the callback can only be registered after
        // super.
        view.setMediaPlayerCallback(this);
        controller = playerView;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        controller.setUrl(resource.getAbsolutePath());
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        super.getSize(cb);
        // Reports SIZE_ORIGINAL for both sides, so the file is fetched whole rather than sized to
        // the view.
        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    @Override
    public void onPlaybackReset() {

    }

    @Override
    public void onPrepared(MediaPlayerApi mp) {
        controller.setVideo(mp);
        // Below API 17 there is no rendering-start info event, so prepare runs here; newer
        // versions wait for onInfo.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            controller.prepare();
        }
    }

    @Override
    public void onCompletion(MediaPlayerApi mp) {

    }

    @Override
    public void onBufferingUpdate(MediaPlayerApi mp, int what) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayerApi mp, int what, int extra) {

    }

    /**
     * Returning true marks the error as handled.
     */
    @Override
    public boolean onError(MediaPlayerApi mp, int what, int extra) {
        controller.stopPlayback();
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayerApi mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            controller.prepare();
            return true;
        }
        return false;
    }
}
