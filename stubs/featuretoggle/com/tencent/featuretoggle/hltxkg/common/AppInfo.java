// Stand-in for the feature toggle SDK's app state: the context given at init, a main-thread handler, the
// app id (the package name) and the app's state as synced.
package com.tencent.featuretoggle.hltxkg.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppInfo {
    public static int appState;
    private static Context context;
    private static Handler handler;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static String getAppId() {
        return context == null ? "" : context.getPackageName();
    }
}
