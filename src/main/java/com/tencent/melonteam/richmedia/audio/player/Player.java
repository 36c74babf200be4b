package com.tencent.melonteam.richmedia.audio.player;

import com.tencent.melonteam.richmedia.audio.AudioPlayer.PlayListener;

/**
 * A player of one clip at a time, by path or URL.
 */
public interface Player {

    void play(String path);

    void stop();

    void release();

    void setPlayListener(PlayListener listener);
}
