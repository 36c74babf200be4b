/*
 * Receives upload failure, success text and progress; onProgress defaults to nothing.
 */
package app.webview.upload

interface UploadListener {
    fun onFailure(code: Int, msg: String)
    fun onSuccess(msg: String)
    fun onProgress(progress: Float, finish: Boolean) {}
}
