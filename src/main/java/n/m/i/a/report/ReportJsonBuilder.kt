/*
 * Builds the inner report JSON from parsed push fields, writing app id, uid, seq and cmd back
 * under their original keys.
 */
package n.m.i.a.report

import org.json.JSONObject

object ReportJsonBuilder {
    const val MODULE_NAME = "VAS.VASDebugReportServer.VASDebugReportObj"
    const val METHOD_NAME = "report"

    fun buildPayload(push: ReportData, reportBuffer: String?): JSONObject {
        val obj = JSONObject()
        obj.put("int32_appid", push.appId)
        obj.put("str_uid", push.uid)
        obj.put("str_seq", push.seq)
        obj.put("int32_cmd", push.cmd)
        // A null buffer leaves the key out instead of writing a null value.
        if (reportBuffer != null) obj.put("str_report_buffer", reportBuffer)
        return obj
    }
}
