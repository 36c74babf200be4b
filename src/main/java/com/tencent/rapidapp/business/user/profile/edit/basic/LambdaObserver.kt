/*
 * Adapts a Kotlin lambda to a LiveData Observer, passing each changed value straight through.
 */
package com.tencent.rapidapp.business.user.profile.edit.basic

import androidx.lifecycle.Observer

/**
 * 逻辑提供的方式来构建LiveData中的Observe。
 */
class LambdaObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }

}
