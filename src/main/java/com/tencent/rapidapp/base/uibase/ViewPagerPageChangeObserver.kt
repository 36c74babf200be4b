/*
 * Keeps a ViewPager2 page change callback registered only from the lifecycle owner's ON_CREATE to
 * its ON_DESTROY. observe builds the observer and adds it to the owner's lifecycle, which
 * dispatches ON_CREATE to register the callback, at once if the owner is already created.
 */
package com.tencent.rapidapp.base.uibase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

/**
 * @description 可由生命周期管理的 ViewPager 页码感知
 * @see [ViewPager2] page change callback observed
 */
class ViewPagerPageChangeObserver(
    private val viewPager: ViewPager2,
    private val callback: OnPageChangeCallback
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewPager.registerOnPageChangeCallback(callback)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Unregistering on ON_DESTROY stops the pager from calling back into a destroyed owner.
        viewPager.unregisterOnPageChangeCallback(callback)
    }

    companion object {
        fun observe(
            lifecycleOwner: LifecycleOwner,
            viewPager: ViewPager2,
            callback: OnPageChangeCallback
        ) {
            lifecycleOwner.lifecycle.addObserver(
                ViewPagerPageChangeObserver(viewPager, callback)
            )
        }
    }
}
