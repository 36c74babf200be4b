/*
 * Opens the native mission-submit screen from Flutter and closes the host activity when that
 * screen reports success. The constructor registers this instance as an activity-result listener,
 * so it is offered results from other requests too; it claims only REQUEST_CODE. onMethodCall
 * replies success as soon as the screen is launched, so the Flutter side gets no submit outcome
 * through that reply.
 */
package com.tencent.rapidapp.flutter.module;

import android.app.Activity;
import android.content.Intent;

import com.tencent.melonteam.framework.appbase.TransparentActivity;
import com.tencent.melonteam.ui.missionui.MissionSubmitPresenter;

import app.channel.BaseChannelHandler;

import app.log.Logger;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class MissionApiModule extends BaseChannelHandler implements PluginRegistry.ActivityResultListener {

    private static final String TAG = "RapidApiModule";
    /**
     * Ties startActivityForResult to onActivityResult; requests started elsewhere with code 1000
     * would also be claimed and consumed here.
     */
    public static final int REQUEST_CODE = 1000;

    public MissionApiModule(PluginRegistry.Registrar registrar) {
        super(registrar);
        registrar.addActivityResultListener(this);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false leaves results from other request codes to the other registered
        // listeners.
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        // Only RESULT_OK finishes the host activity; a cancel or any other code still consumes the
        // result but leaves the activity open.
        if (resultCode == Activity.RESULT_OK) {
            registrar.activity().finish();
        }
        return true;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Logger.debugRaw(TAG, "onMethodCall: " + call.method);

        if ("gotoSubmitMission".equals(call.method)) {
            // Flutter arguments are copied into Intent extras under the same keys; a string
            // argument that is absent is stored as a null extra.
            Intent intent = TransparentActivity.makeIntent(registrar.context(), MissionSubmitPresenter.class);
            intent.putExtra("missionTitle", (String) call.argument("missionTitle"));
            intent.putExtra("missionType", (String) call.argument("missionType"));
            intent.putExtra("missionId", (String) call.argument("missionId"));
            intent.putExtra("sessionId", (String) call.argument("sessionId"));
            intent.putExtra("description", (String) call.argument("description"));
            intent.putExtra("reward", ((Integer) call.argument("reward")).intValue());
            // submitNO is always 0 for launches made from this handler.
            intent.putExtra("submitNO", 0);
            intent.putExtra("submitType", (String) call.argument("submitType"));
            intent.putExtra("sexLimit", (Integer) call.argument("sexLimit"));
            String fromType = (String) call.argument("fromType");
            // fromType falls back to FLUTTER when the caller omits it or sends null.
            intent.putExtra("fromType", fromType == null ? "FLUTTER" : fromType);
            registrar.activity().startActivityForResult(intent, REQUEST_CODE);
            result.success(null);
        } else {
            result.notImplemented();
        }
    }
}
