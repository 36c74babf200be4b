/*
 * Routes activity results to handlers kept in one map keyed by request code. Both registration
 * methods write into that map, and the callback variant wraps the fun interface in a lambda, so a
 * later registration for the same code replaces the earlier one.
 */
package com.tencent.rapidapp.base

import android.content.Intent
import androidx.annotation.UiThread

class ActivityResultDispatcher {
    val handlers: MutableMap<Int, (resultCode: Int, data: Intent?) -> Boolean> =
        mutableMapOf()

    fun interface ActivityResultCallback {
        fun onActivityResult(
            resultCode: Int,
            data: Intent?
        ): Boolean
    }

    /**
     * 若分发至处理器, 将返回处理器的结果, 否则, 返回false
     */
    @UiThread
    fun dispatchActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        // An unregistered request code yields false, so callers can go on to their own handling.
        return handlers[requestCode]?.let { handler ->
            handler(resultCode, data)
        } ?: false
    }

    @UiThread
    fun registerHandler(
        requestCode: Int,
        onActivityResult: (resultCode: Int, data: Intent?) -> Boolean
    ) {
        handlers[requestCode] = onActivityResult
    }

    @UiThread
    fun registerCallback(
        requestCode: Int,
        handler: ActivityResultCallback
    ) {
        handlers[requestCode] = { resultCode, data ->
            handler.onActivityResult(resultCode, data)
        }
    }
}
