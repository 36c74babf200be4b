/*
 * Supplies the progress bar by mode: only MODE_PRIMARY gets a WebViewProgressDecorator, while
 * MODE_SECONDARY and every other value get null.
 */
package com.tencent.rapidapp.base.webview.decorator

import com.tencent.hybrid.fragment.decorator.ProgressBarDecorator
import com.tencent.hybrid.fragment.extension.progressbar.ProgressBar

class ModeFragment : ProgressBarDecorator() {

    companion object {

        const val MODE_PRIMARY = 1
        const val MODE_SECONDARY = 2
    }

    override fun createProgressBar(mode: Int): ProgressBar? {
        return if (mode == MODE_PRIMARY) {
            WebViewProgressDecorator()
        } else null
    }
}
