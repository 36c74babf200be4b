/*
 * Lists the decorator classes for a hybrid fragment. The type argument is ignored, so every type
 * gets the same five classes in this order, in a new list on each call.
 */
package com.tencent.rapidapp.base.webview.decorator

import com.tencent.hybrid.fragment.HybridFragmentCallback
import com.tencent.hybrid.fragment.config.DecoratorClassProvider
import com.tencent.hybrid.fragment.extension.sonic.SonicDecorator

class WebFragmentProvider : DecoratorClassProvider {

    override fun getDecoratorClasses(type: Int): ArrayList<Class<out HybridFragmentCallback>> {
        return ArrayList<Class<out HybridFragmentCallback>>().apply {
            add(ContainerFragment::class.java)
            add(WebFragment::class.java)
            add(VipWebViewDecorator::class.java)
            add(SonicDecorator::class.java)
            add(ModeFragment::class.java)
        }
    }
}
