/*
 * Dispatches the "getHomeFeeds" Flutter call to the subclass, with a refresh flag read from its
 * JSON arguments and the pending reply; any other method name is answered as not implemented.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONObject;

public abstract class FeedModuleBase extends FlutterModule implements MethodChannel.MethodCallHandler {

    public static final String feedName = "feed";
    public static final MethodCodec codec = JSONMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        final String getHomeFeedsString = "getHomeFeeds";
        switch (methodCall.method) {
            case getHomeFeedsString: {
                JSONObject argJO = (JSONObject) methodCall.arguments;
                // isRefresh is an int, not a boolean: a missing or non-numeric value becomes 0.
                // The arguments must decode to a JSONObject, or the cast fails.
                getHomeFeeds(argJO.optInt("isRefresh", 0), result);
            }
            break;
            default:
                result.notImplemented();
        }
    }

    protected abstract void getHomeFeeds(int isRefresh, MethodChannel.Result result);
}
