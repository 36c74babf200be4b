/*
 * Handles openPage by starting an ACTION_VIEW activity for the given URL through the registrar's
 * activity; every other method is only acknowledged.
 */
package app.channel;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class NativeAppHandler extends BaseChannelHandler {

  public NativeAppHandler(PluginRegistry.Registrar registrar) {
    super(registrar);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    Log.e("NativeAppChannel", "onMethodCall " + call.method);
    if ("openPage".equals(call.method)) {
      String url = call.argument("url");
      Integer integer = call.argument("requestCode");
      // A missing requestCode argument defaults to 0.
      int requestCode = integer != null ? integer.intValue() : 0;
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      registrar.activity().startActivityForResult(intent, requestCode);
    }
    // The reply is sent right after the launch; the activity result goes to that activity, not
    // back over this channel.
    result.success(null);
  }
}
