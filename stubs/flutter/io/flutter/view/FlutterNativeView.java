// Stand-in for Flutter's engine (io.flutter.view.FlutterNativeView): the engine behind Flutter views and its
// messenger. No Dart code runs here: a message sent to Dart is answered empty, as when Dart has no handler; a
// test or a run plays the Dart side through handleMessageFromDart, which hands the message to the platform
// handler of its channel and its reply back, exactly once.
package io.flutter.view;

import android.app.Activity;
import android.content.Context;

import io.flutter.app.FlutterPluginRegistry;
import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class FlutterNativeView implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final FlutterPluginRegistry pluginRegistry;

    public FlutterNativeView(Context context) {
        pluginRegistry = new FlutterPluginRegistry(this, context);
    }

    public FlutterPluginRegistry getPluginRegistry() {
        return pluginRegistry;
    }

    public void attachViewAndActivity(FlutterView view, Activity activity) {
        pluginRegistry.attach(view, activity);
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A message from Dart on channel; reply gets the handler's answer, null if no handler answers. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        handler.onMessage(message, new BinaryReply() {
            private boolean done;

            @Override
            public void reply(ByteBuffer answer) {
                if (done) {
                    throw new IllegalStateException("Reply already submitted");
                }
                done = true;
                reply.reply(answer);
            }
        });
    }
}
