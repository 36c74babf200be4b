package com.tencent.melonteam.richmedia.audio.player;

import android.content.Context;
import android.media.MediaDataSource;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * The calls that every audio player takes, as MediaPlayer has them; AudioPlayer hands them on to the
 * player that it picks for a source.
 */
public interface AudioPlayerBase {

    int getCurrentPosition();

    int getDuration();

    boolean isPlaying();

    void pause();

    void prepare() throws IOException;

    void release();

    void reset();

    void seekTo(int msec);

    void setDataSource(String path) throws IOException;

    void setDataSource(Context context, Uri uri) throws IOException;

    void setDataSource2(MediaDataSource media);

    void setDataSource3(FileDescriptor fd, long offset, long length) throws IOException;

    void setDataSource4(FileDescriptor fd) throws IOException;

    void start();

    void stop();

    void setAudioSessionId(int mediaSessionId);

    void setOnEventListener(AudioPlayerListener audioPlayerListener);
}
