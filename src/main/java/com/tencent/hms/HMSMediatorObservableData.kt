/*
 * Observable data fed by at most one other observable: setSource drops any old source, then
 * attaches its observer when observers exist. onActive attaches it and onInactive detaches it.
 */
package com.tencent.hms

import com.tencent.hms.internal.HMSExecutors

internal open class HMSMediatorObservableData<T: Any>(hmsExecutors: HMSExecutors): HMSObservableData<T>(hmsExecutors) {
    private var source: Source<*>? = null

    override fun onActive() {
        source?.plug()
    }

    override fun onInactive() {
        source?.unplug()
    }

    fun removeSource() {
        source?.also {
            // Unplugs only when observers exist, the same condition under which setSource plugs.
            if (hasObservers()) {
                it.unplug()
            }
        }
        this.source = null
    }

    fun <S: Any> setSource(source: HMSObservableData<S>, observer: (S) -> Unit) {
        removeSource()
        val source = Source(source, observer)
        this.source = source
        if (this.hasObservers()) {
            source.plug()
        }
    }

    private class Source<S: Any>(
        val observable: HMSObservableData<S>,
        val observer: (S) -> Unit
    ) {

        fun plug() {
            observable.observe(observer)
        }

        fun unplug() {
            observable.removeObserver(observer)
        }
    }
}
