package com.tencent.melonteam.richmedia.audio.player;

import android.text.TextUtils;

import app.log.Logger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Plays one clip at a time through the base player that its content selects, and reports start,
 * end (stop or completion) and errors to the PlayListener with the clip's path.
 */
public class AudioPlayer extends com.tencent.melonteam.richmedia.audio.AudioPlayer implements IAudioPlayer {

    private static final String TAG = "AudioPlayer";

    /** errorCode of a clip that could not be opened or prepared. */
    public static final int ERROR_OPEN = -1;

    protected AudioPlayerListener playerListener;

    private final AudioPlayerListener events = new AudioPlayerListener() {
        @Override
        public void onStart() throws IOException {
            if (playerListener != null) {
                playerListener.onStart();
            }
        }

        @Override
        public void onStop() {
            String path = currentSource;
            currentSource = null;
            if (listener != null) {
                listener.onStopPlay(path);
            }
            if (playerListener != null) {
                playerListener.onStop();
            }
        }

        @Override
        public void onError(AudioPlayerBase player, int errorType, int errorCode) {
            currentSource = null;
            if (listener != null) {
                listener.onPlayError(errorCode);
            }
            if (playerListener != null) {
                playerListener.onError(player, errorType, errorCode);
            }
        }

        @Override
        public void onFramePlay(byte[] frame) {
            if (listener != null) {
                listener.onFramePlay(frame);
            }
            if (playerListener != null) {
                playerListener.onFramePlay(frame);
            }
        }
    };

    @Override
    public void play(String path) {
        play(null, path);
    }

    /**
     * Plays the local copy when it exists, else the URL; a clip that is playing is stopped first.
     */
    @Override
    public void play(String localPath, String url) {
        String source = !TextUtils.isEmpty(localPath) && new File(localPath).exists() ? localPath : url;
        stop();
        try {
            setDataSource(source);
            setOnEventListener(events);
            prepare();
        } catch (IOException | RuntimeException e) {
            Logger.errorWithStackTrace(TAG, "play " + source, e);
            if (listener != null) {
                listener.onPlayError(ERROR_OPEN);
            }
            return;
        }
        currentSource = source;
        start();
        if (listener != null && currentSource != null) {
            listener.onStartPlay(source);
        }
    }

    /**
     * As play: a clip that needs transcoding is told by its content (see selectPlayer).
     */
    public void playWithTranscode(String localPath, String url) {
        play(localPath, url);
    }

    public void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        setDataSource3(fd, offset, length);
        setOnEventListener(events);
    }

    @Override
    public void setPlayListener(PlayListener listener) {
        setListener(listener);
    }

    @Override
    public void setPlayerListener(AudioPlayerListener listener) {
        this.playerListener = listener;
    }
}
