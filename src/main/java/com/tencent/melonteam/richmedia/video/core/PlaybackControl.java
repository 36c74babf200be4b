package com.tencent.melonteam.richmedia.video.core;

/**
 * 视频播放控制
 */
public interface PlaybackControl {

    /**
     * 播放
     */
    void start();

    /**
     * 设置播放速度
     */
    void setSpeed(double rate);

    /**
     * 设置播放音量
     */
    void setVolume(double left, double right);

    /**
     * 跳到某个时间点播放
     */
    void seekTo(long ms);

    /**
     * 停止播放
     */
    void stop();
}
