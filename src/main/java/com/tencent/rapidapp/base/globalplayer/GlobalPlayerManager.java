/*
 * Lazily created singleton around the system AudioManager that takes and releases transient audio
 * focus on the music stream. It passes no focus-change listener, so focus loss is never observed.
 */
package com.tencent.rapidapp.base.globalplayer;

import android.content.Context;
import android.media.AudioManager;

import com.tencent.melonteam.util.app.AppGlobals;

public class GlobalPlayerManager {
    private static final String TAG = "GlobalPlayerManager";

    private static GlobalPlayerManager instance;
    private final AudioManager audioManager;

    public static GlobalPlayerManager getInstance() {
        if (instance == null) {
            instance = new GlobalPlayerManager();
        }
        return instance;
    }

    private GlobalPlayerManager() {
        audioManager = (AudioManager) AppGlobals.getAppContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Transient gain asks other players to pause briefly; abandonFocus releases it with the same
     * null listener.
     */
    public void requestFocus() {
        audioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public void abandonFocus() {
        audioManager.abandonAudioFocus(null);
    }
}
