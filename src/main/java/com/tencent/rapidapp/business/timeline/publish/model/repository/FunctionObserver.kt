package com.tencent.rapidapp.business.timeline.publish.model.repository

import androidx.lifecycle.Observer

/** Observer that passes every value on to [function]. */
internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?> {
    /**
     * Null values are forwarded unchanged, so function must accept null.
     */
    override fun onChanged(it: T?) {
        function(it)
    }
}
