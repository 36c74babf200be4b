/*
 * Declares an abstract Flutter toast bridge that passes four methods to abstract hooks with the
 * raw call argument rather than a map. Any other method is reported as not implemented.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

public abstract class ToastApi extends FlutterModule implements MethodChannel.MethodCallHandler {
    public static final String CHANNEL_NAME = "flutter.ToastAPIModule";
    public static final String TOAST_TYPE = "toast";

    /**
     * The standard codec delivers plain values: a String for show, success and error, and an
     * Integer for loading.
     */
    public static final MethodCodec CODEC = StandardMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        switch (methodCall.method) {
            case "show":
                // A null argument passes the cast and reaches the hook as null.
                String msg = (String) methodCall.arguments;
                show(msg, result);
                break;
            case "success":
                String msg2 = (String) methodCall.arguments;
                showSuccess(msg2, result);
                break;
            case "error":
                String msg3 = (String) methodCall.arguments;
                showError(msg3, result);
                break;
            case "loading":
                // Unboxing requires an Integer argument; null or another type throws here before
                // the hook runs.
                int timeout = (Integer) methodCall.arguments;
                showLoading(timeout, result);
                break;
            default:
                result.notImplemented();
                break;
        }

    }

    protected abstract void show(String msg, MethodChannel.Result result);

    protected abstract void showSuccess(String msg, MethodChannel.Result result);

    protected abstract void showError(String msg, MethodChannel.Result result);

    /**
     * The timeout arrives as given, with no unit conversion.
     */
    protected abstract void showLoading(int timeout, MethodChannel.Result result);

}
