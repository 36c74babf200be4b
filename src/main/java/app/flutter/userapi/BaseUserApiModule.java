/*
 * Receives Flutter method calls on a JSON-coded channel and routes getUserInfo, addFriend and
 * isFriend to abstract handlers that a subclass implements. The arguments of each call are read as
 * a JSON object, and only its uid field is passed on, together with the channel Result that the
 * handler must answer. Any other method name is answered as not implemented.
 */
package app.flutter.userapi;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONObject;

/**
 * UserAPI Flutter module
 */
public abstract class BaseUserApiModule extends FlutterModule implements MethodChannel.MethodCallHandler {
      
    public static final MethodCodec CODEC = JSONMethodCodec.INSTANCE;
    
    public static final String MODULE_NAME = "user";
    public static final String CHANNEL_NAME = "flutter.UserAPIModule";

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        switch (methodCall.method) {
            case "getUserInfo" -> {
                JSONObject arg= (JSONObject) methodCall.arguments;
                // A missing uid becomes the empty string rather than null, so every handler
                // receives a non-null uid; the other two cases read uid the same way.
                String uid = arg.optString("uid", "");
                getUserInfo(uid, result);
            }
            case "addFriend" -> {
                JSONObject arg = (JSONObject) methodCall.arguments;
                String uid = arg.optString("uid", "");
                addFriend(uid, result);
            }
            case "isFriend" -> {
                JSONObject arg = (JSONObject) methodCall.arguments;
                String uid = arg.optString("uid", "");
                isFriend(uid, result);
            }
            default -> result.notImplemented();
        }
    }

    protected abstract void addFriend(String uid, MethodChannel.Result result);
    protected abstract void getUserInfo(String uid, MethodChannel.Result result);
    protected abstract void isFriend(String uid, MethodChannel.Result result);
}
