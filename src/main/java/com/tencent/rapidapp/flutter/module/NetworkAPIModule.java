/*
 * Forwards a raw request from Flutter to a subclass's sendPackage hook. Unlike the JSON-coded
 * modules, it uses the standard codec, so arguments arrive as a Map and the payload can arrive as
 * a byte array. Unknown method names answer notImplemented.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.Map;

public abstract class NetworkAPIModule extends FlutterModule implements MethodChannel.MethodCallHandler {

    public static final String NETWORK_NAME = "network";
    public static final String CHANNEL_NAME = "flutter.NetworkAPIModule";

    public static final MethodCodec CODEC = StandardMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "sendPackage": {
                Map params = (Map) call.arguments;
                // Each field is type-checked rather than cast blindly: a non-String cmd becomes an
                // empty string, a non-byte[] pkg becomes null, and any Number timeout is truncated
                // to int (for example 3000.7 becomes 3000), otherwise 0.
                Object argCmd = params.get("cmd");
                String cmd = argCmd instanceof String ? (String) argCmd : "";
                Object argPkg = params.get("pkg");
                byte[] pkg = argPkg instanceof byte[] ? (byte[]) argPkg : null;
                Object argTimeout = params.get("timeout");
                int timeout = argTimeout instanceof Number ? ((Number) argTimeout).intValue() : 0;
                sendPackage(cmd, pkg, timeout, result);
                break;
            }
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * Receives already-defaulted values, so cmd is never null but pkg may be, and timeout may be
     * 0.
     */
    protected abstract void sendPackage(String cmd, byte[] pkg, int timeout, MethodChannel.Result result);
}
