/*
 * Defines the player contract for this package. It covers data sources given as a path, descriptor
 * or Uri, playback control and seeking in milliseconds, queries on state and size, and callback
 * interfaces for completion, errors, seeks, preparation, info, size changes, buffering and audio
 * data. It also keeps an Android-version flag and two type constants.
 */
package com.tencent.melonteam.richmedia.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.util.Map;

/**
 * 视频播放器接口
 */
public interface MediaPlayerApi {

    class PlayerException extends Exception {

        private static final long serialVersionUID = 1450082778990195751L;

        public PlayerException(String detailMessage) {
            super(detailMessage);
        }
    }

    interface AudioRenderListener {
        void onRenderAudioData(byte[] pcmData);
    }

    interface OnCompletionListener {
        void onCompletion(MediaPlayerApi mp);
    }

    interface OnErrorListener {
        /**
         * Returns a boolean, letting the listener report whether it handled the error.
         */
        boolean onError(MediaPlayerApi mp, int what, int extra);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayerApi mp);
    }

    interface OnPreparedListener {
        void onPrepared(MediaPlayerApi mp);
    }

    interface OnInfoListener {
        /**
         * Also returns a boolean, like the error listener, for each info event it receives.
         */
        boolean onInfo(MediaPlayerApi mp, int what, int extra);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayerApi mp, int width, int height);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayerApi mp, int percent);
    }

    /**
     * True for SDK 16 through 22 inclusive: 21 gives true, while 15 and 23 give false.
     */
    static boolean checkLegacyAndroid(){
        int sysVersion = Build.VERSION.SDK_INT;
        return sysVersion >= 16 && sysVersion < 23;
    }

    /**
     * As an interface field this is an implicit static final constant, so the check runs once when
     * the interface is initialized.
     */
    boolean isLegacyAndroid = checkLegacyAndroid();

    int TYPE_PRIMARY = 1;

    int TYPE_SECONDARY = 2;

    /**
     * Four setDataSource variants exist: a path string, a file descriptor, a Context with a Uri,
     * and the same with request headers.
     */
    void setDataSource(String path);

    void setDataSourceFd(FileDescriptor fd);

    @Deprecated
    void setMuted(boolean bMute);

    @Deprecated
    void setWakeMode(Context context, int mode);

    MediaInfo getMediaInfo();

    boolean isPlaying();

    @Deprecated
    void setSubtitleEnabled(boolean bEnabled);

    void setOnInfoListener(OnInfoListener listener);

    void setAudioStreamType(int streamType);

    void reset();

    int getPlayerStatus();

    void stop();

    /**
     * Takes a long in milliseconds, matching getCurrentPosition and getDuration, which also return
     * long.
     */
    void seekTo(long msec);

    void start();

    void pause();

    boolean isLooping();

    int getCurrentTrackIndex();

    int getVideoWidth();

    void release();

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    @Deprecated
    boolean isCached();

    void setOnCompletionListener(OnCompletionListener listener);

    int getBufferedPercent();

    long getDuration();

    int getAudioSessionId();

    void setDataSource(Context context, Uri uri);

    /**
     * Marked for API level 14, unlike the other setDataSource variants.
     */
    @TargetApi(14)
    void setDataSource(Context context, Uri uri, Map<String, String> headers);

    void setDisplay(SurfaceHolder holder);

    void setOnErrorListener(OnErrorListener listener);

    long getCurrentPosition();

    String getDataSource();

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setVolume(float leftVolume, float rightVolume);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void prepareAsync();

    void setScreenOnWhilePlaying(boolean screenOn);

    void setLooping(boolean looping);

    int getVideoHeight();

    void setSurface(Surface surface);

}
