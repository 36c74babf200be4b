/*
 * Routes Flutter audio calls to abstract hooks that a subclass implements: start recording, stop
 * and upload, play and stop playing. Unknown method names answer notImplemented. Only play reads
 * arguments; the other hooks get the result alone and reply through it themselves.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONObject;

public abstract class AudioAPIModule extends FlutterModule implements MethodChannel.MethodCallHandler {

    public static final String AUDIO_NAME = "audio";

    public static final MethodCodec CODEC = JSONMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "startRecord":
                startRecord(result);
                break;
            case "stopRecordAndUpload":
                stopRecordAndUpload(result);
                break;
            case "play": {
                // With the JSON codec the arguments arrive as a JSONObject; a missing audioId or
                // extra key becomes an empty string rather than null before play is called.
                JSONObject json = (JSONObject) call.arguments;
                play(json.optString("audioId", ""), json.optString("extra", ""), result);
                break;
            }
            case "stop":
                stopPlaying(result);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * Called with no arguments; the subclass decides when to answer the result, since the
     * dispatcher sends nothing itself.
     */
    protected abstract void startRecord(MethodChannel.Result result);

    protected abstract void stopRecordAndUpload(MethodChannel.Result result);

    protected abstract void play(String audioId, String extra, MethodChannel.Result result);

    protected abstract void stopPlaying(MethodChannel.Result result);
}
