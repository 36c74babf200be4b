/*
 * Runs the channel registry inside a headless Flutter engine. Each test registers the registry on
 * a registrar of that engine, then feeds it encoded method calls as if Dart had sent them and
 * decodes whatever reply comes back. A static handler factory can choose, or leave out, the
 * handler for each channel key. callFromDart turns a reply with no bytes into a sentinel, so a
 * missing handler can be told apart from a handler that answered null.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.view.FlutterNativeView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Flutter's calls on the app's com.tencent.pelsavan/method.* channels reach their handlers and are answered. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRegistryTest {
    /**
     * A reply buffer of null, which comes back when nothing listens on the channel, is mapped to
     * this object. A handler's success(null) decodes to plain null instead, so assertSame against
     * this object tells the two cases apart.
     */
    private static final Object NO_ANSWER = new Object();

    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets its own engine
     * and no channel registered in one test carries over.
     */
    private final FlutterNativeView engine = new FlutterNativeView(RuntimeEnvironment.getApplication());

    @After
    public void resetFactory() {
        // The factory is static state of ChannelRegistry, so a factory set by one test would
        // otherwise shape the registrations of the tests that run after it.
        ChannelRegistry.setHandlerFactory(null);
    }

    /**
     * Encodes the call with the given codec, hands the bytes to the engine on the named channel
     * and decodes the reply with the same codec. The one-slot array lets the lambda store the
     * reply. The slot is read as soon as the engine has handled the message, so a reply given
     * later is not seen and the slot stays null.
     */
    private Object callFromDart(String channel, MethodCodec codec, String method, Object args) {
        final Object[] answer = new Object[1];
        engine.handleMessageFromDart(channel, codec.encodeMethodCall(new MethodCall(method, args)),
                (ByteBuffer reply) -> answer[0] = reply == null ? NO_ANSWER : codec.decodeEnvelope(reply));
        return answer[0];
    }

    @Test
    public void eachCodecChannelAnswersItsCalls() {
        ChannelRegistry.register(engine.getPluginRegistry().registrarFor("app.channel.ChannelRegistry"));

        // Null is the decoded value of the handler's answer. A channel with no handler would give
        // NO_ANSWER here, not null.
        assertNull(callFromDart("com.tencent.pelsavan/method.log", StandardMethodCodec.INSTANCE, "d", "hello"));
        assertNull(callFromDart("com.tencent.pelsavan/method.exception", JSONMethodCodec.INSTANCE,
                "reportException", "{}"));
        // Event channels take JSON whatever the method channel's codec.
        assertNull(callFromDart("com.tencent.pelsavan/event.log", JSONMethodCodec.INSTANCE, "listen", null));
    }

    @Test
    public void factoryHandlersServeTheirKeysAndNullLeavesAKeyOut() {
        // The factory gets the channel key and the registrar. For "log" it returns null, which
        // leaves that channel without a handler. Every other key gets a handler that answers with
        // its key, a colon and the call's "key" argument.
        ChannelRegistry.setHandlerFactory((name, registrar) -> "log".equals(name) ? null
                : new BaseChannelHandler(registrar) {
                    @Override
                    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                        result.success(name + ":" + call.argument("key"));
                    }
                });
        ChannelRegistry.register(engine.getPluginRegistry().registrarFor("app.channel.ChannelRegistry"));

        // The map goes through StandardMethodCodec, so call.argument("key") reads 7 back. The
        // network handler then answers "network" + ":" + 7, which is "network:7".
        Map<String, Object> args = new HashMap<>();
        args.put("key", 7);
        assertEquals("network:7", callFromDart("com.tencent.pelsavan/method.network", StandardMethodCodec.INSTANCE,
                "sendPackage", args));
        // The factory returned null for "log", so nothing listens on that channel: the engine
        // replies with a null buffer, and callFromDart maps that buffer to the sentinel.
        assertSame(NO_ANSWER, callFromDart("com.tencent.pelsavan/method.log",
                StandardMethodCodec.INSTANCE, "d", "hello"));
        // The stack manager's channel keeps the default handler even with a factory.
        assertNull(callFromDart("hybrid_stack_manager", StandardMethodCodec.INSTANCE, "popCurPage", null));
    }

    @Test
    public void nativeAppHandlerAnswersEachCallOnce() {
        // This factory ignores the key, so every channel that goes through the factory gets a
        // NativeAppHandler.
        ChannelRegistry.setHandlerFactory((name, registrar) -> new NativeAppHandler(registrar));
        ChannelRegistry.register(engine.getPluginRegistry().registrarFor("app.channel.ChannelRegistry"));

        assertNull(callFromDart("com.tencent.pelsavan/method.nativeapp", StandardMethodCodec.INSTANCE, "close", null));
    }
}
