/*
 * Holds a value until dispose() nulls it; the compare-and-set flag makes disposal and its listener
 * call run once, and a listener set after disposal fires at once.
 */
package com.tencent.hms

import java.util.concurrent.atomic.AtomicBoolean

internal class HMSDisposableValue<T>(_value: T): HMSDisposable {
    /**
     * Reads null after disposal.
     */
    var value: T? = _value
        private set

    private var disposeListener: ((HMSDisposableValue<T>) -> Unit)? = null

    private val disposed = AtomicBoolean(false)

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) {
            value = null
            disposeListener?.invoke(this)
        }
    }

    fun isDisposed(): Boolean {
        return disposed.get()
    }

    internal fun setDisposeListener(disposeListener: ((HMSDisposableValue<T>) -> Unit)?) {
        this.disposeListener = disposeListener
        if (disposeListener != null && isDisposed()) {
            disposeListener.invoke(this)
        }
    }
}
