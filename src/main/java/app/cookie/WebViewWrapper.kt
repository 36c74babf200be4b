package app.cookie

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import log.LogManager

class WebViewWrapper(var context: Context, var command: Int, var callback: ResultCallback?)
{
    companion object {
        const val TAG = "mirana_WebViewWrapper"

        const val COMMAND_GET_STORAGE = 1
        const val COMMAND_CLEAR_STORAGE = 2
    }

    interface ResultCallback {
        fun onResult(cmd: Int, args: String?)
    }

    var webView: WebView? = null

    init {
        webView = createWebView()
    }

    fun createWebView(): WebView? {
        return WebView(context).apply {
            this.removeJavascriptInterface("searchBoxJavaBridge_")
            this.removeJavascriptInterface("accessibility")
            this.removeJavascriptInterface("accessibilityTraversal")
            this.overScrollMode = View.OVER_SCROLL_NEVER

            setWebViewClient(WrapperViewClient())
            setWebChromeClient(ConsoleChromeClient())

            this.settings.apply {
                this.setSavePassword(false)

                this.setSaveFormData(false)

                this.setBuiltInZoomControls(true)

                this.setUseWideViewPort(true)
                this.setLoadWithOverviewMode(true)
                // JavaScript and DOM storage must stay enabled, because the injected scripts run
                // through javascript: URLs and read or clear localStorage.
                this.javaScriptEnabled = true
                this.setAllowFileAccessFromFileURLs(false)
                this.setAllowUniversalAccessFromFileURLs(false)
                this.setAllowContentAccess(true)

                this.setDatabaseEnabled(true)
                this.setDomStorageEnabled(true)
                this.setAppCacheEnabled(true)
            }

            this.removeJavascriptInterface("searchBoxJavaBridge_")
        }
    }

    inner class ConsoleChromeClient : WebChromeClient()
    {
        /**
         * Page console output is logged at level 4, including the err.message that the injected
         * scripts log in their catch blocks; returning the superclass result keeps the default
         * handling.
         */
        override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
            LogManager.log(TAG, 4, "onConsoleMessage, msg = ${msg?.message()}")
            return super.onConsoleMessage(msg)
        }
    }

    inner class WrapperViewClient : WebViewClient()
    {
        /**
         * Set by the first onPageFinished so the script is injected only once; setLoaded(false)
         * re-arms it for another load.
         */
        private var loaded = false

        fun isLoaded(): Boolean {
            return loaded
        }

        fun setLoaded(loaded: Boolean) {
            this.loaded = loaded
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (loaded) {
                return
            }

            var js = ""
            // For any command other than the two constants js stays empty, and the delayed call
            // loads just "javascript:".
            when (command) {
                // Each pair becomes {key, value} in an array, so a single entry a=1 gives
                // [{"key":"a","value":"1"}], appended after ?p= in the navigation URL.
                COMMAND_GET_STORAGE -> {
                    js = "try{ var result = new Array();\n" +
                            "      for(var i = 0; i < localStorage.length;i++){\n" +
                            "            var key = localStorage.key(i);\n" +
                            "            var value = localStorage.getItem(key);\n" +
                            "            var item = {};\n" +
                            "            item['key'] = key;\n" +
                            "            item['value'] = value;\n" +
                            "            result[i] = item;\n" +
                            "       }}catch(err){console.log(err.message)}\n" +
                            "       var str = JSON.stringify(result);\n" +
                            "       window.location.href = 'debugplatformapi://getLocalStorage?p=' + str;"
                }
                COMMAND_CLEAR_STORAGE -> {
                    js = "try{if(window.localStorage){localStorage.clear()}}catch(err){console.log(err.message)};\n" +
                            "                    window.location.href = 'debugplatformapi://clearStorage?p=true';"
                }
            }
            LogManager.log(TAG, 1, "onPageFinished start loadJs, cmd = $command")
            // The script runs 3000 ms later on the main looper, where WebView calls belong; loaded
            // is set at once, so further page finishes during the delay queue no second script.
            Handler(Looper.getMainLooper()).postDelayed({
                view?.loadUrl("javascript:$js")
            }, 3000)
            loaded = true
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            LogManager.log(TAG, 4, "onReceivedError, error = $description, url = $failingUrl")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            LogManager.log(TAG, 4, "onReceivedHttpError, url = ")
        }

        /**
         * Every SSL error cancels the load instead of proceeding.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            LogManager.log(TAG, 4, "onReceivedSslError, error = $error")
            handler.cancel()
        }

        /**
         * Returns true for every URL. debugplatformapi URLs go to handleJsResult and are never
         * loaded, while any other URL is loaded into the same view by hand. Nothing happens while
         * the outer webView is null.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (webView != null && url != null) {
                if (url.startsWith("debugplatformapi")) {
                    handleJsResult(url)
                } else {
                    view?.loadUrl(url)
                }
            }
            return true
        }

        fun handleJsResult(url: String) {
            val overriteUrl = Uri.parse(url)
            if (overriteUrl.scheme == "debugplatformapi"
                && (command == COMMAND_GET_STORAGE || command == COMMAND_CLEAR_STORAGE)
                && url.startsWith("debugplatformapi://getLocalStorage?p="))
            {
                val header = "debugplatformapi://getLocalStorage?p="
                val result = url.substring(header.length)

                callback?.onResult(command, result)
            } else {
                callback?.onResult(command, "")
            }
        }
    }
}
