/*
 * Plays one audio stream at a time for Flutter through a lazily created LVAudioPlayer and pushes
 * play-state events to the sink that subscribed as "stateChange". The start call returns the fixed
 * id "AudioPlayer001", and stop and changeState act only when given that id. changeState keeps the
 * URL and the caller's userData in two static SparseArrays keyed by System.identityHashCode of the
 * player. The player's callbacks update the playing flag and send a map of state and userData to
 * the sink.
 */
package com.tencent.rapidapp.flutter.module;

import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import app.channel.BaseChannelHandler;
import app.log.Logger;

public class AudioPlayerHandler extends BaseChannelHandler implements AudioPlayer.PlayListener{

    private final static String TAG = "AudioPlayerModule";

    private LVAudioPlayer player;
    private EventChannel.EventSink eventSink;
    /**
     * Set true by onStartPlay and false by onStopPlay and onPlayError; changeState reads it to
     * decide between stopping and starting.
     */
    private boolean playing = false;

    /**
     * Static, so shared by every handler instance; entries are keyed by the identity hash of each
     * handler's own player.
     */
    public static SparseArray<String> playingUrls = new SparseArray<>();
    public static SparseArray<String> userDataMap = new SparseArray<>();

    /**
     * The handler becomes the player's listener only when the player is first created here, so all
     * player access goes through this method.
     */
    private LVAudioPlayer getPlayer() {
        if (player == null) {
            player = new LVAudioPlayer();
            player.setPlayListener(this);
        }
        return player;
    }

    public AudioPlayerHandler(PluginRegistry.Registrar registrar) {
        super(registrar);
    }

    @Override
    public void onCancel(Object o) {
        if (!(o instanceof String)) {
            return;
        }
        Logger.debugRaw(TAG, "onCancel: " + o);
        switch ((String)o) {
            // Only the "stateChange" argument is handled; any other value leaves the sink
            // unchanged.
            case "stateChange" : {
                eventSink = null;
                break;
            }
        }
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        if (!(o instanceof String)) {
            return;
        }
        Logger.debugRaw(TAG, "onListen: " + o);
        switch ((String)o) {
            case "stateChange" : {
                this.eventSink = eventSink;
                break;
            }
        }
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        if ("start".equals(methodCall.method)) {
            String url = methodCall.argument("url");
            Logger.debugRaw(TAG, "onMethodCall: start url : " + url);
            // start plays with a null local path and does not write to the maps, so its events
            // carry whatever userData was stored earlier, or "" if none.
            getPlayer().play(null, url);
            result.success("AudioPlayer001");
        } else if ("stop".equals(methodCall.method)) {
            String playId =methodCall.argument("id");
            if (TextUtils.equals(playId, "AudioPlayer001")) {
                Logger.debugRaw(TAG, "onMethodCall: stop");
                getPlayer().stop();
                result.success(null);
            } else {
                // With an unknown id only a warning is logged, and result is never answered.
                Logger.warnRaw(TAG, "onMethodCall: playerId illegal");
            }
        } else if ("changeState".equals(methodCall.method)) {
            String id = (String) methodCall.argument("userData");
            String url = methodCall.argument("url");
            if (id == null) {
                // A missing userData becomes "", so the stored value is never null.
                id = "";
            }
            String playId =methodCall.argument("id");
            if (TextUtils.equals(playId, "AudioPlayer001")) {
                // Example: while URL A plays, changeState with B stops A, stores B and plays it; a
                // later changeState with B stops it, deletes both entries and starts nothing.
                if (playing) {
                    // The "" default applies when no entry exists, for example after start, which
                    // stores none.
                    String playingUrl = playingUrls.get(System.identityHashCode(getPlayer()), "");
                    Logger.debugRaw(TAG, "onMethodCall: changeState to stop");
                    getPlayer().stop();
                    // TextUtils.equals also treats two null URLs as equal, which takes the delete
                    // branch.
                    if (!TextUtils.equals(playingUrl, url)) {
                        playingUrls.put(System.identityHashCode(getPlayer()), url);
                        userDataMap.put(System.identityHashCode(getPlayer()), id);
                        getPlayer().play(null, url);
                    } else {
                        playingUrls.delete(System.identityHashCode(getPlayer()));
                        userDataMap.delete(System.identityHashCode(getPlayer()));
                    }
                    result.success(null);
                } else {
                    Logger.debugRaw(TAG, "onMethodCall: changeState to play" + " url : " + url);
                    playingUrls.put(System.identityHashCode(getPlayer()), url);
                    userDataMap.put(System.identityHashCode(getPlayer()), id);
                    getPlayer().play(null, url);
                    result.success(null);
                }
            } else {
                Logger.warnRaw(TAG, "onMethodCall: playerId illegal");
            }
        } else {
            super.onMethodCall(methodCall, result);
        }

    }

    @Override
    public void onFramePlay(byte[] bytes) {
    }

    @Override
    public void onStartPlay(String s) {
        playing = true;
        if (eventSink != null) {
            HashMap map = new HashMap<>();
            map.put("state", true);
            // Events are maps of "state" (true here) and "userData"; userData falls back to ""
            // when no entry is stored.
            map.put("userData", userDataMap.get(System.identityHashCode(getPlayer()), ""));
            eventSink.success(map);
        }
    }

    @Override
    public void onStopPlay(String s) {
        playing = false;
        if (eventSink != null) {
            HashMap map = new HashMap<>();
            map.put("state", false);
            map.put("userData", userDataMap.get(System.identityHashCode(getPlayer()), ""));
            eventSink.success(map);
        }
    }

    @Override
    public void onPlayError(int i) {
        // An error is reported exactly like a stop, with state false; the int code is not
        // forwarded.
        playing = false;
        if (eventSink != null) {
            HashMap map = new HashMap<>();
            map.put("state", false);
            map.put("userData", userDataMap.get(System.identityHashCode(getPlayer()), ""));
            eventSink.success(map);
        }
    }
}
