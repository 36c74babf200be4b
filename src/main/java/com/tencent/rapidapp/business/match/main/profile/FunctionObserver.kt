/*
 * Wraps a lambda as a LiveData Observer, forwarding every changed value, null included.
 */
package com.tencent.rapidapp.business.match.main.profile

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(t: T?) {
        function(t)
    }
}
