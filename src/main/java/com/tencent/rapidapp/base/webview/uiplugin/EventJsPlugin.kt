package com.tencent.rapidapp.base.webview.uiplugin

import app.jsbridge.handler.JsBridgeRequest
import app.jsbridge.plugin.MainThreadJsBridgePlugin
import app.log.Logger
import app.web.api.HybridView
import org.json.JSONException
import org.json.JSONObject

/**
 * JS bridge plugin "event": dispatchEvent({event, data, options: {local, global}}) hands a page's event,
 * with its data, to the page itself (local) and to the other open pages (global), both by default.
 */
class EventJsPlugin : MainThreadJsBridgePlugin() {

    companion object {
        private const val TAG = "EventJsPlugin"
        const val NAME = "event"
        const val DISPATCH_EVENT = "dispatchEvent"
    }

    override fun getPluginName(): String {
        return NAME
    }

    override fun runBridgeRequest(curPage: HybridView?, request: JsBridgeRequest?) {
        val args = request?.args
        if (curPage == null || request?.method != DISPATCH_EVENT || args == null || args.size != 1) {
            return
        }
        try {
            val json = JSONObject(args[0])
            val event = json.optString("event")
            if (event.isEmpty()) {
                return
            }
            val options = json.optJSONObject("options") ?: JSONObject()
            dispatchEvent(curPage, event, json.optJSONObject("data") ?: JSONObject(),
                    options.optBoolean("local", true), options.optBoolean("global", true), ArrayList())
        } catch (e: JSONException) {
            Logger.errorRaw(TAG, "dispatchEvent failed $e")
        }
    }
}
