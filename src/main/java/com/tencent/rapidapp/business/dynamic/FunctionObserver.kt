/*
 * Adapts a Kotlin function to a LiveData Observer, ignoring its return value.
 */
package com.tencent.rapidapp.business.dynamic

import androidx.lifecycle.Observer

internal class FunctionObserver(private val callback: (Any?) -> Any) : Observer<Any> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
