/*
 * Connects every native Flutter API to the engine's BinaryMessenger in one pass. registerAll
 * passes each API name, codec and module class to ChannelRegistrar. ChannelRegistrar builds the
 * full channel name from the shared prefix and a kind segment, creates the channel, and installs a
 * dispatcher that gets the module from ModuleFactory when a message arrives. Because the factory
 * keeps one instance per class, an API registered for both methods and events, such as "input" or
 * "profile", is served by the same module object on both channels.
 */
package com.tencent.rapidapp.flutter;

import androidx.annotation.NonNull;

import app.log.Logger;
import app.flutter.userapi.BaseUserApiModule;
import app.flutter.userapi.UserApiModule;

import com.tencent.rapidapp.flutter.module.AccountAPIModule;
import com.tencent.rapidapp.flutter.module.AccountAPIModuleImpl;
import com.tencent.rapidapp.flutter.module.AlbumModuleBase;
import com.tencent.rapidapp.flutter.module.AudioAPIModule;
import com.tencent.rapidapp.flutter.module.AudioMethodApi;
import com.tencent.rapidapp.flutter.module.ConsoleLogModule;
import com.tencent.rapidapp.flutter.module.DataReportModuleBase;
import com.tencent.rapidapp.flutter.module.DataReportModuleImpl;
import com.tencent.rapidapp.flutter.module.ExceptionReportModuleBase;
import com.tencent.rapidapp.flutter.module.ExceptionReportModuleImpl;
import com.tencent.rapidapp.flutter.module.InputAPIModuleBase;
import com.tencent.rapidapp.flutter.module.InputDialogModule;
import com.tencent.rapidapp.flutter.module.LbsAPIModuleImpl;
import com.tencent.rapidapp.flutter.module.LocalAlbumModule;
import com.tencent.rapidapp.flutter.module.LocationModuleBase;
import com.tencent.rapidapp.flutter.module.LogModuleBase;
import com.tencent.rapidapp.flutter.module.MeetAPIModule;
import com.tencent.rapidapp.flutter.module.MeetAPIModuleImpl;
import com.tencent.rapidapp.flutter.module.NetworkAPIModule;
import com.tencent.rapidapp.flutter.module.NetworkAPIModuleImpl;
import com.tencent.rapidapp.flutter.module.ProfileAPIModule;
import com.tencent.rapidapp.flutter.module.ProfileAPIModuleImpl;
import com.tencent.rapidapp.flutter.module.ShareApi;
import com.tencent.rapidapp.flutter.module.ShareApiImpl;
import com.tencent.rapidapp.flutter.module.ToastApi;
import com.tencent.rapidapp.flutter.module.TipDialogModule;
import com.tencent.rapidapp.flutter.module.UploadAPIModule;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryCodec;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

/**
 * 用于注册flutter api的channel
 */
public final class FlutterAPIRegistry {

    /**
     * Every channel name starts with this prefix, and the Dart side must use the same full name,
     * e.g. "com.tencent.pelsavan/method.lbs".
     */
    public static final String CHANNEL_PREFIX = "com.tencent.pelsavan/";

    private static final String TAG = "FlutterAPIManifest";

    public static void registerAll(@NonNull ModuleFactory moduleFactory, @NonNull BinaryMessenger messenger) {

        // A single registrar carries the factory and the messenger, so each add call only has to
        // name the API.
        final ChannelRegistrar registrar = new ChannelRegistrar(moduleFactory, messenger);

        // Registers "com.tencent.pelsavan/method.lbs"; the codec must match the one the Dart side
        // uses for this channel.
        registrar.addMethodAPI("lbs", LocationModuleBase.codec, LbsAPIModuleImpl.class);
        registrar.addMethodAPI("audio", AudioAPIModule.CODEC, AudioMethodApi.class);
        registrar.addMethodAPI("localAlbum", AlbumModuleBase.codec, LocalAlbumModule.class);
        registrar.addMethodAPI("log", LogModuleBase.codec, ConsoleLogModule.class);
        // Unlike most entries, this one uses Flutter's stock JSONMethodCodec rather than a codec
        // declared by the module.
        registrar.addMethodAPI("upload", JSONMethodCodec.INSTANCE, UploadAPIModule.class);
        registrar.addMethodAPI("exception", ExceptionReportModuleBase.codec, ExceptionReportModuleImpl.class);
        registrar.addMethodAPI("input", InputAPIModuleBase.codec, InputDialogModule.class);
        // Event channels for the same module class as the "input" method channel, so the factory
        // returns the same cached instance to both.
        registrar.addEventAPI("input", InputAPIModuleBase.eventCodec, InputAPIModuleBase.eventNames, InputDialogModule.class);
        registrar.addMethodAPI("toast", ToastApi.CODEC, TipDialogModule.class);
        registrar.addMethodAPI("meet", MeetAPIModule.CODEC, MeetAPIModuleImpl.class);
        registrar.addMethodAPI("account", AccountAPIModule.CODEC, AccountAPIModuleImpl.class);
        registrar.addMethodAPI("share", ShareApi.CODEC, ShareApiImpl.class);
        registrar.addMethodAPI("user", BaseUserApiModule.CODEC, UserApiModule.class);
        registrar.addMethodAPI("network", NetworkAPIModule.CODEC, NetworkAPIModuleImpl.class);
        registrar.addMethodAPI("dataReport", DataReportModuleBase.codec, DataReportModuleImpl.class);
        // Methods on this API use the module's JSON codec, while its change events below use
        // DEFAULT_CODEC, so the two channels encode payloads differently.
        registrar.addMethodAPI("profile", ProfileAPIModule.JSON_CODEC, ProfileAPIModuleImpl.class);
        registrar.addEventAPI("profile", ProfileAPIModule.DEFAULT_CODEC, ProfileAPIModule.CHANGE_EVENTS, ProfileAPIModuleImpl.class);
    }

    /**
     * Holds the factory and the messenger while registerAll runs and creates each channel.
     */
    private static class ChannelRegistrar {

        ModuleFactory moduleFactory;
        BinaryMessenger messenger;

        ChannelRegistrar(ModuleFactory moduleFactory, BinaryMessenger messenger) {
            this.moduleFactory = moduleFactory;
            this.messenger = messenger;
        }

        <M extends FlutterModule & MethodChannel.MethodCallHandler> void addMethodAPI(String name, MethodCodec codec, Class<M> moduleClass) {
            // The full name is prefix + "method." + name; for example, "audio" becomes
            // "com.tencent.pelsavan/method.audio".
            final MethodChannel channel = new MethodChannel(messenger, CHANNEL_PREFIX + "method." + name, codec);
            Logger.debug(TAG, "addMethodAPI %s %s", CHANNEL_PREFIX + "method." + name, String.valueOf(codec));
            // Modules that extend CallbackMethodModule need the channel itself to call back into
            // Dart. They get a handler that caches the module and injects the channel, while other
            // modules are looked up on each call by MethodCallDispatcher.
            if (CallbackMethodModule.class.isAssignableFrom(moduleClass)) {
                channel.setMethodCallHandler(new CallbackMethodModule.CallbackMethodHandler((Class<CallbackMethodModule>) moduleClass, moduleFactory, channel));
            } else {
                channel.setMethodCallHandler(new FlutterModule.MethodCallDispatcher<>(moduleClass, moduleFactory));
            }
        }

        <E extends FlutterModule & EventChannel.StreamHandler> void addEventAPI(String name, MethodCodec codec, String[] eventNames, Class<E> moduleClass) {
            // Creates one EventChannel per event name, e.g.
            // "com.tencent.pelsavan/event.profile.<event>". All of them share one module
            // instance through the factory. An empty eventNames registers nothing.
            int i = 0, size = eventNames.length;
            while (i < size) {
                String fullEventName = CHANNEL_PREFIX + "event." + name + "." + eventNames[i++];
                Logger.debug(TAG, "addEventApi %s %s", fullEventName, String.valueOf(codec));
                final EventChannel eventChannel = new EventChannel(messenger, fullEventName, codec);
                // Each event name gets its own dispatcher. The dispatcher forwards only the
                // arguments and the sink, so the module is not told which event name was listened
                // to or cancelled.
                eventChannel.setStreamHandler(new FlutterModule.StreamDispatcher<>(moduleClass, moduleFactory));
            }
        }

        <B extends FlutterModule & BasicMessageChannel.MessageHandler> void addBasicAPI(String name, Class<B> moduleClass) {
            // Basic channels use BinaryCodec, so the module receives raw ByteBuffers; the name
            // becomes "com.tencent.pelsavan/basic." + name.
            final BasicMessageChannel basicMessageChannel = new BasicMessageChannel(messenger, CHANNEL_PREFIX + "basic." + name, BinaryCodec.INSTANCE);
            basicMessageChannel.setMessageHandler(new FlutterModule.BasicMessageDispatcher<>(moduleClass, moduleFactory));
        }
    }
}
