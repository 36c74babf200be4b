/*
 * Supplies the JS bridge plugin registry: each call to createEventHandler returns a new
 * JsPluginFactory, which maps plugin names to plugins.
 */
package com.tencent.rapidapp.base.webview.decorator

import app.jsbridge.plugin.JsPluginRegistry
import com.tencent.hybrid.fragment.decorator.PluginEngineDecorator
import com.tencent.rapidapp.base.webview.uiplugin.JsPluginFactory

class WebFragment : PluginEngineDecorator() {

    override fun createEventHandler(): JsPluginRegistry {
        return JsPluginFactory()
    }
}
