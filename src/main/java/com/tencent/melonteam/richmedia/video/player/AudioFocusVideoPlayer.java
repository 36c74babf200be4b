/*
 * Extends the player base class h_2 so that starting, pausing, stopping and volume changes also
 * take or drop audio focus through AudioFocusUtils, keyed by this instance's identity hash. Focus
 * follows audibility. Starting an unmuted player calls requestFocus, while pausing or stopping an
 * unmuted player, or muting one that is playing, calls abandonFocus. Muting is inferred from the
 * volumes last passed to setVolume here, so volume must be changed through this class for the
 * focus logic to see it.
 */
package com.tencent.melonteam.richmedia.video.player;

import android.content.Context;
import android.media.AudioManager;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.oskplayer.player.h_2;

import app.log.Logger;
import app.util.AudioFocusUtils;

import java.util.concurrent.ConcurrentHashMap;

public class AudioFocusVideoPlayer extends h_2 {
    public static final String LOG_TAG = "OskExoMediaPlayerEx";

    public static AudioManager audioManager =
            (AudioManager) AppGlobals.getAppContext().getSystemService(Context.AUDIO_SERVICE);

    public static ConcurrentHashMap<Integer, Boolean> mutedPlayers = new ConcurrentHashMap<Integer, Boolean>();

    /**
     * Both flags are fixed in the only constructor, true and false, so focus is always handled and
     * muted playback never takes it.
     */
    private final boolean needAudioFocus;

    private final boolean focusOnMute;

    private float leftVolume = 1.0f;

    private float rightVolume = 1.0f;

    /**
     * Identity hash used as the key for every focus call and in log lines, so AudioFocusUtils can
     * tell instances apart.
     */
    private final int instanceId;

    public AudioFocusVideoPlayer() {
        needAudioFocus = true;
        focusOnMute = false;

        instanceId = System.identityHashCode(this);

        Logger.debug(
                LOG_TAG,
                "[%d] created() needAudioFocus=%b focusOnMute=%b",
                instanceId,
                needAudioFocus,
                focusOnMute
        );
    }

    public void setMuted(boolean mute) {
        if (mute) {
            setVolume(0.0f, 0.0f);
        } else {
            setVolume(1.0f, 1.0f);
        }
    }

    /**
     * Calls abandonFocus for this instance. It is used by pause, by stop, and by setVolume when a
     * playing player is muted.
     */
    public void acquireAudioFocus() {
        AudioFocusUtils.abandonFocus(instanceId); // 放弃焦点
    }

    @Override
    public void pause() {
        boolean currentPlaying = isPlaying();

        boolean playerMute = isMuted();

        Logger.debug(LOG_TAG, "[%d] pause() playing=%b playerMute=%b",
                instanceId, currentPlaying, playerMute);
        if (currentPlaying) {
            if (!playerMute || focusOnMute) {
                if (needAudioFocus) {
                    acquireAudioFocus();
                }
            }
            super.pause();
        }
    }

    /**
     * True only when both channels are exactly 0.0f, so setVolume(0.0f, 0.1f) counts as unmuted.
     * It starts false because both fields begin at 1.0f.
     */
    public boolean isMuted() {
        return leftVolume == 0.0f && rightVolume == 0.0f;
    }

    /**
     * Calls requestFocus for this instance. It is used by start and by setVolume when a playing
     * player becomes audible.
     */
    public void releaseAudioFocus() {
        AudioFocusUtils.requestFocus(instanceId); // 请求焦点
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // These flags are read before the new volume is stored and are only logged. The focus
        // decision below checks both again after the change.
        boolean currentPlaying = isPlaying();
        boolean playerMute = isMuted();
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        Logger.debug(LOG_TAG, "[%d] setVolume(%.2f %.2f) playing=%b playerMute=%b",
                instanceId, leftVolume, rightVolume, currentPlaying, playerMute);

        super.setVolume(leftVolume, rightVolume);
        // Focus changes only while playing. For example, setVolume(0,0) during playback calls
        // abandonFocus and setVolume(1,1) calls requestFocus. A change made while idle leaves
        // focus alone until start.
        if (needAudioFocus) {
            if (!isPlaying()) {
                // 如果当前没有播放，焦点不变
            } else if (isMuted()) {
                // 当前播放并静音，释放焦点
                acquireAudioFocus();
            } else {
                // 当前播放并非静音，请求焦点
                releaseAudioFocus();
            }
        }

    }

    @Override
    public void start() {
        boolean currentPlaying = isPlaying();

        boolean playerMute = isMuted();

        Logger.debug(LOG_TAG, "[%d] start() playing=%b playerMute=%b",
                instanceId, currentPlaying, playerMute);
        // Calling start on a player that is already playing does nothing, so focus is not
        // requested twice. Focus is requested before super.start runs.
        if (!currentPlaying) {
            if (!playerMute || focusOnMute) {
                if (needAudioFocus) {
                    releaseAudioFocus();
                }
            }

            super.start();

        }
    }

    @Override
    public void stop() {
        boolean playerMute = isMuted();
        Logger.debug(LOG_TAG, "[%d] stop() playerMute=%b", instanceId, playerMute);
        // Unlike pause, stop drops focus and stops the base player whether or not it was playing.
        if (!playerMute || focusOnMute) {
            if (needAudioFocus) {
                acquireAudioFocus();
            }
        }
        super.stop();

    }
}
