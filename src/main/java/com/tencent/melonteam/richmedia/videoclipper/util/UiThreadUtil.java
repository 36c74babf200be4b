package com.tencent.melonteam.richmedia.videoclipper.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts runnables to the main thread under a tag, so that a page can drop the ones still waiting
 * when it goes.
 */
public class UiThreadUtil {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(String tag, Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, tag, delayMillis);
    }

    public static void clear(String tag) {
        HANDLER.removeCallbacksAndMessages(tag);
    }
}
