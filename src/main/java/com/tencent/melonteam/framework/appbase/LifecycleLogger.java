package com.tencent.melonteam.framework.appbase;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.log.Logger;

/**
 * Logs each lifecycle event of the page it observes under the page's tag, e.g. "ON_RESUME".
 */
public class LifecycleLogger implements LifecycleEventObserver {

    private final String tag;

    public LifecycleLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Logger.debugRaw(tag, event.name());
    }
}
