/*
 * Entry point for status reports: it logs the push and hands the raw JSON to the engine's
 * ReportSender.
 */
package n.m.i.a.report

import app.cookie.MiranaEngine
import log.LogManager
import org.json.JSONObject

object ReportManager {
    private const val TAG = "ReportManager"

    fun reportStatus(pushJson: JSONObject, reportBuffer: String?) {
        // optString and optInt log an empty string or 0 when the keys are absent.
        LogManager.log(TAG, 1, "reportStatus start report seq = ${pushJson.optString("str_seq")}, cmd = ${pushJson.optInt("int32_cmd")}")
        val reportChannel = MiranaEngine.getInstance().getReportSender()
        reportChannel.sendReport(pushJson, reportBuffer)
    }

}
