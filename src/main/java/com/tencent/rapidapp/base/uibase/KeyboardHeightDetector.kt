/*
 * Watches the root view's global layouts for the keyboard closing and tells a HeightCallback when
 * it does. The layout listener is added on ON_CREATE and removed on ON_DESTROY. The companion
 * observe functions build the detector, adapting a lambda to HeightCallback when given one, and
 * add it to the owner's lifecycle. Each layout reads the keyboard height from KeyboardUtils and
 * compares it with lastHeight.
 */
package com.tencent.rapidapp.base.uibase

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.log.Logger
import com.tencent.melonteam.ui.chatui.emoticon.util.KeyboardUtils
import com.tencent.melonteam.util.app.AppGlobals

/**
 * 感知键盘高度发生更改
 */
class KeyboardHeightDetector(
    _rootView: View,
    _callback: HeightCallback
) : LifecycleObserver, ViewTreeObserver.OnGlobalLayoutListener {

    private val rootView = _rootView
    private val callback = _callback

    /**
     * Height seen at the previous layout; because it starts at 0, a first layout with height 0
     * does not report.
     */
    private var lastHeight = 0

    interface HeightCallback {
        fun onHeightChanged(height: Int)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val height = KeyboardUtils.getKeyboardHeight(AppGlobals.getAppContext(), rootView)
        Logger.debugRaw(TAG, "view height: ${rootView.height}, keyboard height: $height")

        // 仅在高度变为 0 时回调
        if (height == 0) {
            // Reports only a drop to 0: heights 0, 300, 300, 0 give one call, with 0, on the
            // fourth layout, and rising heights are never reported.
            if (height != lastHeight) {
                callback.onHeightChanged(height)
            }
        }

        // Updated on every layout, not just on a report, so any non-zero height arms the next drop
        // to 0.
        lastHeight = height
    }

    companion object {
        private const val TAG = "KeyboardHeightDetector"

        @JvmStatic
        fun observe(
            lifecycleOwner: LifecycleOwner,
            rootView: View,
            callback: HeightCallback
        ) {
            val onChangeDetector = KeyboardHeightDetector(rootView, callback)

            lifecycleOwner.lifecycle.addObserver(onChangeDetector)
        }

        fun observe(
            lifecycleOwner: LifecycleOwner,
            rootView: View,
            callback: ((Int) -> Unit)
        ) {
            val onChangeDetector = KeyboardHeightDetector(rootView, LambdaHeightCallback(callback))

            lifecycleOwner.lifecycle.addObserver(onChangeDetector)
        }

        private class LambdaHeightCallback(
            private val callback: (Int) -> Unit
        ) : HeightCallback {

            override fun onHeightChanged(height: Int) {
                callback(height)
            }
        }

    }
}
