package com.tencent.melonteam.richmedia.audio.player;

import android.content.Context;
import android.media.MediaDataSource;
import android.net.Uri;

import java.io.FileDescriptor;

/**
 * The player of the formats that AudioFormatDetector recognises (SILK). Their decoder is a native
 * codec library that this build does not have, so a start reports an error to the listener and
 * nothing plays.
 */
public class NativeAudioPlayer implements AudioPlayerBase {

    /** errorType of a start whose source has no decoder here. */
    public static final int ERROR_NO_DECODER = 1;

    private AudioPlayerListener listener;
    private String source;

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void prepare() {
    }

    @Override
    public void release() {
        source = null;
    }

    @Override
    public void reset() {
        source = null;
    }

    @Override
    public void seekTo(int msec) {
    }

    @Override
    public void setDataSource(String path) {
        source = path;
    }

    @Override
    public void setDataSource(Context context, Uri uri) {
        source = String.valueOf(uri);
    }

    @Override
    public void setDataSource2(MediaDataSource media) {
    }

    @Override
    public void setDataSource3(FileDescriptor fd, long offset, long length) {
    }

    @Override
    public void setDataSource4(FileDescriptor fd) {
    }

    @Override
    public void start() {
        if (listener != null) {
            listener.onError(this, ERROR_NO_DECODER, -1);
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void setAudioSessionId(int mediaSessionId) {
    }

    @Override
    public void setOnEventListener(AudioPlayerListener audioPlayerListener) {
        this.listener = audioPlayerListener;
    }
}
