// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IMediaPlayer, Bilibili), as the player SDK that the
// app uses extends it: the player's listeners and the error of a call in the wrong state. AndroidMediaPlayer
// is a player of this kind on Android's MediaPlayer.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    /** A call that the player's state does not allow. */
    class PlayerException extends IllegalStateException {
        public PlayerException(String message) {
            super(message);
        }
    }

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    /** A looping player starts over. */
    interface OnLoopStartListener {
        void onLoopStart(IMediaPlayer mp);
    }
}
