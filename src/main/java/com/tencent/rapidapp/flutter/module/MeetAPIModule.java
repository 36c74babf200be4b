/*
 * Routes Flutter meet calls to abstract hooks: opening the guide page, opening the meet setting
 * page, and starting a meet chat with a uid. Only startMeetChat reads arguments. Unknown names
 * answer notImplemented, and each hook gets the result to answer.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONObject;

public abstract class MeetAPIModule extends FlutterModule implements MethodChannel.MethodCallHandler {

    public static final String MEET_METHOD = "meet";

    public static final MethodCodec CODEC = JSONMethodCodec.INSTANCE;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "openGuidePage":
                openGuidePage(result);
                break;
            case "openMeetSettingPage":
                openMeetSettingPage(result);
                break;
            case "startMeetChat": {
                // The isNull check comes first, so both a missing uid key and an explicit JSON
                // null leave uid as an empty string. optString alone might turn a JSON null into
                // text rather than empty, depending on the JSON library.
                JSONObject arguments = (JSONObject) call.arguments;
                String uid = "";
                if (!arguments.isNull("uid")) {
                    uid = arguments.optString("uid", "");
                }
                startMeetChat(uid, result);
                break;
            }
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * 开始相遇引导页
     */
    protected abstract void openGuidePage(MethodChannel.Result result);

    /**
     * 开始相遇设置引导页
     */
    protected abstract void openMeetSettingPage(MethodChannel.Result result);
    /**
     * 开始相遇会话
     */
    protected abstract void startMeetChat(String uid, MethodChannel.Result result);
}
