/*
 * Adds payment handling and a one-time load-time report to a web page decorator, driven by page
 * callbacks. onProgressChanged2 records the latest progress. onPageLoadComplete uses that value to
 * decide whether to report load time, and for payment-host URLs it then initialises APMidasPayAPI
 * against the page's WebView. onContainerReady installs a chrome client whose JS alerts pass
 * through the same SDK's hook. shouldOverrideUrlLoading hands three external URL schemes to other
 * apps. The progress and loadReported fields carry state between these callbacks.
 */
package com.tencent.rapidapp.base.webview.decorator

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import pay.PayConstants
import app.ioc.ServiceLocator
import app.log.Logger
import app.media.upload.NetworkUtils
import web.chromeclient.DialogChromeClient
import com.tencent.base.Global
import com.tencent.hybrid.fragment.HybridViewContainer
import com.tencent.hybrid.fragment.decorator.WebViewDecorator
import com.tencent.melonteam.idl.communication.IRACommunicationModule
import com.tencent.melonteam.idl.communication.RALoginType
import com.tencent.melonteam.modulehelper.DataReportHelper as DataReportModuleHelper
import com.tencent.midas.api.APMidasPayAPI
import com.tencent.midas.api.request.APMidasGameRequest
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebView

class VipWebViewDecorator : WebViewDecorator() {

    companion object {

        private const val TAG = "VIPWebViewDecorator"

        private const val PROGRESS_THRESHOLD = 100

    }

    /**
     * Set after the first report, so reportLoadTime emits at most once per decorator instance,
     * even across several completed loads.
     */
    private var loadReported = false

    /**
     * Holds the last value seen by onProgressChanged2; reportPayEntry reads it when a load
     * completes, so a completion before progress reaches 100 skips the report.
     */
    private var progress = 0

    private fun reportLoadTime(pageType: String) {
        if (!loadReported) {
            // The span runs from the timestamp performanceRecorder holds under this key up to now.
            val time = performanceRecorder.getTimestamp("webActivityCreateTime")
            val span = System.currentTimeMillis() - time
            Logger.debugRaw(TAG, "Web页面加载耗时：${span}ms")
            DataReportModuleHelper.ReportBuilder("app_quality#load_time#vip")
                .arg("result", "0")
                .arg("msg", "")
                .arg("time_cost", "" + span)
                .arg("page_type", pageType)
                .arg("net_type", NetworkUtils.getNetworkType(Global.getContext()))
                .report()
            loadReported = true
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        // These three schemes are launched as ACTION_VIEW intents instead of being loaded; true is
        // returned even when no activity is attached, so the WebView never navigates to them.
        if (url != null && (url.startsWith("mqqapi://") || url.startsWith("weixin://")
                    || url.startsWith("sms://"))
        ) {
            Logger.debugRaw(TAG, "shouldOverrideUrlLoading pay")
            getActivity()?.let {
                it.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            }
            return true
        }
        return super.shouldOverrideUrlLoading(webView, url)
    }

    override fun onPageLoadComplete(webView: WebView, url: String?) {
        Logger.debugRaw(TAG, "onPageFinished，url：$url")
        // Reporting runs before super, using the progress recorded up to this point.
        reportPayEntry(url)
        super.onPageLoadComplete(webView, url)
        if (url != null && url.contains("pay.qq.com")) {
            val communication = ServiceLocator.lookup("IRACommunicationModule") as IRACommunicationModule
            val logicModule = communication.getLoginLogic()
            val accountInfo = logicModule.getAccountInfo()
            // A null account, or any login type other than LOGINTYPE_QQ or LOGINTYPE_WEIXIN,
            // leaves the SDK uninitialised for this page.
            if (accountInfo != null) {
                if (accountInfo.getType() == RALoginType.LOGINTYPE_QQ
                    || accountInfo.getType() == RALoginType.LOGINTYPE_WEIXIN
                ) {
                    Logger.debugRaw("VipWebFragment", "login with qq or wx")
                    val request = APMidasGameRequest()
                    request.openId = accountInfo.getOpenId()
                    request.openKey = accountInfo.getToken()
                    request.reserv = "wechattype=sign&wechatSignVersion=v2&qqtype=sign"
                    // The two branches differ only in session, offer and pf values; openId,
                    // openKey and reserv are set the same way for both.
                    if (accountInfo.getType() == RALoginType.LOGINTYPE_QQ) {
                        request.sessionId = "openid"
                        request.sessionType = "kp_accesstoken"
                        request.offerId = "1450024557"
                        request.pf = "qq_m_qq-2001-android-2011"
                        request.pfKey = "pfKey"

                    } else {
                        request.sessionId = "hy_gameid"
                        request.sessionType = "wc_actoken"
                        request.offerId = "1450024558"
                        request.pf = "qq_m_wx-2001-android-2011"
                        request.pfKey = "pfKey"
                    }

                    // init runs before h5PayInitX5 binds the SDK to this WebView; the test
                    // environment is selected afterwards, and only when PayConstants reports one.
                    APMidasPayAPI.init(getActivity(), request)
                    Logger.debugRaw(TAG, "h5PayInitX5")
                    APMidasPayAPI.h5PayInitX5(getActivity(), webView)
                    if (PayConstants.isTestEnv()) {
                        APMidasPayAPI.setEnv("test")
                    }
                }
            }
        }
    }

    override fun onContainerReady(contentView: HybridViewContainer, url: String?) {
        super.onContainerReady(contentView, url)
        if (url != null && url.contains("pay.qq.com")) {
            // If the page view is not a WebView, the safe cast yields null and no chrome client is
            // installed.
            val webView = webPage?.customView as? WebView
            webView?.setWebChromeClient(object : DialogChromeClient() {
                override fun onJsAlert(
                    webView: WebView?,
                    url: String?,
                    msg: String?,
                    result: JsResult?
                ): Boolean {
                    Logger.debugRaw(TAG, "onJsAlert")
                    val status =
                        APMidasPayAPI.h5PayHookX5(getActivity(), webView, url, msg, result)
                    // Status 0 means the SDK consumed the alert, so the dialog result is cancelled
                    // and returning true suppresses the default alert; any other status falls
                    // through to DialogChromeClient.
                    if (status == 0) {
                        result?.cancel()
                        return true
                    }
                    return super.onJsAlert(webView, url, msg, result)
                }
            })
        }
    }

    private fun reportPayEntry(url: String?) {
        if (url != null) {
            // Example: with progress at 100, a URL containing the new_pay path reports page type
            // "1", the pay_dialog path reports "2", and any other URL reports nothing.
            if (progress >= PROGRESS_THRESHOLD) {
                if (url.contains("https://h5.qzone.qq.com/v2/vip/chat/new_pay")) reportLoadTime("1")
                else if (url.contains("https://h5.qzone.qq.com/v2/vip/chat/pay_dialog")) reportLoadTime(
                    "2"
                )
            }
        }
    }

    override fun onPageStarted2(webView: WebView?, url: String?, favicon: Bitmap?) {
        Logger.debugRaw(TAG, "onPageStarted，url：$url")
        super.onPageStarted2(webView, url, favicon)
    }

    override fun onProgressChanged2(webView: WebView?, newProgress: Int) {
        Logger.debugRaw(TAG, "onProgressChanged:$newProgress")
        // Overwritten on every callback; only the latest value matters to reportPayEntry.
        this.progress = newProgress
        super.onProgressChanged2(webView, newProgress)
    }
}
