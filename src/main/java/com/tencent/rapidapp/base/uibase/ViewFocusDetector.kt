/*
 * Passes focus changes anywhere in the root view's tree to a FocusChangeCallback while the
 * lifecycle owner is between ON_CREATE and ON_DESTROY. The detector itself is the global focus
 * listener, added to the root view's ViewTreeObserver in onCreate and removed in onDestory. The
 * companion observe functions build it, adapting a two-argument lambda when given one, and add it
 * to the owner's lifecycle.
 */
package com.tencent.rapidapp.base.uibase

import android.view.View
import android.view.ViewTreeObserver.OnGlobalFocusChangeListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * 感知 View 焦点发生更改
 */
class ViewFocusDetector(
    _rootView: View,
    _callback: FocusChangeCallback
) : LifecycleObserver, OnGlobalFocusChangeListener {

    private val rootView = _rootView
    private val callback = _callback

    interface FocusChangeCallback {
        /**
         * Either view may be null, for example oldFocus when nothing had focus before.
         */
        fun onFocusChanged(oldFocus: View?, newFocus: View?)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        rootView.viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        // Removal uses this same instance, so the listener taken off is the one added in onCreate.
        rootView.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        callback.onFocusChanged(oldFocus, newFocus)
    }

    companion object {
        private const val TAG = "KeyboardHeightDetector"

        @JvmStatic
        fun observe(
            lifecycleOwner: LifecycleOwner,
            rootView: View,
            callback: FocusChangeCallback
        ) {
            val onChangeDetector = ViewFocusDetector(rootView, callback)

            lifecycleOwner.lifecycle.addObserver(onChangeDetector)
        }

        fun observe(
            lifecycleOwner: LifecycleOwner,
            rootView: View,
            callback: ((View?, View?) -> Unit)
        ) {
            val onChangeDetector = ViewFocusDetector(rootView, LambdaFocusCallback(callback))

            lifecycleOwner.lifecycle.addObserver(onChangeDetector)
        }

        private class LambdaFocusCallback(
            private val callback: ((View?, View?) -> Unit)
        ) : FocusChangeCallback {

            override fun onFocusChanged(oldFocus: View?, newFocus: View?) {
                callback(oldFocus, newFocus)
            }

        }

    }
}
