// Stand-in for the OskPlayer video SDK's player (Tencent; no registry serves it): an ijkplayer IMediaPlayer
// that hands each call on to Android's MediaPlayer (through the ijkplayer stand-in's AndroidMediaPlayer),
// with its states and listeners.
package com.tencent.oskplayer.player;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;

public class VideoPlayer extends AndroidMediaPlayer {
}
