/*
 * Maps an integer mode to a title bar: MODE_NONE yields null, and any other value yields a
 * WebViewTitleBarFragment.
 */
package com.tencent.rapidapp.base.webview.decorator

import com.tencent.hybrid.fragment.decorator.TitleBarDecorator
import com.tencent.hybrid.fragment.extension.titlebar.TitleBar
import com.tencent.rapidapp.base.webview.titlebar.WebViewTitleBarFragment

class ContainerFragment : TitleBarDecorator() {

    companion object {

        const val MODE_ONE = 1

        const val MODE_TWO = 2

        /**
         * 不支持titlebar的
         */
        const val MODE_NONE = 0
    }

    override fun createTitleBar(mode: Int): TitleBar? {
        return when (mode) {
            MODE_NONE -> {
                return null
            }
            else -> {
                // The flag is true only for MODE_TWO, so mode 1 gives (1, false) and mode 2 gives
                // (2, true).
                WebViewTitleBarFragment(mode, mode == MODE_TWO)
            }
        }
    }
}
