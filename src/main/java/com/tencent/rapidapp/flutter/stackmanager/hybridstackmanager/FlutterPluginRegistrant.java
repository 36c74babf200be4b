/*
 * Registers each plugin with its own registrar from the given registry. A marker registrar, keyed
 * by this class's name, records that the work is done, so repeat calls for the same registry
 * return early.
 */
package com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager;

import app.channel.ChannelRegistry;
import app.imagepicker.ImagePickerChannelHandler;
import app.upload.UploadApiPlugin;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Generated file. Registers the app's Flutter plugins with a plugin registry, once per registry.
 */
public final class FlutterPluginRegistrant {
    public static void registerWith(PluginRegistry registry) {
        if (alreadyRegisteredWith(registry)) {
            return;
        }
        // The key passed to registrarFor names the plugin that the registry will record.
        ChannelRegistry.register(registry.registrarFor("app.channel.ChannelRegistry"));
        ImagePickerChannelHandler.registerWith(registry.registrarFor("app.imagepicker.ImagePickerChannelHandler"));
        UploadApiPlugin.registerWith(registry.registrarFor("app.upload.UploadApiPlugin"));
    }

    private static boolean alreadyRegisteredWith(PluginRegistry registry) {
        final String key = FlutterPluginRegistrant.class.getCanonicalName();
        // A registry that already holds the marker key has had every plugin registered.
        if (registry.hasPlugin(key)) {
            return true;
        }
        // Takes a registrar for the class name only so that the registry records the key. The
        // check and the marking both happen before any plugin is registered.
        registry.registrarFor(key);
        return false;
    }
}
