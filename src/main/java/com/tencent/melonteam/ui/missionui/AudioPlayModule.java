/*
 * Exposes audio playback to Hippy scripts as the AudioPlayer native module, running on the bridge
 * thread. Scripts call start, stop or changePlayState. start records the caller's numeric code and
 * hands the uri to one LVAudioPlayer, whose listener callbacks set the playing flag and send
 * audioPlayStateChange events tagged with that code. The stored code is shared state: stop only
 * acts when the caller's code matches the last started one, so a script can tell which request an
 * event belongs to.
 */
package com.tencent.melonteam.ui.missionui;

import android.util.Log;

import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.Player;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.javascriptmodules.EventDispatcher;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import java.util.concurrent.atomic.AtomicBoolean;

@HippyNativeModule(name = "AudioPlayer", thread = HippyNativeModule.Thread.BRIDGE)
public class AudioPlayModule extends HippyNativeModuleBase implements AudioPlayer.PlayListener {
    private static final String TAG = "Hippy.AudioPlayModule";
    private final static String EVENT_PLAY_STATE_CHANGE = "audioPlayStateChange";
    private Player player;
    /**
     * Set only from player callbacks: true on start, false on stop or error. It therefore lags
     * start() until the player reports that playback has begun.
     */
    private AtomicBoolean playing;
    /**
     * Code of the most recent start request whose code parsed. It stays -1 until then and is
     * echoed in every event.
     */
    private int code;

    public AudioPlayModule(HippyEngineContext context) {
        super(context);
        player = new LVAudioPlayer();
        player.setPlayListener(this);
        playing = new AtomicBoolean(false);
        code = -1;
    }

    /**
     * Toggles on the playing flag. For example, while a clip plays, the same call goes to stop,
     * which halts it only if param's code equals the stored code.
     */
    @HippyMethod(name = "changePlayState")
    public void changePlayState(HippyMap param) {
        Log.d(TAG, "changePlayState: " + playing);
        if (playing.get()) {
            stop(param);
        }else{
            start(param);
        }
    }

    /**
     * Not exposed to scripts as a Hippy method; it stops the shared player and then releases it.
     */
    public void forceStop() {
        player.stop();
        player.release();
    }


    @Override
    public void onFramePlay(byte[] bytes) {

    }

    @Override
    public void onPlayError(int error) {
        Log.d(TAG, "onPlayError: ");
        playing.set(false);

        HippyMap audioPlayStateParams = new HippyMap();
        audioPlayStateParams.pushInt("code", code);
        audioPlayStateParams.pushString("playState", "error");
        audioPlayStateParams.pushInt("errorCode", error);

        // The event reaches the script side through EventDispatcher; its payload carries code,
        // playState and, here, errorCode.
        mContext.getModuleManager().getJavaScriptModule(EventDispatcher.class).receiveNativeEvent(EVENT_PLAY_STATE_CHANGE, audioPlayStateParams);
    }

    @Override
    public void onStartPlay(String s) {
        Log.d(TAG, "onStartPlay: ");
        playing.set(true);

        HippyMap audioPlayStateParams = new HippyMap();
        audioPlayStateParams.pushInt("code", code);
        audioPlayStateParams.pushString("playState", "playing");

        mContext.getModuleManager().getJavaScriptModule(EventDispatcher.class).receiveNativeEvent(EVENT_PLAY_STATE_CHANGE, audioPlayStateParams);

    }

    @Override
    public void onStopPlay(String s) {
        Log.d(TAG, "onStopPlay: ");
        playing.set(false);

        HippyMap audioPlayStateParams = new HippyMap();
        audioPlayStateParams.pushInt("code", code);
        audioPlayStateParams.pushString("playState", "stop");

        mContext.getModuleManager().getJavaScriptModule(EventDispatcher.class).receiveNativeEvent(EVENT_PLAY_STATE_CHANGE, audioPlayStateParams);
    }


    @HippyMethod(name = "start")
    public void start(HippyMap param) {
        Log.d(TAG, "start: " + param);
        String path = param.getString("uri");
        try {
            // The code is parsed before play, so a missing or non-numeric code throws
            // NumberFormatException, skips playback and keeps the previous code.
            code = Integer.parseInt(param.getString("code"));
            player.play(path);
        } catch (NumberFormatException e) {
            Log.w(TAG, "start: ignore", e);
        }
    }

    @HippyMethod(name = "stop")
    public void stop(HippyMap param) {
        Log.d(TAG, "stop: " + param);
        try {
            // This local shadows the field. A stop for an older request, e.g. code 5 while 7 is
            // playing, is ignored.
            int code = Integer.parseInt(param.getString("code"));
            if (code == this.code) {
                player.stop();
            }
        } catch (NumberFormatException e) {
            Log.w(TAG, "stop: ignore", e);
        }

    }
}
