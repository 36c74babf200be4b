/*
 * Routes two Flutter publish calls to separate abstract hooks with the same parameters; both read
 * the same JSON keys. Text fields fall back to empty strings, while media, audio and location are
 * passed on as raw JSON. Unknown method names answer notImplemented, and the hooks get the result
 * to answer.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PublishAPIModule extends FlutterModule implements MethodChannel.MethodCallHandler {

    public static final String PUBLISH_METHOD = "publish";

    public static final MethodCodec CODEC = JSONMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case PUBLISH_METHOD: {
                JSONObject json = (JSONObject) call.arguments;
                // optJSONArray and optJSONObject return null instead of throwing when a key is
                // missing or holds another type, so media sent as a string arrives as null. The
                // location object is passed to the hook's pickerInfo parameter.
                publish(json.optString("title", ""), json.optString("content", ""),
                        json.optJSONArray("media"), json.optJSONObject("audio"),
                        json.optJSONObject("location"), result);
                break;
            }
            case "publishFeed": {
                JSONObject json = (JSONObject) call.arguments;
                // publishFeed reads exactly the same keys as publish, so only the hook that
                // receives them differs between the two calls.
                publishFeed(json.optString("title", ""), json.optString("content", ""),
                        json.optJSONArray("media"), json.optJSONObject("audio"),
                        json.optJSONObject("location"), result);
                break;
            }
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     *  发布动态
     */
    protected abstract void publishFeed(String title, String content, JSONArray mediumArrays, JSONObject audioInfo,
                                    JSONObject pickerInfo, MethodChannel.Result result);

    /**
     * 发布动态
     */
    protected abstract void publish(String title, String content, JSONArray mediumArrays, JSONObject audioInfo,
                                    JSONObject pickerInfo, MethodChannel.Result result);

}
