/*
 * Opens a page named by a URL from Flutter through an ACTION_VIEW intent. When a positive request
 * code is given, it replies only after that page returns. pendingResults holds the waiting Flutter
 * result, keyed by request code, between onMethodCall and onActivityResult, and the entry is
 * removed when the result comes back. Result extras are turned into a map by bundleToMap before
 * they are sent to Flutter.
 */
package com.tencent.rapidapp.flutter.module;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Toast;

import app.channel.BaseChannelHandler;

import app.log.Logger;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

public class PageRouterModule extends BaseChannelHandler implements PluginRegistry.ActivityResultListener {

    private static final String TAG = "RapidApiModule";

    /**
     * Holds at most one waiting result per request code; putting the same code again replaces the
     * stored result.
     */
    private SparseArray<MethodChannel.Result> pendingResults = new SparseArray<>();

    public PageRouterModule(PluginRegistry.Registrar registrar) {
        super(registrar);
    }

    // 简单处理bundle
    private Map<String, Object> bundleToMap(Bundle bundle) {
        // Keeps only Boolean, String, Integer and Double values and recurses into nested Bundles.
        // Other types, such as Long or arrays, and null values are logged and dropped. A null
        // bundle gives null, and an empty bundle gives an empty map.
        if (bundle == null) {
            return null;
        }
        Map<String, Object> result = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Boolean || value instanceof String || value instanceof Integer || value instanceof Double) {
                result.put(key, value);
            } else if (value instanceof Bundle) {
                result.put(key, bundleToMap((Bundle) value));
            } else {
                Logger.warnRaw(TAG, "value type un-support : " + value);
            }
        }
        return result;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // The entry is removed before the null check, so it is cleared whichever branch follows;
        // no entry means openPage did not start this request.
        MethodChannel.Result result = pendingResults.get(requestCode);
        pendingResults.remove(requestCode);
        if (result != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    result.success(bundleToMap(data.getExtras()));
                } else {
                    result.success(null);
                }
            } else {
                // Any code other than OK, including RESULT_CANCELED (0), becomes an error whose
                // code string holds it, for example "resultCode=0".
                result.error("resultCode=" + resultCode, null, null);
            }
        }
        // Returns true only when a stored result was answered, so results for other codes stay
        // available to other listeners.
        return result != null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Logger.debugRaw(TAG, "onMethodCall: " + call.method);

        if ("openPage".equals(call.method)) {
            String url = call.argument("url");
            Integer requestCode = call.argument("requestCode");

            Logger.debugRaw("ProxyApiHandler", "openPage : " + url + ", requestCode : " + requestCode);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Checks that some activity can take the URL before launching, because startActivity
            // throws ActivityNotFoundException when none can.
            boolean canHandle = registrar.context().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
            if (canHandle) {
                // A zero, negative or absent code launches without waiting. For example,
                // requestCode 5 stores the result and replies in onActivityResult, while 0 replies
                // success at once.
                if (requestCode != null && requestCode > 0) {
                    pendingResults.put(requestCode, result);
                    registrar.activity().startActivityForResult(intent, requestCode);
                } else {
                    registrar.activity().startActivity(intent);
                    result.success(null);
                }
            } else {
                // When no activity matches, a short toast is shown and the call answers
                // notImplemented instead of an error.
                Toast.makeText(registrar.context(), "\u627e\u4e0d\u5230\u76ee\u6807\u9875\u9762", Toast.LENGTH_SHORT).show();
                result.notImplemented();
            }
        } else {
            result.notImplemented();
        }
    }
}
