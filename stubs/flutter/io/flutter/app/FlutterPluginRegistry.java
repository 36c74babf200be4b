// Stand-in for Flutter's engine (io.flutter.app.FlutterPluginRegistry): the plugins of one engine. It gives
// each plugin key one registrar and passes the activity's results on to the plugins' listeners until one
// handles them. No host here hands it permission answers.
package io.flutter.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterMain;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlutterPluginRegistry implements PluginRegistry, PluginRegistry.ActivityResultListener {
    private final FlutterNativeView nativeView;
    private final Context appContext;
    private final Set<String> pluginKeys = new HashSet<>();
    private final List<ActivityResultListener> activityResultListeners = new ArrayList<>();
    private Activity activity;

    public FlutterPluginRegistry(FlutterNativeView nativeView, Context context) {
        this.nativeView = nativeView;
        this.appContext = context.getApplicationContext();
    }

    /**
     * The view argument is ignored here; Flutter's registry also keeps the view and attaches its
     * platform views to it and to the activity.
     */
    public void attach(FlutterView view, Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean hasPlugin(String pluginKey) {
        return pluginKeys.contains(pluginKey);
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        if (!pluginKeys.add(pluginKey)) {
            throw new IllegalStateException("Plugin key " + pluginKey + " is already in use");
        }
        return new Registrar() {
            @Override
            public Activity activity() {
                return activity;
            }

            @Override
            public Context context() {
                return appContext;
            }

            @Override
            public BinaryMessenger messenger() {
                return nativeView;
            }

            @Override
            public String lookupKeyForAsset(String asset) {
                return FlutterMain.getLookupKeyForAsset(asset);
            }

            @Override
            public Registrar addActivityResultListener(ActivityResultListener listener) {
                activityResultListeners.add(listener);
                return this;
            }

            @Override
            public Registrar addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
                // The listener is dropped here, so no plugin ever hears permission answers;
                // Flutter's registry keeps such listeners and passes each answer to them until one
                // returns true.
                return this;
            }
        };
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : activityResultListeners) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }
}
