// Stand-in for Flutter's engine (io.flutter.view.FlutterMain): the engine's start-up. There is no native
// engine to load here; it notes the application context and where the Flutter assets are.
package io.flutter.view;

import android.content.Context;

public final class FlutterMain {
    private static final String ASSETS_DIR = "flutter_assets";
    private static Context appContext;

    private FlutterMain() {
    }

    public static void startInitialization(Context applicationContext) {
        if (appContext == null) {
            appContext = applicationContext.getApplicationContext();
        }
    }

    /** Where the Dart bundle lies; null before startInitialization. */
    public static String findAppBundlePath() {
        return appContext == null ? null : ASSETS_DIR;
    }

    public static String getLookupKeyForAsset(String asset) {
        return ASSETS_DIR + "/" + asset;
    }
}
