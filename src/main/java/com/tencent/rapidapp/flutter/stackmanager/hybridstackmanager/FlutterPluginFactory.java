/*
 * Maps channel names to handler objects for the channel registry, building each known module with
 * the Flutter registrar.
 */
package com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager;

import app.channel.BaseChannelHandler;
import app.channel.ChannelRegistry;

import com.tencent.rapidapp.flutter.module.AudioPlayerHandler;
import com.tencent.rapidapp.flutter.module.AudioRecorderHandler;
import com.tencent.rapidapp.flutter.module.MissionApiModule;
import com.tencent.rapidapp.flutter.module.NativeAppChannel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class FlutterPluginFactory implements ChannelRegistry.HandlerFactory {

    @Override
    public BaseChannelHandler createHandler(String name, PluginRegistry.Registrar registrar) {
        // Matching is exact and case-sensitive, and the constant is on the left so a null name
        // does not throw.
        if("business".equals(name)) {
            return new MissionApiModule(registrar);
        } else if("nativeapp".equals(name)) {
            return new NativeAppChannel(registrar);
        } else if ("audioplayer".equals(name)) {
            return new AudioPlayerHandler(registrar);
        }else if("audiorecorder".equals(name)) {
            return new AudioRecorderHandler(registrar);
        }

        // Any other name, including null, gets a handler that answers every call with
        // notImplemented, so the Flutter side gets a missing-method reply rather than silence.
        return new BaseChannelHandler(registrar) {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                result.notImplemented();
            }
        };
    }
}
