/*
 * Turns bridge report calls into data-report events and mirrors some of them to GDTAction.
 * runBridgeRequest parses the first argument as JSON and starts an event from eventCode. It adds
 * each reportParams entry as a string argument, then sends the event. Each entry is also passed to
 * reportGdtEvent, which logs conversion actions for two event codes.
 */
package com.tencent.rapidapp.base.webview.uiplugin

import app.log.Logger
import app.jsbridge.plugin.MainThreadJsBridgePlugin
import app.jsbridge.handler.JsBridgeRequest
import app.web.api.HybridView
import com.qq.gdt.action.GDTAction
import com.tencent.melonteam.modulehelper.DataReportHelper as DataReportModuleHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * h5或者js通过js桥接的事件上报
 */
class DataReportJsPlugin : MainThreadJsBridgePlugin() {

    companion object {

        private const val TAG = "DataReportJsPlugin"

        const val DATA = "data"

        const val REPORT = "report"
    }

    // Forwards selected report events to GDT as conversion actions
    private fun reportGdtEvent(reportCode: String, key: String, value: String) {
        // Runs once per reportParams key, so the expose code logs once for each key and never when
        // reportParams is absent. For the openup code only the "length" key counts; for example,
        // value "3" logs the 98 action and COMPLETE_ORDER with value 3.
        when (reportCode) {
            "success#vip#openup" -> if (key == "length") {
                when (value) {
                    "1" -> GDTAction.logAction("success_vip_openup_38")
                    "3" -> GDTAction.logAction("success_vip_openup_98")
                    "12" -> GDTAction.logAction("success_vip_openup_328")
                }
                // COMPLETE_ORDER is logged for every integer "length" value, including values other than
                // 1, 3 and 12.
                val lengthValue = value.toIntOrNull()
                if (lengthValue != null) {
                    val params = JSONObject()
                    params.put("value", lengthValue)
                    GDTAction.logAction("COMPLETE_ORDER", params)
                }
            }
            "expose#vip_layer#page" -> {
                GDTAction.logAction("expose_vip_layer_page")
            }
        }
    }

    override fun runBridgeRequest(webView: HybridView?, req: JsBridgeRequest?) {
        Logger.debugRaw(TAG, "js request " + req?.module + " " + req?.method)

        when (req?.method) {
            REPORT -> {
                try {
                    val data = req.args?.get(0) ?: ""
                    val json = JSONObject(data)
                    // Without eventCode, nothing is reported at all.
                    if (!json.has("eventCode")) {
                        return
                    }
                    val eventCode = json["eventCode"]?.toString() ?: return
                    var builder = DataReportModuleHelper.event(eventCode)
                    if (json.has("reportParams") && json["reportParams"] != null) {
                        // The value is turned into a string and parsed again, so it must be a JSON
                        // object or a string holding one; otherwise a JSONException skips the
                        // whole report.
                        val jsonParam = JSONObject(json["reportParams"].toString())
                        val it = jsonParam.keys()
                        while (it.hasNext()) {
                            val next = it.next()
                            builder = builder.arg(next, jsonParam[next]?.toString() ?: "")
                            reportGdtEvent(eventCode, next, jsonParam[next]?.toString() ?: "")
                        }
                    }
                    // Sent only after all params are added; a parse failure above means this line
                    // never runs.
                    builder.report()
                } catch (e: JSONException) {
                    Logger.errorRaw(TAG, "datareport failed $e")
                }
            }
            else -> {}
        }

    }

    /**
     * JsPluginFactory matches this name to create this plugin.
     */
    override fun getPluginName(): String {
        return DATA
    }
}
