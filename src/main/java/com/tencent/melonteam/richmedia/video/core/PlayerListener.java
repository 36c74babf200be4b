package com.tencent.melonteam.richmedia.video.core;

import com.tencent.melonteam.richmedia.video.MediaInfo;

/**
 * 播放器事件监听
 */
public interface PlayerListener {
    /**
     * 播放器开始初始化时回调
     */
    void prepare();

    /**
     * 播放器准备好了，可以开始设置Surface
     */
    void setRenderTarget(MediaInfo info);

    /**
     * 发生错误
     */
    void onError(VideoError error);

    /**
     * 释放视频对象
     */
    void release();

    /**
     * 视频暂停状态
     */
    void onPause();
}
