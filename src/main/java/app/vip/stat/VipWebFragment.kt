/*
 * Shows VIP home and payment web pages inside the hybrid host, opened through buildIntent.
 * onCreate turns the intent extras into a final "url" extra. onCreateView reads that extra back
 * and, for hosts under .corp.example, writes login cookies for it. onActivityCreated appends the
 * version id to the web view user agent. The cookie values come from the current QQ or WeChat
 * account; for WeChat the session fields are added only after an access token request completes.
 * Back presses first go back in web history and report a cancel event only for two entry sources.
 */
package app.vip.stat

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ioc.ServiceLocator
import app.log.Logger
import app.match.quaririo.switchmap.QuariRioTracker
import app.prefs.Prefs
import com.tencent.hybrid.fragment.host.HybridFragment
import com.tencent.melonteam.framework.appbase.AnimRes
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler
import com.tencent.melonteam.framework.appbase.WnsConfigManager
import com.tencent.melonteam.idl.communication.IRACommunicationModule
import com.tencent.melonteam.idl.communication.RALoginType
import com.tencent.rapidapp.base.webview.HybridActivity
import com.tencent.rapidapp.debug.DebugSettings
import com.tencent.vas.component.webview.ui.QCWebView
import pay.WxAccessTokenFetcher
import java.net.URI
import java.net.URISyntaxException

class VipWebFragment : HybridFragment(), BackPressHandler {

    companion object {
        const val TAG = "VipWebFragment"
        const val VIP_URL_KEY = "vip_url"
        const val VIP_HOME_URL = "https://h5.space.corp.example/v2/vip/chat/home"
        const val VIP_PAY_URL = "https://h5.space.corp.example/v2/vip/chat/pay"
        const val VIP_NEW_PAY_URL = "https://h5.space.corp.example/v2/vip/chat/new_pay"
        const val VIP_PAY_DIALOG_URL = "https://h5.space.corp.example/v2/vip/chat/pay_dialog"

        const val IS_BG_TRANSPARENT_KEY = "is_bg_transparent"

        const val CARD_KEY = "card"
        const val CARD_TYPE_1 = 1
        const val CARD_TYPE_2 = 2
        const val CARD_TYPE_3 = 3
        const val CARD_TYPE_4 = 4
        const val CARD_TYPE_5 = 5
        const val CARD_TYPE_6 = 6

        const val VIP_HOME_SOURCE = "viphome"
        const val BANNER_SOURCE = "banner"
        const val MATCH_ALERT_SOURCE = "match_alert"
        const val CDPAGE_SOURCE = "cdpage"
        const val FLIPPED_LAYER_SOURCE = "flipped_layer"

        const val FROM_KEY = "from"
        const val TODAYSEEN_IGNORE = "todayseen_ignore"

        /**
         * Packs the page options as extras for HybridActivity, with any extra pairs after the
         * fixed keys. A null url makes onCreate fall back to VIP_PAY_DIALOG_URL. The card default
         * here is 3; onCreate's default of 2 applies only when CARD_KEY is absent.
         */
        fun buildIntent(url: String? = null, card: Int = CARD_TYPE_3, from: String = TODAYSEEN_IGNORE,
                        transparent: Boolean = true, vararg extra: Pair<String, Any>): Intent {
            val fragmentIntent = HybridActivity.makeStartFragmentIntent(VipWebFragment::class.java,
                    VIP_URL_KEY to url, CARD_KEY to card, FROM_KEY to from,
                    IS_BG_TRANSPARENT_KEY to transparent, *extra)
            fragmentIntent.putExtra("enter_animation", AnimRes.enterAnim)
            fragmentIntent.putExtra("exit_animation", AnimRes.exitAnim)
            return fragmentIntent
        }
    }

    /**
     * Maps all given cookie strings to the one url, hands them to the smtt CookieManager and
     * syncs. Any exception is logged and swallowed, so a failed write leaves the page without
     * these cookies.
     */
    private fun syncCookies(url: String, arrayList: ArrayList<String>) {
        val cookiesFor = HashMap<String, Array<String>>()
        cookiesFor[url] = arrayList.toTypedArray()
        try {
            com.tencent.smtt.sdk.CookieSyncManager.createInstance(context)
            com.tencent.smtt.sdk.CookieManager.getInstance().setCookies(cookiesFor)
            com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync()
        } catch (e: Exception) {
            Logger.errorRaw(TAG, "setCookie error:${e.message}")
        }
    }

    private fun isCorpHost(url: String): Boolean {
        val host = try {
            URI(url).host
        } catch (e: URISyntaxException) {
            null
        } ?: return false
        return host.endsWith(".corp.example", ignoreCase = true)
    }

    /**
     * Only prepares cookies for the url; it does not itself load a page.
     */
    private fun loadUrl(url: String) {
        Logger.debugRaw(TAG, "url$url")
        // TextUtils.isEmpty also treats null as empty, so both return here.
        if (TextUtils.isEmpty(url)) {
            return
        }

        if (isCorpHost(url)) {
            val module = ServiceLocator.lookup<IRACommunicationModule>("IRACommunicationModule")
            val loginLogic = module.loginLogic
            // Without account info, or with a login type other than QQ or WeChat, no cookies are
            // written at all.
            val accountInfo = loginLogic.accountInfo ?: return
            if (accountInfo.type != RALoginType.LOGINTYPE_QQ &&
                    accountInfo.type != RALoginType.LOGINTYPE_WEIXIN) {
                return
            }

            Logger.debugRaw(TAG, "login with qq or wx")
            val arrayList: ArrayList<String> = arrayListOf()
            // The authType cookie is "224" for QQ logins and "192" for WeChat logins.
            val aid = if (accountInfo.type == RALoginType.LOGINTYPE_QQ) "224" else "192"
            val openId = accountInfo.openId
            val access_token = accountInfo.token
            val qq_access_token = accountInfo.sessionKey
            val appid = accountInfo.uid
            val wnsVersion = WnsConfigManager.getFullVersionId()

            arrayList.add("appid=" + 1000567)
            arrayList.add("uid=" + appid)
            arrayList.add("qua=" + wnsVersion)
            arrayList.add("authType=$aid")
            arrayList.add("token=$access_token")
            arrayList.add("openid=$openId")
            arrayList.add("wxAppid2=YOUR_WX_APP_ID")
            // "env=" is always added; in debug environments "env=test" is added after it, so both
            // entries reach the cookie store.
            arrayList.add("env=")
            if (DebugSettings.isDebugEnv()) {
                arrayList.add("env=test")
            }
            // The QQ path adds its session fields, with token as openKey and sessionKey as
            // accessToken, then writes the cookies and returns without any further request.
            if (accountInfo.type == RALoginType.LOGINTYPE_QQ) {       //qq登录用以下参数
                arrayList.add("sessionId=openid")
                arrayList.add("sessionType=kp_accesstoken")
                arrayList.add("zoneId=1")
                arrayList.add("pf=qq_m_qq-2001-android-2011")
                arrayList.add("pfKey=pfKey")
                arrayList.add("acctType=common")
                arrayList.add("openKey=" + accountInfo.token)
                arrayList.add("accessToken=$qq_access_token")
                syncCookies(url, arrayList)
                return
            }
            // Without an attached activity, only the common entries are written and the WeChat
            // session fields are skipped.
            activity ?: run {
                syncCookies(url, arrayList)
                return
            }
            Prefs.init(activity?.application)
            // Both callbacks write cookies. On success, the WeChat session fields built from the
            // fetched token are added first. On error, only the common entries are written and the
            // error is logged.
            WxAccessTokenFetcher().requestAccessToken(accountInfo, object : WxAccessTokenFetcher.TokenCallback {
                override fun onSuccess(accessToken: String) {
                    arrayList.add("sessionId=hy_gameid")
                    arrayList.add("sessionType=wc_actoken")
                    arrayList.add("zoneId=1")
                    arrayList.add("pf=qq_m_wx-2001-android-2011")
                    arrayList.add("pfKey=pfKey")
                    arrayList.add("acctType=common")
                    arrayList.add("openKey=$accessToken")
                    arrayList.add("accessToken=$accessToken")
                    syncCookies(url, arrayList)
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    syncCookies(url, arrayList)
                    Logger.errorRaw(TAG, "access token request error $errorCode $errorMsg")
                }
            })
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val webView = delegate?.pageLoader?.customView as? QCWebView
        // The leading space separates the version id from the existing user agent text.
        val targetUserAgent = " ${WnsConfigManager.getFullVersionId()}"
        if (webView != null) {
            // 在原有UA后追加版本号
            webView.settings?.setUserAgentString(webView.settings?.getUserAgentString() + targetUserAgent)
        }

        // The title comes from the web view at this moment, or is null when no QCWebView is
        // present.
        delegate?.titleBar?.setTitleText(webView?.title)
    }

    /**
     * Returns true only when a web history entry was popped. Otherwise the cancel click is tracked
     * for the TODAYSEEN_IGNORE and BANNER_SOURCE entries, and false lets the host handle the back
     * press.
     */
    override fun onBackPressed(): Boolean {
        val webView = delegate?.pageLoader?.customView as? QCWebView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        if (intent.getStringExtra(FROM_KEY) == TODAYSEEN_IGNORE
                || intent.getStringExtra(FROM_KEY) == BANNER_SOURCE) {
            //seentoday和banner入口的点击取消行为统计
            QuariRioTracker.trackVipCancelClick()
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example with buildIntent defaults: card 3, from "todayseen_ignore" and a null url give
        // ".../vip/chat/pay_dialog?card=3&from=todayseen_ignore". An existing "url" extra wins
        // unchanged, without the query.
        val cardId = intent.getIntExtra(CARD_KEY, CARD_TYPE_2)
        var params = "?card=$cardId&from=${intent.getStringExtra(FROM_KEY)}"
        val url = intent.getStringExtra("url")
                ?: "${intent.getStringExtra(VIP_URL_KEY) ?: VIP_PAY_DIALOG_URL}$params"

        // Storing the result under "url" means a later onCreate with the same intent reuses it and
        // does not append the query a second time.
        intent.putExtra("url", url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        // The read default is false here, while buildIntent defaults to true.
        if (intent.getBooleanExtra(IS_BG_TRANSPARENT_KEY, false)) {
            contentView?.setBackgroundColor(Color.TRANSPARENT)
        }
        val url = intent.getStringExtra("url")
        // Cookies are prepared from the url computed in onCreate each time the view is created.
        loadUrl(url)
        return contentView
    }
}
