/*
 * Routes Flutter log calls named "d", "e", "w" and "i" to the subclass's debug, error, warn and
 * info methods, passing the message and the reply; unknown names are answered as not implemented.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

public abstract class LogModuleBase extends FlutterModule implements MethodChannel.MethodCallHandler {

  public static final String logName = "log";
  /**
   * Unlike the other bases here, this one uses the standard binary codec, so the argument arrives
   * as a plain Java value rather than a JSON object.
   */
  public static final MethodCodec codec = StandardMethodCodec.INSTANCE;

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    final String logD = "d";
    final String logE = "e";
    final String logW = "w";
    final String logI = "i";
    switch (methodCall.method) {
      case logD:
        // The argument must be a String or null; any other type fails the cast.
        debug((String) methodCall.arguments, result);
        break;
      case logE:
        error((String) methodCall.arguments, result);
        break;
      case logW:
        warn((String) methodCall.arguments, result);
        break;
      case logI:
        info((String) methodCall.arguments, result);
        break;
      default:
        result.notImplemented();
    }
  }

  protected abstract void debug(String msg, MethodChannel.Result result);
  protected abstract void error(String msg, MethodChannel.Result result);
  protected abstract void warn(String msg, MethodChannel.Result result);
  protected abstract void info(String msg, MethodChannel.Result result);
}
