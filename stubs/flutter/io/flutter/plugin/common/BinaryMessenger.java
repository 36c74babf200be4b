// Stand-in for Flutter's engine (io.flutter.plugin.common.BinaryMessenger): carries binary messages on named
// channels between the platform side and Dart.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

    /** Sends a message to Dart; the reply, if one is asked for, comes back through callback. */
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Sets the platform handler of messages that Dart sends on channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        /** A null reply means that nothing handled the message. */
        void reply(ByteBuffer reply);
    }
}
