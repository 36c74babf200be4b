/*
 * Bridges a Flutter method channel and an event channel to a keyboard input implementation.
 * "showKeyBoard" and "hideKeyBoard" calls go to showKeyboard and hideKeyboard with the pending
 * reply. When Flutter listens on the event channel with the argument "listen_ContentCommit", the
 * subclass receives the event sink to push committed text through. Cancelling with the same name
 * calls stopListening.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

public abstract class InputAPIModuleBase extends FlutterModule
    implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler {

  public static final String channelName = "flutter.InputAPIModule";
  public static final String moduleName = "input";
  public static final String inputKey = "input";
  public static final MethodCodec codec = JSONMethodCodec.INSTANCE;
  /**
   * Events use the same JSON codec as method calls.
   */
  public static final MethodCodec eventCodec = codec;
  /**
   * Lists the only stream name that onListen and onCancel act on.
   */
  public static final String[] eventNames = {"listen_ContentCommit"};

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    final String showKeyBoard = "showKeyBoard";
    final String hideKeyBoard = "hideKeyBoard";
    switch (methodCall.method) {
      case showKeyBoard:
        showKeyboard(result);
        break;
      case hideKeyBoard:
        hideKeyboard(result);
        break;
      default:
        result.notImplemented();
    }
  }

  @Override
  public void onListen(Object args, EventChannel.EventSink eventSink) {
    // A listen request whose argument is not a String, or names another stream, is ignored
    // silently, and no sink is handed on.
    if (!(args instanceof String)) {
      return;
    }
    String eventName = (String) args;
    switch (eventName) {
      case "listen_ContentCommit":
        startListening(eventSink);
        break;
    }

  }

  @Override
  public void onCancel(Object args) {
    if (!(args instanceof String)) {
      return;
    }
    String eventName = (String) args;
    switch (eventName) {
      case "listen_ContentCommit":
        stopListening();
        break;
    }
  }

  protected abstract void startListening(EventChannel.EventSink eventSink);

  protected abstract void stopListening();

  protected abstract void showKeyboard(MethodChannel.Result result);

  protected abstract void hideKeyboard(MethodChannel.Result result);
}
