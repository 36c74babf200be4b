/*
 * A MutableLiveData that hands each setValue to at most one observer callback: setValue raises a
 * shared pending flag, and observe wraps every observer so that it forwards a change only if it
 * can atomically clear that flag first.
 */
package app.event;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.log.Logger;

/**
 * 单一的LiveData事件，当一个事件发送时，只有一个通知，即使有多个观察者在订阅，
 * 一个监听者只会接收其中一条通知。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Logger.warnRaw(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        //只处理发射了事件的数据
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // The first wrapper to run takes the flag. Other observers are then skipped, and
                // so is a later re-delivery of the same value to this one when its owner becomes
                // active again.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    /**
     * 发送一个null事件
     */
    @MainThread
    public void clear() {
        setValue(null);
    }
}
