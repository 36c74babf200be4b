/*
 * Wraps a replaceable playback delegate behind AudioPlayerBase and forwards most calls to it; with
 * no delegate, those calls do nothing or return 0 or false. Setting a file path reads the start of
 * the file to detect its format. It then installs a NativeAudioPlayer for recognised formats, or a
 * MediaPlayerImpl otherwise, and attaches the stored event listener to the new delegate. A
 * delegate exists only after create, setDataSource(String) or setDataSource3. release drops it, so
 * one of those must run again before playback.
 */
package com.tencent.melonteam.richmedia.audio;

import android.content.Context;
import android.media.MediaDataSource;
import android.net.Uri;
import android.os.Environment;

import app.log.Logger;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayerBase;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayerListener;
import com.tencent.melonteam.richmedia.audio.player.MediaPlayerImpl;
import com.tencent.melonteam.richmedia.audio.player.NativeAudioPlayer;
import com.tencent.melonteam.richmedia.audio.utils.AudioFormatDetector;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AudioPlayer implements AudioPlayerBase {

    private final static String TAG = "AudioPlayer";

    public final static String SERVER_HOST = "audio-host.example";

    /**
     * Computed once, when the class loads, from the external storage root.
     */
    public final static String AUDIO_DIR = Environment.getExternalStorageDirectory().getPath() + "/soon/audios/";

    /**
     * Set through setListener. It is separate from the AudioPlayerListener given to
     * setOnEventListener, which is passed on to the delegate. Of these callbacks, this class
     * itself calls only onStopPlay.
     */
    public interface PlayListener {

        void onStartPlay(String path);

        void onStopPlay(String path);

        void onFramePlay(byte[] pcm);

        void onPlayError(int code);
    }

    /**
     * The last path given to setDataSource(String). It stays null for a player built with create,
     * so onStopPlay then receives null.
     */
    protected String currentSource;
    protected AudioPlayerBase player;
    protected PlayListener listener;
    /**
     * Kept here so that selectPlayer can attach it to each new delegate after a swap.
     */
    private AudioPlayerListener eventListener;

    public static AudioPlayer create(Context context, int soundId) {
        AudioPlayer player = new AudioPlayer();
        // A player built from a sound resource keeps this MediaPlayerImpl until a setDataSource
        // call replaces it.
        player.player = MediaPlayerImpl.create(context, soundId);
        return player;
    }

    @Override
    public int getCurrentPosition() {
        // Reports 0 when there is no delegate, for example after release.
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void prepare() throws IOException {
        if (player != null) {
            player.prepare();
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            // With player null, every forwarding call does nothing until setDataSource(String) or
            // setDataSource3 installs a new delegate.
            player = null;
        }
    }

    @Override
    public void reset() {
        if (player != null) {
            player.reset();
        }
    }

    @Override
    public void seekTo(int msec) {
        if (player != null) {
            player.seekTo(msec);
        }
    }

    @Override
    public void setDataSource(String path) throws IOException {
        // Replaces player with a new instance chosen from the file's content. The old delegate is
        // released first.
        currentSource = path;
        // This must run before the call below, because it replaces player. The file is therefore
        // opened twice: once to detect its format, and once by the new delegate.
        selectPlayer(path);

        if (player != null) {
            player.setDataSource(path);
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            // A paused or idle delegate is not stopped at all, and no callback fires. Only an
            // active stop notifies the listener.
            if (player.isPlaying()) {
                player.stop();
                if (listener != null) {
                    listener.onStopPlay(currentSource);
                }
            }
        }
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDataSource3(FileDescriptor fd, long offset, long length) throws IOException {
        if (player != null) {
            player.release();
        }
        // Always a MediaPlayerImpl, since a file descriptor gives no path to detect the format
        // from.
        player = new MediaPlayerImpl();

        if(player != null) {
            player.setDataSource3(fd, offset, length);
        }

    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        // These overloads keep the current delegate. Without one, the source is ignored, so they
        // must follow create or a call that built a delegate.
        if(player != null) {
            player.setDataSource(context, uri);
        }
    }

    @Override
    public void setDataSource4(FileDescriptor fd) throws IOException {
        if(player != null) {
            player.setDataSource4(fd);
        }
    }

    @Override
    public void setDataSource2(MediaDataSource media) {
        if(player != null) {
            player.setDataSource2(media);
        }
    }

    @Override
    public void setAudioSessionId(int mediaSessionId) {
        if(player != null) {
            player.setAudioSessionId(mediaSessionId);
        }
    }

    @Override
    public void setOnEventListener(AudioPlayerListener	 audioPlayerListener) {
        // Stored before forwarding, so the listener also reaches delegates created later by
        // selectPlayer.
        eventListener = audioPlayerListener;
        if(player != null) {
            player.setOnEventListener(audioPlayerListener);
        }
    }

    protected void selectPlayer(String path) {

        InputStream inputStream = null;
        int format = -1;
        try {
            inputStream = new FileInputStream(path);
            // Any failure here, such as a missing or unreadable file, is logged and leaves format
            // at -1.
            format = AudioFormatDetector.detect(inputStream);
        } catch (Exception ex) {
            Logger.errorWithStackTrace(TAG, "", ex);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        if (player != null) {
            // The old delegate is released even when detection failed, because a fallback player
            // replaces it below.
            player.release();
        }
        // A detected format of 0 or more selects the native player; the default -1 from a failed
        // or unrecognised detection selects MediaPlayerImpl.
        if (format >= 0) {
            // 格式被识别，用NativeAudioPlayer
            player = new NativeAudioPlayer();
        } else {
            // 格式不被识别，默认使用MediaPlayer
            player = new MediaPlayerImpl();
        }
        if (eventListener != null) {
            // Without this, a listener set before the path would stay attached only to the
            // released delegate.
            player.setOnEventListener(eventListener);
        }
    }

}
