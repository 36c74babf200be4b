/*
 * Connects the Flutter method channel created in registerWith to an ImagePickerPlugin, and
 * registers that plugin for activity results and permission results. Incoming calls are routed by
 * method name. Image picking hands its result object on to be answered later, status bar styling
 * answers at once, and any other name reports not implemented.
 */
package app.imagepicker;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Map;

public class ImagePickerChannelHandler implements MethodChannel.MethodCallHandler {
  private final ImagePickerPlugin plugin;

  public ImagePickerChannelHandler(ImagePickerPlugin plugin) {
    this.plugin = plugin;
  }

  public static void registerWith(PluginRegistry.Registrar registrar) {
    final MethodChannel channel = new MethodChannel(registrar.messenger(), "rapidapp_image_picker");
    final ImagePickerPlugin plugin = new ImagePickerPlugin(registrar);
    registrar.addActivityResultListener(plugin);
    registrar.addRequestPermissionsResultListener(plugin);
    channel.setMethodCallHandler(new ImagePickerChannelHandler(plugin));
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals("pickImage")) {
      // Requires the argument map to carry pickCount as an int.
      int pickCount = (int) ((Map<?, ?>) call.arguments).get("pickCount");
      plugin.pickImage(pickCount, call, result);
    } else if (call.method.equals("setStatusBarLight")) {
      boolean light = (boolean) ((Map<?, ?>) call.arguments).get("light");
      plugin.setStatusBarLight(light);
      result.success(null);
    } else {
      result.notImplemented();
    }
  }
}
