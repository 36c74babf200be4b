/*
 * Dispatches the "getLocation" Flutter call to the subclass's getLocation with the pending reply,
 * which the subclass must answer; every other method name gets a not-implemented reply, and calls
 * and replies use the JSON codec.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

public abstract class LocationModuleBase extends FlutterModule implements MethodChannel.MethodCallHandler {

  public static final String lbsName = "lbs";
  public static final MethodCodec codec = JSONMethodCodec.INSTANCE;

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    final String getLocationName = "getLocation";
    switch (methodCall.method) {
      case getLocationName: {
        getLocation(result);
      }
      break;
      default:
        result.notImplemented();
    }
  }

  protected abstract void getLocation(MethodChannel.Result result);
}
