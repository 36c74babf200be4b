/*
 * Sends a status report over HTTP. It parses the push fields and has ReportJsonBuilder build the
 * inner payload. That payload is wrapped in a module/method/param envelope under key "0" and
 * posted through the engine's uploader, with the user id sent as a cookie. The outcome is only
 * logged; nothing is returned or retried.
 */
package n.m.i.a.report

import app.cookie.MiranaEngine
import log.LogManager
import app.webview.upload.UploadListener
import org.json.JSONObject

class ReportChannel : ReportSender {
    companion object {
        private const val TAG = "HttpChannel"
        private const val REPORT_URL = "https://report.example/cgi-bin/async_cgi"
    }

    override fun sendReport(pushData: JSONObject, reportBuffer: String?) {
        val context = ReportData(pushData)
        val innerParam = ReportJsonBuilder.buildPayload(context, reportBuffer)
        val reportParam = JSONObject()
            .put("module", "VAS.VASDebugReportServer.VASDebugReportObj")
            .put("method", "report")
            .put("param", innerParam)

        // The envelope sits under key "0" and is posted as a single form field, "param", that
        // holds its JSON text.
        val postParams = JSONObject().put("0", reportParam)
        // If str_uid is absent, uid is empty and the header becomes just "uin=".
        val cookieMap = mapOf("Cookie" to "uin=${context.uid}")

        // When the engine has no uploader, the ?. call skips the upload entirely and nothing is
        // logged.
        MiranaEngine.getInstance().getUploader()?.upload(
            url = REPORT_URL,
            params = mapOf("param" to postParams.toString()),
            headers = cookieMap,
            listener = object : UploadListener {
                override fun onProgress(progress: Float, processing: Boolean) {
                    super.onProgress(progress, processing)
                }

                override fun onSuccess(result: String) {
                    LogManager.log(TAG, 2, "reportStatus finished: cmd=${context.cmd}, result=$result")
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    LogManager.log(TAG, 2, "reportStatus failed: cmd=${context.cmd}, errorCode=$errorCode, errorMsg=$errorMsg")
                }

            }
        )
    }
}
