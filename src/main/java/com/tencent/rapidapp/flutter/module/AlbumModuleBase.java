/*
 * Routes Flutter method calls coded as JSON: the single method "openAlbum" goes to the subclass's
 * openAlbum with the pending reply, and every other method name is answered as not implemented.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.FlutterModule;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

public abstract class AlbumModuleBase extends FlutterModule implements MethodChannel.MethodCallHandler {

  public static final String albumName = "localAlbum";
  public static final MethodCodec codec = JSONMethodCodec.INSTANCE;

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    // A final local String set from a literal is a compile-time constant, which is what lets it
    // serve as a case label.
    final String openAlbumName = "openAlbum";
    switch (methodCall.method) {
      case openAlbumName: {
        openAlbum(result);
      }
      break;
      default:
        result.notImplemented();
    }
  }

  protected abstract void openAlbum(MethodChannel.Result result);
}
