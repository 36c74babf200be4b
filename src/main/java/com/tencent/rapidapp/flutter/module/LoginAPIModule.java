/*
 * Handles the Flutter login call by reading a single flag and handing it, with the result, to an
 * abstract handleLogin hook. Any other method name answers notImplemented.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONObject;

public abstract class LoginAPIModule extends FlutterModule implements MethodChannel.MethodCallHandler {

    public static final String LOGIN_METHOD = "login";

    public static final MethodCodec CODEC = JSONMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case LOGIN_METHOD: {
                // The wire key is lowercase fakedata, and it defaults to false when absent, so a
                // call without the flag asks for real data.
                JSONObject json = (JSONObject) call.arguments;
                handleLogin(json.optBoolean("fakedata", false), result);
                break;
            }
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * 登录
     *
     * @param fakeData true表示使用fakeData, false表示使用真实数据
     */
    protected abstract void handleLogin(boolean fakeData, MethodChannel.Result result);
}
