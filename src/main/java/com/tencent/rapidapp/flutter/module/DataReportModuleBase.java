/*
 * Receives "report" calls whose arguments decode to a JSON object. It normalises the four text
 * fields, the params object and the real-time flag, then hands them with the reply to the
 * subclass's reportData, which must answer the reply. Any other method is answered as not
 * implemented.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONObject;

public abstract class DataReportModuleBase extends FlutterModule implements MethodChannel.MethodCallHandler {

  public static final String channelName = "flutter.DataReportModule";
  public static final String moduleName = "dataReport";
  public static final MethodCodec codec = JSONMethodCodec.INSTANCE;

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    final String report = "report";
    switch (methodCall.method) {
      case report: {
        // The cast expects the JSON codec to have decoded the arguments into a JSONObject; a null
        // or non-object argument fails here.
        JSONObject argJO = (JSONObject) methodCall.arguments;
        // isNull is true both for a missing key and for an explicit JSON null, so either becomes
        // an empty string; params may still be null, and isRealTime falls back to false.
        reportData(
                argJO.isNull("uid") ? "" : argJO.optString("uid", ""),
                argJO.isNull("domain") ? "" : argJO.optString("domain", ""),
                argJO.isNull("module") ? "" : argJO.optString("module", ""),
                argJO.isNull("action") ? "" : argJO.optString("action", ""),
                argJO.optJSONObject("params"),
                argJO.optBoolean("isRealTime", false),
                result
        );
      }
      break;
      default:
        result.notImplemented();
    }
  }

  protected abstract void reportData(String uid, String domain, String module, String action,
                                     JSONObject params, boolean isRealTime,
                                     MethodChannel.Result result);
}
