package com.tencent.rapidapp.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A [MediatorLiveData] of one-off events (a toast, a page to open): each value reaches each
 * observer once, and an observer that starts observing does not get the value set before it.
 */
class EventLiveData<T> : MediatorLiveData<T>() {

    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val observedFrom = version
        super.observe(owner, object : Observer<T> {
            private var seen = observedFrom

            override fun onChanged(value: T) {
                if (seen < version) {
                    seen = version
                    observer.onChanged(value)
                }
            }
        })
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}
