/*
 * Adapts a Kotlin view function to View.OnClickListener, passing each clicked view straight to it.
 */
package com.tencent.rapidapp.debug

import android.view.View

internal class ViewClickAdapter(private val listener: (View) -> Unit) : View.OnClickListener {
        override fun onClick(p0: View) {
            listener(p0)
        }

    }
