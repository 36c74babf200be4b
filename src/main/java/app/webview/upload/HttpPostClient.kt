/*
 * Sends form-encoded POST requests off the caller's thread and reports the result through an
 * optional listener. upload only queues the work, and post does the blocking steps in order: it
 * opens the connection, adds the caller's headers, lets ConnectionUtils adjust the connection if
 * the MiranaEngine config asks for it, writes the body, reads the response and then calls
 * onSuccess or onFailure based on the status class. Any thrown error is logged at level 4 and
 * reported as a failure.
 */
package app.webview.upload

import app.cookie.MiranaEngine
import log.LogManager
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HttpPostClient : UploadSender {

    /**
     * The pool is built on the first upload, so at most three posts run at once and later ones
     * wait in the executor's queue.
     */
    private val executor: ExecutorService by lazy {
        Executors.newFixedThreadPool(POOL_SIZE)
    }

    override fun upload(
        url: String,
        params: Map<String, String>,
        headers: Map<String, String>?,
        listener: UploadListener?
    ) {
        // Returns at once, and the listener is later called on a pool thread, not the caller's.
        executor.execute { post(url, headers, params, listener) }
    }

    private fun post(
        url: String,
        headers: Map<String, String>?,
        params: Map<String, String>,
        listener: UploadListener?
    ) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true

            headers?.forEach { (key, value) ->
                connection.addRequestProperty(key, value)
            }

            if (MiranaEngine.getInstance().config.shouldConfigureConnection) {
                // Runs after the caller's headers have been added, so it sees a connection that
                // already has them.
                ConnectionUtils.configureConnection(connection)
            }

            // For example, {a=1, b=2} gives "a=1&b=2", and empty params give an empty body. Keys and
            // values are form-encoded in UTF-8, so {a="x&y"} gives "a=x%26y".
            val body = params.entries.joinToString("&") {
                "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}"
            }

            connection.outputStream.bufferedWriter(Charsets.UTF_8).use { writer ->
                writer.write(body)
                writer.flush()
            }

            connection.connect()

            val responseCode = connection.responseCode
            // Error statuses carry their body on errorStream, which may be null, and a null stream
            // reads as an empty response; for example, 404 reads errorStream and 302 reads
            // inputStream.
            val stream = if (isErrorStatus(responseCode)) connection.errorStream else connection.inputStream
            val response = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""

            if (isErrorStatus(responseCode)) {
                listener?.onFailure(responseCode, response)
            } else {
                listener?.onSuccess(response)
            }

            connection.disconnect()
        } catch (t: Throwable) {
            LogManager.log(TAG, 4, t.message, t)
            // -1 stands for a thrown error rather than an HTTP status, and a null message becomes
            // an empty string.
            listener?.onFailure(-1, t.message ?: "")
        }
    }

    private fun isErrorStatus(code: Int): Boolean {
        // Integer division keeps the hundreds digit, so 404/100 = 4 and 503/100 = 5 count as
        // errors, while 200, 302 and 100 do not.
        val group = code / 100
        return group == 4 || group == 5
    }

    companion object {
        private const val TAG = "MiranaHttpClient"
        private const val POOL_SIZE = 3
    }
}
