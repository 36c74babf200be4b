/*
 * Default handler that serves one method channel and one event channel at once: it keeps the
 * registrar for subclasses, acknowledges every method call and never sends stream events.
 */
package app.channel;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class BaseChannelHandler implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler {

    protected final PluginRegistry.Registrar registrar;

    public BaseChannelHandler(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Any method gets a null success, so unhandled calls still complete on the Dart side
        // instead of reporting not-implemented.
        result.success(null);
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
    }

    @Override
    public void onCancel(Object arguments) {
    }
}
