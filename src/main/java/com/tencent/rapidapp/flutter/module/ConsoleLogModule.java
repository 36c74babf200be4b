/*
 * Writes each Flutter log message to the app logger under the shared tag "Flutter.console", at the
 * level the call chose, then replies success with null so the Dart-side call completes.
 */
package com.tencent.rapidapp.flutter.module;

import app.log.Logger;

import io.flutter.plugin.common.MethodChannel;

public class ConsoleLogModule extends LogModuleBase {

  final static String consoleTag = "Flutter.console";

  @Override
  protected void debug(String msg, MethodChannel.Result result) {
    Logger.d(consoleTag, msg);
    result.success(null);
  }

  @Override
  protected void error(String msg, MethodChannel.Result result) {
    Logger.e(consoleTag, msg);
    result.success(null);
  }

  @Override
  protected void warn(String msg, MethodChannel.Result result) {
    Logger.w(consoleTag, msg);
    result.success(null);
  }

  @Override
  protected void info(String msg, MethodChannel.Result result) {
    Logger.i(consoleTag, msg);
    result.success(null);
  }
}
