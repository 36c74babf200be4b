// Stand-in for Flutter's engine (io.flutter.plugin.common.MessageCodec): encodes messages to bytes and back.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
