/*
 * Declares the operations a player engine exposes: playback rate, render view, control and
 * listener wiring, data source and looping, lifecycle calls, and queries for state, position,
 * duration and video size.
 */
package com.tencent.melonteam.richmedia.video.core;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.melonteam.richmedia.video.PlayerState;
import com.tencent.melonteam.richmedia.video.basic.view.VideoSurface;

/**
 * RAVideoPlayer播放器内核
 */
public interface VideoPlayerCore {

    /**
     * 调整播放倍速
     */
    void setRate(double rate);

    void setRenderView(VideoSurface renderView);
    void setControl(PlaybackControl control);

    void setListener(PlayerListener listener);
    void setDataSource(String path);
    void setLooping(boolean looping);

    void destroy();

    void reset();

    /**
     * Output can be supplied either as a SurfaceHolder here or as a bare Surface through
     * setSurface.
     */
    void setDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void stop();

    void start();

    void pause();

    void prepareAsync();

    PlayerState getState();

    long getCurrentPosition();

    long getDuration();

    int getVideoHeight();

    int getVideoWidth();
}
