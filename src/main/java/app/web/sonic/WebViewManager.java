/*
 * Process-wide singleton that starts the X5 web engine through WebAccelerateHelper, hands out one
 * shared SonicSession and writes cookies into the X5 CookieManager before a page loads.
 * injectCookies picks the cookie source. Cookies passed in the intent come first, then the
 * logged-in user's cookies for the URL, and otherwise a short-lived logout marker is used.
 * setCookies turns Cookie objects into strings per domain, writes them in one batch and then
 * flushes them with syncCookies.
 */
package app.web.sonic;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import hybrid.core.HybridGlobals;
import hybrid.core.HybridManager;
import app.web.api.HybridView;
import app.web.api.UserSession;
import app.web.model.Cookie;
import app.web.util.CookieUtils;
import app.hybrid.sonic.engine.SonicConfig;
import app.hybrid.sonic.engine.SonicSession;
import app.hybrid.sonic.engine.SonicSessionConfig;
import web.chromeclient.WebAccelerateHelper;
import n.m.v.a.a.runtime.SonicRuntime;

public class WebViewManager {

    private static final String TAG = "WebViewManager";

    public boolean initialized = false;

    /**
     * The holder class loads on the first call only, so the instance is created lazily, and JVM
     * class initialization makes that happen once.
     */
    public static WebViewManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder{
        private static final WebViewManager INSTANCE = new WebViewManager();
    }

    /**
     * Both init overloads return this so calls can be chained, as in getInstance().init(context).
     */
    public WebViewManager init(final Context context, QbSdk.PreInitCallback callback){
        WebAccelerateHelper.getInstance().initQbSdk(context, callback);
        return this;
    }

    private void syncCookies() {
        try {
            // On IllegalStateException, CookieSyncManager.createInstance is called with the application and the
            // sync is retried once; a second failure propagates to the caller.
            CookieSyncManager.getInstance().sync();
        } catch (IllegalStateException e) {
            CookieSyncManager.createInstance(HybridManager.getInstance().getApplication());
            CookieSyncManager.getInstance().sync();
            WebLog.warn(TAG, "sync failed, createInstance first");
        }
    }

    /**
     * 初始化X5内核支持
     */
    public WebViewManager init(final Context context){
        // The callback here ignores both results, so callers of this overload are not told whether
        // the engine started.
        WebAccelerateHelper.getInstance().initQbSdk(context, new QbSdk.PreInitCallback(){

            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean initSuccess) {
            }

        });
        return this;
    }

    /**
     * 释放
     */
    public void release(final Context context) {
        WebAccelerateHelper.removeSessionCookies(context);
    }

    public SonicSession createDefaultSession(){
        return createSession(new SonicSessionConfig.SonicSessionConfigBuilder().build());
    }

    /**
     * Once a SonicSession exists it is returned as is, so sessionConfig only takes effect on the
     * call that creates the instance.
     */
    public SonicSession createSession(SonicSessionConfig sessionConfig) {
        SonicSession sonicSession = null;
        if (!SonicSession.isInstanceCreated()) {
            sonicSession = SonicSession.createInstance(new SonicRuntime(HybridManager.getInstance().getApplication()), sessionConfig);
        } else {
            sonicSession = SonicSession.getInstance();
        }

        return sonicSession;
    }



    private WebViewManager() {

    }

    public void preloadSonic(String sUrl){
        WebLog.debug("SonicImpl_" + TAG, "preInit sonic url=" + sUrl);
        // Preloading uses a session built from default settings if none exists yet, together with
        // a default SonicConfig.
        SonicSession session = createDefaultSession();
        SonicConfig sonicConfig = new SonicConfig.SonicConfigBuilder().build();
        session.preload(sUrl, sonicConfig);
    }

    public String buildExpiresCookie(){
        // US locale keeps day and month names in English and UTC fixes the zone; 1 * 10 * 1000
        // sets the expiry 10,000 ms after now.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        final String expiresDate = formatter.format(new Date(
                System.currentTimeMillis() + 1 * 10 * 1000)); // 有效期10s

        return "login_key_set_failed=AlreadyLogout; EXPIRES=" + expiresDate + ";";
    }

    /**
     * Intent cookies under webview_cookies take precedence even for a logged-in user; the user
     * session is only consulted when that extra is absent.
     */
    public void injectCookies(HybridView request, String uri, Map<String, Object> extras, Intent intent){
        // X5内核cookie同步
        CookieSyncManager.createInstance(HybridManager.getInstance().getApplication());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        UserSession userSession = HybridGlobals.getUserInfo();
        if(intent.hasExtra("webview_cookies")){
            Serializable cookiesObj = intent.getSerializableExtra("webview_cookies");

            HashMap<String, ArrayList<Cookie>> webviewCookies = null;
            // A plain list is filed under the requested uri, and a map is taken as already keyed
            // by domain. Any other type, or an empty result, writes nothing.
            if(cookiesObj instanceof ArrayList){
                ArrayList<Cookie> webviewCookiesList = (ArrayList<Cookie>)intent.getSerializableExtra("webview_cookies");
                if(webviewCookiesList != null && webviewCookiesList.size() > 0){
                    webviewCookies = new HashMap<>();
                    webviewCookies.put(uri, webviewCookiesList);
                }
            }else if(cookiesObj instanceof HashMap){
                webviewCookies = (HashMap<String, ArrayList<Cookie>>)intent.getSerializableExtra("webview_cookies");
            }

            if(webviewCookies != null && webviewCookies.size() > 0){
                setCookies(webviewCookies);
            }
        }else{
            if(userSession != null && userSession.isLoggedIn()){
                // Log in by cookies
                boolean avoidLoginWeb = intent.getBooleanExtra("avoidLoginWeb", false);
                // With avoidLoginWeb set, a logged-in user gets no cookies, and extras is left
                // without the url.
                if(!avoidLoginWeb){
                    HashMap<String, ArrayList<Cookie>> webviewCookies = userSession.getCookies(uri);
                    long s1 = SystemClock.uptimeMillis();
                    // code stays -1 when the session has no cookies for uri and becomes 1 once
                    // they are written; it only appears in the debug log.
                    int code = -1;
                    if (webviewCookies != null && webviewCookies.size() != 0) {
                        code = 1;
                        setCookies(webviewCookies);
                    }
                    long s2 = SystemClock.uptimeMillis();
                    if (HybridGlobals.isCacheEnabled()) {
                        WebLog.debug(TAG, "Get key cost=" + (s2 - s1) + " code: " + code);
                    }
                    // The url is recorded in extras whether or not any cookies were found.
                    extras.put("url", uri);

                    long s5 = SystemClock.uptimeMillis();
                    if (HybridGlobals.isCacheEnabled()) {
                        WebLog.debug(TAG, "Set key cookies cost="
                                + (s5 - s2));
                    }
                }

            }else{
                // A logged-out user gets the marker cookie only for uri, expiring 10 seconds after
                // now, and the store is flushed at once so the page sees it.
                SimpleDateFormat formatter = new SimpleDateFormat(
                        "EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                final String expiresDate = formatter.format(new Date(
                        System.currentTimeMillis() + 1 * 10 * 1000)); // 有效期10s

                // Here the marker and its expiry go in as one string, as buildExpiresCookie
                // joins them.
                cookieManager.setCookie(uri, "login_key_set_failed=AlreadyLogout; EXPIRES=" + expiresDate
                        + ";");

                syncCookies();
                WebLog.error(TAG, "Error: User already logout");
            }
        }

        // Runs on every branch, so the log shows what the store holds for uri after this call.
        WebLog.info(TAG, "Get final cookie: "
                + CookieUtils.formatCookie(cookieManager.getCookie(uri), new String[0])
                + " From "
                + CookieUtils.formatUrl(uri, new String[0]));
    }

    /**
     * 将Cookie同步到WebView
     *
     * @param webviewCookies 按域名分组的cookie
     */
    private void setCookies(HashMap<String, ArrayList<Cookie>> webviewCookies) {

        HashMap<String, String[]> webviewCookiesStr = new HashMap<>();
        for (Map.Entry<String, ArrayList<Cookie>> entry : webviewCookies.entrySet()) {
            String domain = entry.getKey();
            ArrayList<Cookie> cookies = entry.getValue();
            // Domains with a null or empty list are left out; each remaining cookie is turned into
            // its string form with toString.
            if(cookies != null && cookies.size() > 0){
                // Put normal cookies
                String[] kvStrs = new String[cookies.size()];
                for(int i = 0; i < cookies.size(); i++){
                    kvStrs[i] = cookies.get(i).toString();
                }
                webviewCookiesStr.put(domain, kvStrs);
            }
        }

        // When no domain had cookies, nothing is written and no sync happens.
        if(webviewCookiesStr.size() > 0){
            // 批量写入cookie
            CookieManager.getInstance().setCookies(webviewCookiesStr);
            syncCookies();
        }
    }

    public String getCookies(String url){
        // X5内核cookie同步
        CookieSyncManager.createInstance(HybridManager.getInstance().getApplication());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // When the store has nothing for url, the logout marker string from buildExpiresCookie is
        // returned instead, so this method never returns null.
        String result = cookieManager.getCookie(url);
        if(result == null){
            result = buildExpiresCookie();
        }
        return result;
    }

    public void clearCookies(){
        // X5内核cookie同步
        CookieSyncManager.createInstance(HybridManager.getInstance().getApplication());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Removes every stored cookie, session or persistent, without calling syncCookies
        // afterwards.
        cookieManager.removeAllCookie();
    }
}
