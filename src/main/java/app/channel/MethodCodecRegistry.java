/*
 * Fixed table from channel key to the Flutter codec used by that key's method channel, filled once
 * in the static initializer; ChannelRegistry iterates it to create the channels.
 */
package app.channel;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.HashMap;

public class MethodCodecRegistry {
    /**
     * A plain HashMap, so channels are registered in unspecified order; the map is public and
     * mutable, so entries added before register runs get channels too.
     */
    public static final HashMap<String, MethodCodec> CODECS = new HashMap<>();

    static {
        CODECS.put("log", StandardMethodCodec.INSTANCE);
        CODECS.put("exception", JSONMethodCodec.INSTANCE);
        CODECS.put("network", StandardMethodCodec.INSTANCE);
        CODECS.put("business", StandardMethodCodec.INSTANCE);
        CODECS.put("audioplayer", StandardMethodCodec.INSTANCE);
        CODECS.put("nativeapp", StandardMethodCodec.INSTANCE);
        CODECS.put("audiorecorder", JSONMethodCodec.INSTANCE);
    }
}
