package com.tencent.melonteam.richmedia.audio.player;

/**
 * The app's audio player: chat voice, profile voice and Flutter clips play through it.
 */
public class LVAudioPlayer extends AudioPlayer {
}
