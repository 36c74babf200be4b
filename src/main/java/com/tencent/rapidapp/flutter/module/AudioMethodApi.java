/*
 * Connects Flutter audio calls to one LVAudioPlayer and one UploadingAudioRecorder, both created
 * in onInit, which must run before any other method because every other method dereferences them
 * without a null check. Playback toggles on the URL: playingUrl holds the URL now playing and is
 * cleared on stop, completion or error. Recording goes through prepareBuffer, and the upload
 * outcome comes back later through a callback that answers the saved Result.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.UploadingAudioRecorder;
import com.tencent.melonteam.richmedia.audio.player.IAudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;

import io.flutter.plugin.common.MethodChannel;

import app.log.Logger;

import org.json.JSONObject;

public class AudioMethodApi extends AudioAPIModule {

    private static String TAG = "FlutterChat.AudioMethodAPI";

    private IAudioPlayer player;
    private UploadingAudioRecorder recorder;
    /**
     * URL of the current playback, or null when idle; play compares the requested URL with it to
     * choose between stopping and starting.
     */
    private String playingUrl;

    @Override
    protected void stopPlaying(MethodChannel.Result result) {
        // Clearing the listener first means the listener installed by play, which holds that
        // earlier call's Result, does not receive this stop.
        player.setPlayListener(null);
        player.stop();
        result.success("stopPlay");
        playingUrl = null;
    }

    @Override
    protected void onInit() {
        // The superclass setup runs before the player and recorder exist.
        super.onInit();
        recorder = new UploadingAudioRecorder();
        player = new LVAudioPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the player is released; the recorder is left as it is.
        player.release();
    }

    @Override
    protected void startRecord(MethodChannel.Result result) {
        Logger.infoRaw(TAG, "startRecord...");
        recorder.prepareBuffer();
        result.success(null);
    }

    @Override
    protected void play(String url, String filePath, final MethodChannel.Result result) {
        // A null URL is answered with null and does not touch the player or playingUrl.
        if (url == null) {
            result.success(null);
            return;
        } else {
            // Asking again for the URL that is playing stops it and answers result with
            // "stopPlay".
            if (url.equals(playingUrl)) {
                playingUrl = null;
                player.stop();
                result.success("stopPlay");
                return;
            }
        }
        // Setting playingUrl before starting makes a second request for the same URL take the stop
        // branch above.
        playingUrl = url;
        Logger.infoRaw(TAG, "play:" + playingUrl + ", local path " + filePath);
        player.play(filePath, playingUrl);
        // The listener is attached after play is called, and each play call replaces it with one
        // bound to that call's Result, which gets "playOver" on stop or an error whose code is the
        // player's int code as a string.
        player.setPlayListener(new AudioPlayer.PlayListener() {

            @Override
            public void onFramePlay(byte[] bytes) {

            }

            @Override
            public void onStartPlay(String s) {

            }

            @Override
            public void onStopPlay(String s) {
                result.success("playOver");
                playingUrl = null;
            }

            @Override
            public void onPlayError(int i) {
                result.error(String.valueOf(i), "play error", null);
                playingUrl = null;
            }
        });
    }
    @Override
    protected void stopRecordAndUpload(final MethodChannel.Result result) {
        Logger.infoRaw(TAG, "stopRecordAndUpload...");
        // Only registers the callback; result is answered when the recorder reports upload success
        // or failure, with the numeric code as the error code.
        recorder.setUploadCallback(new UploadingAudioRecorder.UploadCallback() {
            @Override
            public void onUploadError(int i) {
                Logger.infoRaw(TAG, "onRecordError. errorCode:" + i);
                result.error(String.valueOf(i), "audio record error", null);
            }

            @Override
            public void onUploadSuccess(String audioFileName, String file, long length) {
                try {
                    // Keys sent back are audioFile (the name from the callback), audioId (the file
                    // argument) and duration; if building the object throws, the exception is
                    // printed and result is not answered.
                    JSONObject obj = new JSONObject();
                    obj.put("audioFile", audioFileName);
                    obj.put("audioId", file);
                    obj.put("duration", length);
                    result.success(obj);

                    Logger.infoRaw(TAG, "onUploadSuccess..." + obj.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
