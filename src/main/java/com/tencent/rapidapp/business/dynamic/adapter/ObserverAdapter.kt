/*
 * Wraps a Kotlin lambda as a LiveData Observer, passing each change to it.
 */
package com.tencent.rapidapp.business.dynamic.adapter

import androidx.lifecycle.Observer

class ObserverAdapter(private val block: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) = block.invoke(t)
}
