/*
 * Sends an upload to serverUrl with parameters, optional headers and listener.
 */
package app.webview.upload

interface UploadSender {

    /**
     * 上传文件
     */
    fun upload(serverUrl: String, parameters: Map<String, String>, headers: Map<String, String>?, listener: UploadListener?)
}
