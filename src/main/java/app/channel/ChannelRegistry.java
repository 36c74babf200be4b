/*
 * Creates a method channel and an event channel for every key in MethodCodecRegistry.CODECS, and
 * both channels of a key share one handler object. The handler comes from the static
 * handlerFactory if one was set before register runs, otherwise it is a plain BaseChannelHandler.
 * A factory that returns null leaves that key without channels. After the loop, one more method
 * channel named hybrid_stack_manager is bound to a plain BaseChannelHandler.
 */
package app.channel;

import android.util.Log;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.Map;

public class ChannelRegistry {
  public static HandlerFactory handlerFactory;

  public static void setHandlerFactory(HandlerFactory handlerFactory) {
    ChannelRegistry.handlerFactory = handlerFactory;
  }

  public static void register(PluginRegistry.Registrar registrar) {
    for (Map.Entry<String, MethodCodec> entry : MethodCodecRegistry.CODECS.entrySet()) {
      String key = entry.getKey();
      // For example, key "log" yields channel names ending in method.log and event.log.
      String methodChannelName = "com.tencent.pelsavan/method." + key;
      String eventChannelName = "com.tencent.pelsavan/event." + key;
      BaseChannelHandler handler;
      if (handlerFactory == null) {
        handler = new BaseChannelHandler(registrar);
      } else {
        handler = handlerFactory.createHandler(key, registrar);
      }
      if (handler != null) {
        new MethodChannel(registrar.messenger(), methodChannelName, entry.getValue())
            .setMethodCallHandler(handler);
        // Event channels always use the JSON codec, whatever codec the key's method channel got.
        new EventChannel(registrar.messenger(), eventChannelName, JSONMethodCodec.INSTANCE)
            .setStreamHandler(handler);
      }
      // This is logged for every key, including keys whose channels were skipped because the
      // factory returned null.
      Log.e("RapidappApiProxyPlugin", "register " + key + " method/stream channel!");
    }
    new MethodChannel(
        registrar.messenger(),
        "hybrid_stack_manager",
        StandardMethodCodec.INSTANCE)
        .setMethodCallHandler(new BaseChannelHandler(registrar));
  }

  public interface HandlerFactory {
    BaseChannelHandler createHandler(String name, PluginRegistry.Registrar registrar);
  }
}
