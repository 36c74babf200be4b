/*
 * Implements MediaPlayerApi by delegating to one AudioFocusVideoPlayer held in the player field,
 * so volume, start, pause and stop calls also move audio focus. Each constructor first builds an
 * n.m.l.c_2 configuration and passes it with the application context to n.m.l.d_2.a, then creates
 * the player. The constructors differ only in the cache object given to the configuration.
 * Listener setters wrap the caller's listener in the matching IMediaPlayer listener and report
 * this adapter as the source. Several methods are not supported and only log, throw or return
 * fixed values.
 */
package com.tencent.melonteam.richmedia.video.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.webkit.URLUtil;

import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.video.MediaInfo;
import com.tencent.melonteam.richmedia.video.MediaPlayerApi;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.oskplayer.util.k_2;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import java.io.FileDescriptor;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * 用OskExoPlayer去实现MediaPlayerApi接口。
 *
 */
public class OskMediaPlayerAdapter implements MediaPlayerApi {

    public static final String TAG = "OskExoMediaPlayer";
    /**
     * Both constructors assign an AudioFocusVideoPlayer here. The field is public, so outside code
     * can reach the inner player directly.
     */
    public com.tencent.oskplayer.player.h_2 player;

    public OskMediaPlayerAdapter() {
        n.m.l.c_2 config = new n.m.l.c_2();
        config.b(true);
        config.c(true);
        config.a(true);
        config.a(new com.tencent.oskplayer.util.d_2());
        config.a(new com.tencent.oskplayer.cache.h_2());
        config.f(false);
        n.m.l.d_2.a(AppGlobals.getAppContext(), config);
        player = new AudioFocusVideoPlayer();
    }

    /**
     * With useCustomCache false this matches the no-argument constructor. With true it replaces
     * cache.h_2 with an inline cache.e_2 whose a method turns a url into the string returned
     * below.
     */
    public OskMediaPlayerAdapter(boolean useCustomCache) {
        n.m.l.c_2 config = new n.m.l.c_2();
        config.b(true);
        config.c(true);
        config.a(true);
        config.a(new com.tencent.oskplayer.util.d_2());
        if (useCustomCache) {
            config.a(new com.tencent.oskplayer.cache.e_2() {
                @Override
                public String a(String url) {
                    // Strings that are not network URLs come back unchanged; for example,
                    // "/sdcard/v.mp4" is returned as is.
                    if (!URLUtil.isNetworkUrl(url)) {
                        return url;
                    }
                    // The URL object is only used to check that the string parses. On
                    // MalformedURLException it stays null and a returns null. Otherwise the result
                    // is util.h_2.a applied to the url's file name without its extension.
                    URL realUrl = null;
                    try {
                        realUrl = new URL(url);
                    } catch (MalformedURLException exception) {
                    }
                    if (realUrl != null) {
                        return com.tencent.oskplayer.util.h_2.a(TransferModuleHelper
                                .getFileNameWithoutExtension(url)
                        );
                    } else {
                        return null;
                    }
                }
            });

        } else {
            config.a(new com.tencent.oskplayer.cache.h_2());
        }
        config.f(false);
        n.m.l.d_2.a(AppGlobals.getAppContext(), config);
        player = new AudioFocusVideoPlayer();
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        // The stream type is ignored and only a warning is logged.
        k_2.a(Log.WARN, TAG, "setAudioStreamType is not supported");
    }

    @Override
    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public String getDataSource() {
        // Returns null even after setDataSource, because the adapter does not keep the path.
        return null;
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public MediaInfo getMediaInfo() {
        // Always returns null, since no media info is tracked here.
        return null;
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public boolean isLooping() {
        return player.isLooping();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void pause() {
        // Any exception from the inner pause is dropped without logging, so pause always returns
        // normally for an Exception.
        try {
            player.pause();
        } catch (Exception e) {
        }
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void seekTo(long msec) {
        player.seekTo(msec);
    }

    @Override
    public void setDataSource(Context context, Uri uri) {
        player.setDataSource(context, uri);
    }

    @Override
    public void setDataSourceFd(FileDescriptor ffd) {
        // File descriptors are not supported, and callers get an UnsupportedOperationException.
        throw new UnsupportedOperationException("setDataSource(FileDescriptor fd) is not supported");
    }

    @Override
    public void setDataSource(String path) {
        // Exceptions from the inner setDataSource are printed and not rethrown, so this call
        // returns normally for any Exception.
        try {
            player.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        player.setDisplay(sh);
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        // Each listener setter wraps the caller's listener so that the adapter, not the inner
        // player, is passed as the source. The mp argument is ignored.
        player.a(new IMediaPlayer.OnBufferingUpdateListener() {

            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                listener.onBufferingUpdate(OskMediaPlayerAdapter.this, percent);

            }
        });

    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        player.a(new IMediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(IMediaPlayer mp) {
                listener.onCompletion(OskMediaPlayerAdapter.this);

            }
        });

    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        player.a(new IMediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // The caller's boolean is returned to the inner player unchanged. onInfo below
                // does the same.
                return listener.onError(OskMediaPlayerAdapter.this, what, extra);
            }
        });

    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        player.a(new IMediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return listener.onInfo(OskMediaPlayerAdapter.this, what, extra);
            }
        });

    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.a(new IMediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(IMediaPlayer mp) {
                listener.onPrepared(OskMediaPlayerAdapter.this);
            }
        });

    }

    @Override
    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        player.a(new IMediaPlayer.OnSeekCompleteListener() {

            @Override
            public void onSeekComplete(IMediaPlayer mp) {
                listener.onSeekComplete(OskMediaPlayerAdapter.this);
            }
        });

    }

    @Override
    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
        player.a(new IMediaPlayer.OnVideoSizeChangedListener() {

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height) {
                listener.onVideoSizeChanged(OskMediaPlayerAdapter.this, width, height);

            }
        });

    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setSubtitleEnabled(boolean enable) {
        // Subtitles are not supported, and only a warning is logged.
        k_2.a(Log.WARN, TAG, "setKeepInBackground is not supported");
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Goes through AudioFocusVideoPlayer.setVolume, so muting a playing video drops focus and
        // unmuting takes it back.
        player.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    @Override
    public void start() {
        try {
            // Unlike pause, exceptions here are printed before being dropped.
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        // Not wrapped in try/catch, so exceptions from stop reach the caller.
        player.stop();
    }

    @Override
    public int getCurrentTrackIndex() {
        // This getter and the next two only log a warning and return 0.
        k_2.a(Log.WARN, TAG, "getScore is not supported");
        return 0;
    }

    @Override
    public int getBufferedPercent() {
        k_2.a(Log.WARN, TAG, "getVideoSarDen is not supported");
        return 0;
    }

    @Override
    public int getPlayerStatus() {
        k_2.a(Log.WARN, TAG, "getVideoSarNum is not supported");
        return 0;
    }

    /**
     * Not one of the overridden interface methods; it forwards the speed factor unchanged to the
     * inner player.
     */
    public void setRate(float speed) {
        player.setRate(speed);
    }

    @Override
    public boolean isCached() {
        // Reports true whatever the data source is.
        return true;
    }

    @Override
    public void setDataSource(Context context, Uri uri,
                              Map<String, String> headers) {
        // Headers are forwarded to the inner player along with the Uri.
        player.setDataSource(context, uri, headers);
    }

}
