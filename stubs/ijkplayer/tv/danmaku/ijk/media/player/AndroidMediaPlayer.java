// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.AndroidMediaPlayer, Bilibili): an IMediaPlayer that
// hands each call on to Android's MediaPlayer and its events back to the IMediaPlayer listeners. A call that
// the MediaPlayer's state refuses throws IMediaPlayer.PlayerException. Players of the app's player SDK
// stand-in can be built on it.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

public class AndroidMediaPlayer implements IMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private boolean looping;
    private OnLoopStartListener onLoopStartListener;
    private OnCompletionListener onCompletionListener;
    private String dataSource;

    public AndroidMediaPlayer() {
        player.setOnCompletionListener(mp -> {
            if (looping) {
                // Starts over by hand, so that each new loop is reported.
                player.start();
                if (onLoopStartListener != null) {
                    onLoopStartListener.onLoopStart(this);
                }
            } else if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
    }

    public void setDataSource(String path) throws IOException {
        try {
            player.setDataSource(path);
            dataSource = path;
        } catch (IllegalStateException e) {
            throw new PlayerException(e.getMessage());
        }
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(Context context, Uri uri) {
        setDataSource(context, uri, null);
    }

    /**
     * An IOException from MediaPlayer leaves this method as the unchecked PlayerException, while
     * ijkplayer's IMediaPlayer declares this call to throw IOException.
     */
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        try {
            player.setDataSource(context, uri, headers);
        } catch (IOException | IllegalStateException e) {
            throw new PlayerException(e.getMessage());
        }
    }

    /** Back to the idle state, with no source. */
    public void reset() {
        player.reset();
    }

    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    public boolean isLooping() {
        return looping;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    /** Plays at the given speed (1 is normal). */
    public void setRate(float speed) {
        player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void prepareAsync() {
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            throw new PlayerException(e.getMessage());
        }
    }

    public void start() {
        try {
            player.start();
        } catch (IllegalStateException e) {
            throw new PlayerException(e.getMessage());
        }
    }

    public void pause() {
        try {
            player.pause();
        } catch (IllegalStateException e) {
            throw new PlayerException(e.getMessage());
        }
    }

    public void stop() {
        try {
            player.stop();
        } catch (IllegalStateException e) {
            throw new PlayerException(e.getMessage());
        }
    }

    public void seekTo(long msec) {
        try {
            player.seekTo((int) msec);
        } catch (IllegalStateException e) {
            throw new PlayerException(e.getMessage());
        }
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    /**
     * Only stores the flag, and the MediaPlayer is never set to loop, unlike ijkplayer's
     * AndroidMediaPlayer, which passes it on to MediaPlayer.setLooping. Here each play still runs
     * to completion, and the listener set in the constructor starts it again, so onCompletion is
     * not called while the flag is set.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(this));
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnLoopStartListener(OnLoopStartListener listener) {
        onLoopStartListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener == null ? null
                : (mp, width, height) -> listener.onVideoSizeChanged(this, width, height));
    }

    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    public void setOnInfoListener(OnInfoListener listener) {
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(this, what, extra));
    }
}
