/*
 * Marks a view as invalid by giving it a red stroke background and a short horizontal shake. shake
 * posts that work to the view's queue so that it runs on the UI thread.
 */
package com.tencent.rapidapp.business.user.profile.edit.helper

import android.view.View
import android.view.animation.TranslateAnimation
import com.tencent.lovelyvoice.R

object EditShakeHelper {
    class ShakeRunnable(val view: View): Runnable {
        override fun run() {
            view.setBackgroundResource(R.drawable.edittext_null_red_stroke_bg)
            view.startAnimation(TranslateAnimation(-10f, 10f, 0f, 0f).apply {
                // A repeatCount of 5 means 6 passes. Each pass moves from -10 to 10 px in 50 ms,
                // so the shake lasts about 300 ms.
                repeatCount = 5
                duration = 50
            })
        }
    }

    fun shake(view: View) {
        view.post(ShakeRunnable(view))
    }

}
