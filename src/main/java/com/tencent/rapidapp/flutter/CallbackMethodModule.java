/*
 * Base for Flutter method-channel modules that answer a call with a numeric id and later push
 * results back to Dart by invoking a method on that same channel. replyCallbackId returns the id
 * to Dart and remembers it. invokeCallback then wraps each payload in a JSON string that carries
 * that id, a completion flag and the optional args. CallbackMethodHandler creates the module
 * through ModuleFactory on the first call, hands it the channel and forwards every call to it.
 */
package com.tencent.rapidapp.flutter;

import androidx.annotation.NonNull;

import app.log.Logger;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收flutter端对应的{@link MethodChannel}类型请求并通过handlerId回调flutter的原生模块
 */
@Deprecated
public abstract class CallbackMethodModule extends FlutterModule implements MethodChannel.MethodCallHandler{

    private static final String TAG = "MethodWithCallbackAPIMo";
    /**
     * Holds only the most recent id passed to replyCallbackId; every later invokeCallback is
     * tagged with it.
     */
    protected int callbackId;
    private MethodChannel channel;

    public void setChannel(MethodChannel methodChannel) {
        this.channel = methodChannel;
    }

    public MethodChannel getChannel() {
        return channel;
    }

    public int getCallbackId() {
        return callbackId;
    }

    /**
     * result.success(callbackId)
     */
    public void replyCallbackId(MethodChannel.Result result, int callbackId) {
        this.callbackId = callbackId;
        result.success(callbackId);
        Logger.debug(TAG, "result callId");
    }

    /**
     *  调用flutter端的method，参数为JSON字符串：
     *   {
     *     "handlerId": callbackId,
     *     "isComplete": 1或0,
     *     "args": arg
     *   }
     */
    public void invokeCallback(String method, String arg, boolean isComplete) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("handlerId", getCallbackId());
            // The boolean is sent as 1 or 0; for example, true gives "isComplete":1.
            jsonObject.putOpt("isComplete", isComplete ? 1 : 0);
            if (arg != null) {
                jsonObject.put("args", arg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is sent as a JSON string, not as a map, so the Dart side must decode it.
        getChannel().invokeMethod(method, jsonObject.toString());
    }

    @Override
    public abstract void onMethodCall(MethodCall methodCall, MethodChannel.Result result);

    public static final class CallbackMethodHandler implements MethodChannel.MethodCallHandler {
        private Class<? extends CallbackMethodModule> moduleClass;

        private ModuleFactory moduleFactory;

        private MethodChannel channel;

        private CallbackMethodModule module;

        CallbackMethodHandler(@NonNull Class<CallbackMethodModule> moduleClass, @NonNull ModuleFactory moduleFactory, @NonNull MethodChannel channel) {
            this.moduleClass = moduleClass;
            this.moduleFactory = moduleFactory;
            this.channel = channel;
        }

        @Override
        public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            // The module and its channel are resolved once and cached. If creation fails, the call
            // is answered with notImplemented and creation is tried again on the next call.
            if (module == null) {
                module = this.moduleFactory.getModule(moduleClass, true);
                if (module != null) {
                    module.setChannel(channel);
                }
            }
            if (module != null) {
                module.onMethodCall(methodCall, result);
            } else {
                result.notImplemented();
            }
        }
    }
}
