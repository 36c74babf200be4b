/*
 * Declares an abstract Flutter share bridge that reads "showTencentObjShare" JSON arguments and
 * passes them to showShare. Missing keys become "", and any other method is reported as not
 * implemented.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONObject;

public abstract class ShareApi extends FlutterModule implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL_NAME = "flutter.ShareAPIModule";
    public static final String SHARE_TYPE = "share";
    /**
     * The JSON codec delivers arguments as JSONObject, as the cast below requires.
     */
    public static final MethodCodec CODEC = JSONMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        switch (methodCall.method) {
            case "showTencentObjShare":
                // The arguments must be a JSON object; url, title, content and thumbImgUrl each
                // fall back to "".
                JSONObject jsonObject = (JSONObject) methodCall.arguments;
                String url = jsonObject.optString("url", "");
                String title = jsonObject.optString("title", "");
                String content = jsonObject.optString("content", "");
                String thumbImgUrl = jsonObject.optString("thumbImgUrl", "");
                showShare(url, title, content, thumbImgUrl, result);
                break;
            default:
                result.notImplemented();
                break;
        }

    }

    /**
     * Implementations receive the Result and must answer it.
     */
    protected abstract void showShare(String url, String title, String content, String thumbImgUrl, MethodChannel.Result result);
}
