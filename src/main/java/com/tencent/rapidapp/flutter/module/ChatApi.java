/*
 * Declares an abstract Flutter chat bridge. It decodes JSON method calls into typed abstract
 * operations and maps the "listenNewMsg" stream subscription to start and stop hooks. Subclasses
 * carry out each operation and must answer the Result themselves. Arguments are read with
 * optString and optDouble defaults, so missing keys become "" or 0.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONObject;

public abstract class ChatApi extends FlutterModule implements MethodChannel.MethodCallHandler,
        EventChannel.StreamHandler {
    public static final String CHANNEL_NAME = "flutter.ChatAPIModule";
    public static final String CHANNEL_TYPE = "chat";

    public static final String CHAT_TYPE = "chat";
    /**
     * The JSON codec delivers arguments as JSONObject, which the casts in onMethodCall depend on.
     */
    public static final MethodCodec CODEC = JSONMethodCodec.INSTANCE;
    public static final MethodCodec DEFAULT_CODEC = CODEC;

    /**
     * Names the single stream handled by onListen and onCancel.
     */
    public static final String[] LISTEN_METHODS = new String[] {
            "listenNewMsg",
    };
    @Override
    public void onCancel(Object o) {
        // Arguments that are not strings, and unknown stream names, are ignored.
        if (!(o instanceof String)) {
            return;
        }
        switch ((String)o) {
            case "listenNewMsg" : {
                stopListenNewMsg();
                break;
            }
        }
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        if (!(o instanceof String)) {
            return;
        }
        switch ((String)o) {
            case "listenNewMsg" : {
                startListenNewMsg(eventSink);
                break;
            }
        }
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        switch (methodCall.method) {
            // The only call that reads no arguments.
            case "give_me_five":
                giveMeFive(result);
                break;
            case "getConversationInfo": {
                // Arguments must be a JSON object; a missing friendId is passed on as "".
                String fid = ((JSONObject)methodCall.arguments).optString("friendId", "");
                getConversationInfo(fid, result);
                break;
            }
            case "getStartArgument" : {
                JSONObject jsonObject = (JSONObject) methodCall.arguments;
                String friendId = jsonObject.optString("friendId", "");
                getStartArgument(friendId, result);
                break;
            }
            case "sendTextMessage" : {
                JSONObject jsonObject = (JSONObject) methodCall.arguments;
                String friendId = jsonObject.optString("friendId", "");
                String value = jsonObject.optString("value", "");
                sendTextMessage(friendId, value, result);
                break;
            }
            case "sendImgMessage":
                // This case has no braces, so its variables stay in scope for the rest of the
                // switch, which is why later cases use names such as jsonObject2 and friendId3.
                JSONObject jsonObject = (JSONObject) methodCall.arguments;
                String friendId = jsonObject.optString("friendId", "");
                String imgPath = jsonObject.optString("path", "");
                sendImgMessage(friendId, imgPath, result);
                break;
            case "sendVoiceMessage" : {
                JSONObject jsonObject2 = (JSONObject) methodCall.arguments;
                String friendId2 = jsonObject2.optString("friendId", "");
                String audioId = jsonObject2.optString("audioId", "");
                String audioFile = jsonObject2.optString("audioFile", "");
                // A missing duration is passed on as 0.0.
                double duration = jsonObject2.optDouble("duration", 0);
                sendVoiceMessage(friendId2, audioId, audioFile, duration, result);
                break;
            }
            case "call" : {
                JSONObject jsonObject3 = (JSONObject) methodCall.arguments;
                String friendId3 = jsonObject3.optString("friendId", "");
                String type = jsonObject3.optString("type", "");
                callFriend(friendId3, type, result);
                break;
            }
            default:
                result.notImplemented();
                break;
        }

    }

    /**
     * Receives the sink for each listen; stopListenNewMsg is the matching call on cancel.
     */
    protected abstract void startListenNewMsg(EventChannel.EventSink eventSink);

    protected abstract void stopListenNewMsg();

    protected abstract void giveMeFive(MethodChannel.Result result);

    protected abstract void getConversationInfo(String fid, MethodChannel.Result result);

    protected abstract void getStartArgument(String friendId, MethodChannel.Result result);

    protected abstract void sendTextMessage(String friendId, String value, MethodChannel.Result result);

    protected abstract void sendImgMessage(String friendId, String imgPath, MethodChannel.Result result);

    protected abstract void sendVoiceMessage(String friendId2, String audioId, String audioFile, double duration, MethodChannel.Result result);

    protected abstract void callFriend(String friendId3, String type, MethodChannel.Result result);
}
