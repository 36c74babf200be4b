/*
 * Holds process-wide static references to the application, its context, a lifecycle listener and
 * the activity most recently resumed. getCurrentActivity stays null until setApplication has run,
 * because that call registers the activity callbacks which keep currentActivity up to date;
 * BaseApplication.attachBaseContext makes that call.
 */
package com.tencent.melonteam.util.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class AppGlobals {

    private static Context appContext;

    private static AppLifecycle lifecycleListener;

    private static BaseApplication application;


    public static BaseApplication getApplication() {
        return application;
    }

    public static AppLifecycle getLifecycleListener() {
        return lifecycleListener;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Set on each resume and cleared on stop only while it still names the stopping activity, so
     * it is null once the last resumed activity has stopped.
     */
    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    // Other names that callers use for getApplication and getCurrentActivity.
    public static BaseApplication getApp() {
        return getApplication();
    }

    public static Activity getTopActivity() {
        return getCurrentActivity();
    }

    public static void setAppContext(Context context) {
        AppGlobals.appContext = context;
    }

    public static void setLifecycleListener(AppLifecycle newLifecycleListener) {
        lifecycleListener = newLifecycleListener;
    }

    /**
     * newApplication must not be null, as callbacks are registered on it; each call adds one more
     * set of callbacks.
     */
    public static void setApplication(BaseApplication newApplication) {
        application = newApplication;

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // When activity A opens B, B is resumed before A is stopped, so clearing without
                // this check would drop B as the current activity.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
}
