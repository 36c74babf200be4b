// Stand-in for Flutter's engine (io.flutter.plugin.common.PluginRegistry): hands each plugin a registrar
// that gives it the messenger, the context, the current activity and that activity's results.
package io.flutter.plugin.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface PluginRegistry {

    /** The registrar of the plugin named pluginKey; each key can be taken once. */
    Registrar registrarFor(String pluginKey);

    boolean hasPlugin(String pluginKey);

    interface Registrar {
        /** The activity that shows the Flutter view; null while none does. */
        Activity activity();

        Context context();

        BinaryMessenger messenger();

        /** The key of a Flutter asset in the app's assets. */
        String lookupKeyForAsset(String asset);

        Registrar addActivityResultListener(ActivityResultListener listener);

        Registrar addRequestPermissionsResultListener(RequestPermissionsResultListener listener);
    }

    interface ActivityResultListener {
        /** True when the listener handled the result. */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
