/*
 * Applies a prepared FrameLayout.LayoutParams to a TextureView when run, for posting onto views.
 */
package com.tencent.melonteam.ui.loginui

import android.view.TextureView
import android.widget.FrameLayout

internal class LayoutParamsRunnable(
    private val view: TextureView,
    private val params: FrameLayout.LayoutParams
) : Runnable {
    override fun run() {
        view.layoutParams = params
    }
}
