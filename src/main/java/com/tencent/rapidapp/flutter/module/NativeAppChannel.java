/*
 * Handles "openPage" by starting an activity for result with an ACTION_MAIN intent whose data is
 * the given URL, using the registrar's current activity. Every call, whatever its method, is
 * answered with null right away.
 */
package com.tencent.rapidapp.flutter.module;

import android.content.Intent;
import android.net.Uri;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import app.channel.BaseChannelHandler;
import app.log.Logger;

public class NativeAppChannel extends BaseChannelHandler {

    public NativeAppChannel(PluginRegistry.Registrar registrar) {
        super(registrar);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        Logger.errorRaw("NativeAppChannel", "onMethodCall "+methodCall.method);
        if ("openPage".equals(methodCall.method)) {
            String url = methodCall.argument("url");
            Integer requestCode = methodCall.argument("requestCode");
            // A missing requestCode becomes 0.
            if (requestCode == null) {
                requestCode = 0;
            }
            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse(url));
            registrar.activity().startActivityForResult(intent, requestCode);
        }
        // Answered before the launched page returns, so the page's result never reaches this call.
        result.success(null);
    }
}
