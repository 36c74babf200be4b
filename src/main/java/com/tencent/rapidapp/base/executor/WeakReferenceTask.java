package com.tencent.rapidapp.base.executor;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A task that holds its target weakly: when it runs, it acts on the target only if the target is
 * still alive (not collected), so a delayed task does not keep a page or popup in memory.
 */
public abstract class WeakReferenceTask<T> implements Runnable {

    private final WeakReference<T> target;

    public WeakReferenceTask(T target) {
        this.target = new WeakReference<>(target);
    }

    @Override
    public final void run() {
        T obj = target.get();
        if (obj != null) {
            onTargetAlive(obj);
        }
    }

    protected abstract void onTargetAlive(@NonNull T obj);
}
