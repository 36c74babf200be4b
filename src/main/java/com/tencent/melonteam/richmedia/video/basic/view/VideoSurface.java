/*
 * Describes a render target for video: it holds the VideoPlayerCore bound to it and exposes the
 * SurfaceHolder and Surface that frames are drawn to.
 */
package com.tencent.melonteam.richmedia.video.basic.view;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.melonteam.richmedia.video.core.VideoPlayerCore;

public interface VideoSurface {

    /**
     * 设置当前视频播放器
     * @param player 视频播放器
     */
    void setVideoPlayer(VideoPlayerCore player);

    /**
     * 获取视频播放器
     */
    VideoPlayerCore getVideoPlayer();

    /**
     * 获取视频渲染的SurfaceHolder
     */
    SurfaceHolder getSurfaceHolder();

    /**
     * 获取视频渲染的Surface
     */
    Surface getSurface();
}
