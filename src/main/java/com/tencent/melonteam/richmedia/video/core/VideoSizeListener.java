package com.tencent.melonteam.richmedia.video.core;

/**
 * 播放视频宽高监听
 */
public interface VideoSizeListener {
    /**
     * 视频大小改变
     *
     * @param core 播放器引擎
     * @param width 宽度
     * @param height 高度
     */
    void onVideoSizeChanged(VideoPlayerCore core, int width, int height);
}
