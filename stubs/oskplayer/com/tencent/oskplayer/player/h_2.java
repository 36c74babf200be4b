// Stand-in for the OskPlayer video SDK's player class that the app extends (its ProGuard name h_2): the
// VideoPlayer, with its listener setters under the name a(...) that the app calls.
package com.tencent.oskplayer.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class h_2 extends VideoPlayer {
    public void a(IMediaPlayer.OnPreparedListener listener) {
        setOnPreparedListener(listener);
    }

    public void a(IMediaPlayer.OnInfoListener listener) {
        setOnInfoListener(listener);
    }

    public void a(IMediaPlayer.OnVideoSizeChangedListener listener) {
        setOnVideoSizeChangedListener(listener);
    }

    public void a(IMediaPlayer.OnBufferingUpdateListener listener) {
        setOnBufferingUpdateListener(listener);
    }

    public void a(IMediaPlayer.OnCompletionListener listener) {
        setOnCompletionListener(listener);
    }

    public void a(IMediaPlayer.OnErrorListener listener) {
        setOnErrorListener(listener);
    }

    public void a(IMediaPlayer.OnSeekCompleteListener listener) {
        setOnSeekCompleteListener(listener);
    }
}
