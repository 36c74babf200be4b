/*
 * Builds a MediatorLiveData that observes both sources and emits zipper's result on every change
 * of either, pairing it with the other source's latest value, once both have a non-null value.
 */
package com.tencent.rapidapp.business.timeline.publish.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines the latest values of two sources once both are non-null.
 */
fun <T1, T2, R> zip(
    src1: LiveData<T1>,
    src2: LiveData<T2>,
    zipper: (T1, T2) -> R
): LiveData<R> {
    return MediatorLiveData<R>().also { result ->
        var d1: T1? = null
        var d2: T2? = null

        fun update() {
            // A later null from either source stops emissions until that source is non-null again.
            if (d1 != null && d2 != null) {
                result.value = zipper(d1!!, d2!!)
            }
        }

        result.addSource(src1) {
            d1 = it
            update()
        }
        result.addSource(src2) {
            d2 = it
            update()
        }
    }
}
