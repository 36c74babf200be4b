/*
 * Dispatches Flutter method calls for account data: onMethodCall maps the getCurrentUid method
 * name to an abstract hook that a subclass fills in and answers notImplemented for any other name.
 * The channel name and the JSON codec are public constants, so the code that builds the matching
 * channel can use the same values.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

public abstract class AccountAPIModule extends FlutterModule implements MethodChannel.MethodCallHandler {

    public static final String CHANNEL_NAME = "flutter.AccountAPIModule";
    public static final String ACCOUNT_NAME = "account";

    public static final MethodCodec CODEC = JSONMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "getCurrentUid":
                getCurrentUid(result);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    protected abstract void getCurrentUid(MethodChannel.Result result);
}
