/*
 * Creates bridge plugins by name. getPlugin returns a new instance for each of five known names
 * and null for any other or null name, while getPlugins offers no preset list.
 */
package com.tencent.rapidapp.base.webview.uiplugin

import app.log.Logger
import n.m.v.a.a.sonicplugin.SonicApiPlugin
import app.jsbridge.plugin.JsBridgePlugin
import app.jsbridge.plugin.JsPluginRegistry

class JsPluginFactory : JsPluginRegistry {

    companion object {

        const val TAG = "JsPluginFactory"
    }

    override fun getPlugins(): MutableList<JsBridgePlugin>? {
        return null
    }

    override fun getPlugin(name: String?): JsBridgePlugin? {
        Logger.debugRaw(TAG, "createJsPlugin $name")
        // The data and business names come from those plugins' own constants, so renaming a
        // constant changes the name a page must request.
        when (name) {
            "ui" -> {
                return UiApiPlugin()
            }
            DataReportJsPlugin.DATA -> {
                return DataReportJsPlugin()
            }
            "event" -> {
                return EventJsPlugin()
            }
            "sonic" ->
                return SonicApiPlugin()
            BusinessJsPlugin.LOVELY_VOICE -> {
                return BusinessJsPlugin()
            }

        }
        return null
    }
}
