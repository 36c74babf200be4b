/*
 * Accepts "reportException" calls carrying a JSON object and forwards its message, stack and
 * routes strings, plus the reply, to the subclass; other method names are answered as not
 * implemented.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import org.json.JSONObject;

public abstract class ExceptionReportModuleBase extends FlutterModule implements MethodChannel.MethodCallHandler {

  public static final String exceptionName = "exception";
  public static final MethodCodec codec = JSONMethodCodec.INSTANCE;

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    final String reportException = "reportException";
    switch (methodCall.method) {
      case reportException: {
        JSONObject argJO = (JSONObject)methodCall.arguments;
        // Each missing field falls back to an empty string, so the subclass receives non-null text
        // for all three.
        reportException(
                argJO.optString("message", ""),
                argJO.optString("stack", ""),
                argJO.optString("routes", ""),
                result
        );
      }
      break;

      default:
        result.notImplemented();
    }
  }

  protected abstract void reportException(String message, String stack, String routes, MethodChannel.Result result);
}
