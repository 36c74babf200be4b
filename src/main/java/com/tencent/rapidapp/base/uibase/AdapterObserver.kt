/*
 * Ties a RecyclerView adapter data observer to a lifecycle. The observer is registered with the
 * adapter when the owner reaches ON_CREATE and unregistered on ON_DESTROY. Callers use the
 * companion observe functions, which wrap the observer in an AdapterObserver and add it to the
 * owner's lifecycle. Nothing is registered until the lifecycle dispatches ON_CREATE, which
 * LifecycleRegistry does at once when the owner is already created. The lambda overload builds a
 * private observer that passes each adapter notification to whichever callback was given and
 * ignores the rest.
 */
package com.tencent.rapidapp.base.uibase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * RecyclerView.adapter 生命周期感知
 */
class AdapterObserver<T : ViewHolder>(
    val observer: AdapterDataObserver,
    val adapter: Adapter<T>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The adapter's observable rejects an observer that is already registered, so passing the
        // same observer to observe twice for one adapter throws when the second ON_CREATE arrives.
        adapter.registerAdapterDataObserver(observer)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        // Removal here ends the pairing with onCreate; without it the adapter keeps the observer,
        // and whatever its callbacks capture, after the owner is destroyed.
        adapter.unregisterAdapterDataObserver(observer)
    }

    companion object {
        @JvmStatic
        fun <T : ViewHolder> observe(
            lifecycleOwner: LifecycleOwner,
            adapter: Adapter<T>,
            observer: AdapterDataObserver
        ) {
            val adapterObserver = AdapterObserver(observer, adapter)

            lifecycleOwner.lifecycle.addObserver(adapterObserver)
        }

        /**
         * 一个简单的观测 Adapter 数据的方式，只对感兴趣的 onChanged 等事件进行回调
         */
        fun <T : ViewHolder> observe(
            lifecycleOwner: LifecycleOwner,
            adapter: Adapter<T>,
            onChanged: (() -> Unit)? = null,
            onItemRangeRemoved: ((positionStart: Int, itemCount: Int) -> Unit)? = null,
            onItemRangeMoved: ((fromPosition: Int, toPosition: Int, itemCount: Int) -> Unit)? = null,
            onItemRangeInserted: ((positionStart: Int, itemCount: Int) -> Unit)? = null,
            onItemRangeChanged: ((positionStart: Int, itemCount: Int, payload: Any?) -> Unit)? = null
        ) {
            val observer = CallbackAdapterObserver(
                onChanged, onItemRangeRemoved, onItemRangeMoved, onItemRangeInserted, onItemRangeChanged
            )
            val adapterObserver = AdapterObserver(observer, adapter)
            lifecycleOwner.lifecycle.addObserver(adapterObserver)
        }

        private class CallbackAdapterObserver(
            private val onChanged: (() -> Unit)?,
            private val onItemRangeRemoved: ((positionStart: Int, itemCount: Int) -> Unit)?,
            private val onItemRangeMoved: ((fromPosition: Int, toPosition: Int, itemCount: Int) -> Unit)?,
            private val onItemRangeInserted: ((positionStart: Int, itemCount: Int) -> Unit)?,
            private val onItemRangeChanged: ((positionStart: Int, itemCount: Int, payload: Any?) -> Unit)?
        ) : AdapterDataObserver() {

            override fun onChanged() {
                onChanged?.invoke()
            }

            /**
             * Only the payload form is overridden; a plain notifyItemRangeChanged(pos, count)
             * reaches it too, with payload null, because the adapter routes both forms here.
             */
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                onItemRangeChanged?.invoke(positionStart, itemCount, payload)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onItemRangeInserted?.invoke(positionStart, itemCount)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                onItemRangeMoved?.invoke(fromPosition, toPosition, itemCount)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onItemRangeRemoved?.invoke(positionStart, itemCount)
            }

        }
    }
}
