/*
 * Wraps a function as a LiveData Observer that calls it with each changed value.
 */
package com.tencent.rapidapp.base.globalplayer

import androidx.lifecycle.Observer

// 把 LiveData 的变化值交给函数处理
private class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
