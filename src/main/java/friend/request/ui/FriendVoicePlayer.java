/*
 * Wraps an LVAudioPlayer to play friend-request voice clips and tracks whether a clip is playing.
 * The playing flag is changed only inside the listener that setPlaybackListener installs, so that
 * method must be called before play for isPlaying to report anything but false.
 */
package friend.request.ui;

import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;

/**
 * 好友申请的语音播放, 记录当前是否在播放
 */
@Deprecated
public class FriendVoicePlayer {

    private com.tencent.melonteam.richmedia.audio.player.AudioPlayer player;
    /**
     * Set true on start, false on stop or error; never set by play or stop directly.
     */
    private boolean playing;

    public FriendVoicePlayer() {
        player = new LVAudioPlayer();
    }

    public void stop() {
        player.stop();
    }

    public void play(String path) {
        player.play(path);
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * The wrapper updates the flag before forwarding each event, so the caller's listener already
     * sees the new isPlaying value. Frame data is not forwarded.
     */
    public void setPlaybackListener(final AudioPlayer.PlayListener listener) {
        player.setListener(new AudioPlayer.PlayListener() {
            @Override
            public void onStartPlay(String absoluteFilePath) {
                playing = true;
                listener.onStartPlay(absoluteFilePath);
            }

            @Override
            public void onStopPlay(String absoluteFilePath) {
                playing = false;
                listener.onStopPlay(absoluteFilePath);
            }

            @Override
            public void onPlayError(int errorCode) {
                playing = false;
                listener.onPlayError(errorCode);
            }

            @Override
            public void onFramePlay(byte[] bytes) {
                // no use
            }
        });
    }
}
