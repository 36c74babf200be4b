package app.webview.upload

import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection

/**
 * The uploader calls this only when the network config asks for it.
 */
object ConnectionUtils
{
    fun configureConnection(conn: URLConnection) {
        if (conn is HttpsURLConnection) {
            // HTTPS connections keep the default SSL settings
        }
    }
}
