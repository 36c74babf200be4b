/*
 * Contract for delivering a push report with an optional extra buffer.
 */
package n.m.i.a.report

import org.json.JSONObject

interface ReportSender {
    fun sendReport(pushData: JSONObject, reportBuffer: String?)
}
