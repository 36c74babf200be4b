/*
 * Tracks whether the app has any started activity and reports it through the inherited
 * sendMessage. After bindService registers the lifecycle callbacks, they keep a running count of
 * started activities. Every start or stop first sends MSG_FOREGROUND or MSG_BACKGROUND for the new
 * count. It then sends MSG_ACTIVITY_STARTED or MSG_ACTIVITY_STOPPED, carrying that activity's
 * identity hash and simple class name. bindService should run once, since each call adds another
 * callback set and every event would then move the count more than once.
 */
package com.tencent.rapidapp.debug;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Message;

public class ForegroundMonitor extends FloatWindowClient {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly published
     * instance.
     */
    private static volatile ForegroundMonitor sInstance = null;

    private int startedActivityCount = 0;

    private ForegroundMonitor(Application application) {
        super(application, null);
    }

    /**
     * Only the first call's application is used; later arguments are ignored once the instance
     * exists.
     */
    public static ForegroundMonitor getInstance(Application application) {
        if (sInstance == null) {
            synchronized (ForegroundMonitor.class) {
                if (sInstance == null) {
                    sInstance = new ForegroundMonitor(application);
                }
            }
        }
        return sInstance;
    }

    public void bindService() {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                onStartedCountChanged(++startedActivityCount);

                Message msg = Message.obtain();
                msg.what = MessageCodes.MSG_ACTIVITY_STARTED;
                // The identity hash lets a receiver match this start with the later stop of the
                // same activity instance.
                msg.setData(new MessageCodes.ActivityInfo(System.identityHashCode(activity), activity.getClass().getSimpleName()).toBundle());
                sendMessage(msg);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                onStartedCountChanged(--startedActivityCount);

                Message msg = Message.obtain();
                msg.what = MessageCodes.MSG_ACTIVITY_STOPPED;
                msg.setData(new MessageCodes.ActivityInfo(System.identityHashCode(activity), activity.getClass().getSimpleName()).toBundle());
                sendMessage(msg);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * A message goes out on every change, not only on transitions: going from 1 to 2 sends
     * MSG_FOREGROUND again, and going from 1 to 0 sends MSG_BACKGROUND.
     */
    public void onStartedCountChanged(int newCount) {
        if (newCount <= 0) {
            Message msg = Message.obtain();
            msg.what = MessageCodes.MSG_BACKGROUND;
            sendMessage(msg);
        } else {
            Message msg = Message.obtain();
            msg.what = MessageCodes.MSG_FOREGROUND;
            sendMessage(msg);
        }
    }
}
