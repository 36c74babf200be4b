// Stand-in for the OskPlayer video SDK's media player (Tencent; no registry serves it), the player that its
// VideoPlayer is: an ijkplayer IMediaPlayer that hands each call on to Android's MediaPlayer (through the
// ijkplayer stand-in's AndroidMediaPlayer).
package com.tencent.oskplayer.player;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;

public class MediaPlayer extends AndroidMediaPlayer {
}
