package com.tencent.melonteam.richmedia.audio.player;

/**
 * A Player that also takes a local copy of a URL and the player-level events.
 */
public interface IAudioPlayer extends Player {

    void play(String localPath, String url);

    void setPlayerListener(AudioPlayerListener listener);
}
