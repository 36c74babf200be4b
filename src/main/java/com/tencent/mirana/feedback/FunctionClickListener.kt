/*
 * Adapts a function taking the clicked View into a View.OnClickListener.
 */
package com.tencent.mirana.feedback

import android.view.View

internal class FunctionClickListener(private val callback: (View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        callback(v)
    }
}
