package com.tencent.melonteam.richmedia.video;

/**
 * 播发器状态：初始化、播放中、暂停
 */
public enum PlayerState{
    /**
     * Ordinals follow this order, so reordering changes ordinal() and compareTo.
     */
    INIT,        // 初始化
    PLAYING,     // 播放中
    PAUSED,      // 暂停
    STOP,        // 停止
    ERROR,       // 出错
    END
}
