/*
 * Reads the push fields, falling back to an empty string or 0 when a key is absent.
 */
package n.m.i.a.report

import org.json.JSONObject

class ReportData(data: JSONObject) {
    val seq: String = data.optString("str_seq", "")
    val cmd: Int = data.optInt("int32_cmd", 0)
    val appId: Int = data.optInt("int32_appid", 0)
    val uid: String = data.optString("str_uid", "")
}
