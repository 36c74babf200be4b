/*
 * Base Android application that publishes itself into AppGlobals already in attachBaseContext. It
 * asks the subclass for a lifecycle handler, given the package and current process name, starts it
 * there, and resumes it later in onCreate.
 */
package com.tencent.melonteam.util.app;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import app.util.ProcessUtil;

public abstract class BaseApplication extends MultiDexApplication {

    private boolean debugMode = false;

    protected abstract AppLifecycleHandler createLifecycleHandler(String packageName, String processName);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Done before the handler is created, so createLifecycleHandler and start can already read
        // AppGlobals.
        AppGlobals.setAppContext(this);
        AppGlobals.setApplication(this);


        AppLifecycleHandler lifecycleListener = createLifecycleHandler(getPackageName(), ProcessUtil.getCurrentProcessName(this));
        AppGlobals.setLifecycleListener(lifecycleListener);
        // A null handler is allowed: start is skipped here, and resume in onCreate is skipped too.
        if (lifecycleListener != null) {
            lifecycleListener.start();
        }
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (AppGlobals.getLifecycleListener() != null && AppGlobals.getLifecycleListener() instanceof AppLifecycleHandler) {
            ((AppLifecycleHandler)AppGlobals.getLifecycleListener()).resume();
        }
    }



}
