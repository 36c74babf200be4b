/*
 * Adapts Android's MediaPlayer to the AudioPlayerBase interface. Each call passes straight to the
 * wrapped player. The platform's completion and error callbacks, and each start, are forwarded to
 * one AudioPlayerListener. The listener may be set at any time, because each callback reads the
 * field when it fires and does nothing while it is null.
 */
package com.tencent.melonteam.richmedia.audio.player;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * AudioPlayerBase on Android's MediaPlayer: the formats that the platform decodes.
 */
public class MediaPlayerImpl implements AudioPlayerBase {

    private MediaPlayer mediaPlayer;
    private AudioPlayerListener listener;

    public MediaPlayerImpl() {
        this(new MediaPlayer());
    }

    private MediaPlayerImpl(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        // When playback reaches its end, the listener hears onStop; an explicit stop() does not
        // call it.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onStop();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onError(this, what, extra);
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion callback, and the listener hears onError without a following onStop.
            return true;
        });
    }

    /**
     * A player of a raw resource, prepared.
     */
    public static MediaPlayerImpl create(Context context, int soundId) {
        // MediaPlayer.create returns a player that is already prepared, or null when the resource
        // cannot be opened. The null is passed on, so the caller must check for it and must not
        // call prepare again on the result.
        MediaPlayer mediaPlayer = MediaPlayer.create(context, soundId);
        return mediaPlayer == null ? null : new MediaPlayerImpl(mediaPlayer);
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void prepare() throws IOException {
        mediaPlayer.prepare();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void reset() {
        mediaPlayer.reset();
    }

    @Override
    public void seekTo(int msec) {
        mediaPlayer.seekTo(msec);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        mediaPlayer.setDataSource(path);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        mediaPlayer.setDataSource(context, uri);
    }

    @Override
    public void setDataSource2(MediaDataSource media) {
        mediaPlayer.setDataSource(media);
    }

    @Override
    public void setDataSource3(FileDescriptor fd, long offset, long length) throws IOException {
        mediaPlayer.setDataSource(fd, offset, length);
    }

    @Override
    public void setDataSource4(FileDescriptor fd) throws IOException {
        mediaPlayer.setDataSource(fd);
    }

    @Override
    public void start() {
        // The listener hears onStart only after the platform start returns. An IOException thrown
        // by onStart becomes onError on this player with type 0 and code -1, so it never escapes
        // start.
        mediaPlayer.start();
        if (listener != null) {
            try {
                listener.onStart();
            } catch (IOException e) {
                listener.onError(this, 0, -1);
            }
        }
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
    }

    @Override
    public void setAudioSessionId(int mediaSessionId) {
        mediaPlayer.setAudioSessionId(mediaSessionId);
    }

    @Override
    public void setOnEventListener(AudioPlayerListener audioPlayerListener) {
        this.listener = audioPlayerListener;
    }
}
