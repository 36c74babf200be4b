/*
 * Wraps a callback that forwards results until dispose() clears it; the compare-and-set flag makes
 * disposal run once, and a dispose listener set after disposal fires immediately.
 */
package com.tencent.hms

import java.util.concurrent.atomic.AtomicBoolean

class HMSDisposableCallback<T: Any>(callback: (T) -> Unit): HMSDisposable {
    @Volatile
    private var _callback: ((T) -> Unit)? = callback

    private var disposeListener: ((HMSDisposableCallback<T>) -> Unit)? = null

    private val disposed = AtomicBoolean(false)

    fun callback(result: T) {
        // Reads the volatile field once, so results arriving after dispose are dropped.
        val currentCallback = _callback ?: return
        currentCallback(result)
    }

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) {
            _callback = null
            disposeListener?.invoke(this)
        }
    }

    fun isDisposed(): Boolean {
        return disposed.get()
    }

    internal fun setDisposeListener(disposeListener: ((HMSDisposableCallback<T>) -> Unit)?) {
        this.disposeListener = disposeListener
        if (disposeListener != null && isDisposed()) {
            disposeListener.invoke(this)
        }
    }
}
