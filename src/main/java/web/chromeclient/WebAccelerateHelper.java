/*
 * Acts as a lazily created, process-wide singleton that pulls a logger, a user session and a task
 * runner from HybridGlobals. It starts the X5 (QbSdk) environment once, exposes two feature flags
 * and clears session cookies. The flags live in static fields and start at -1, meaning not loaded.
 * isCheckCookie and isPreGetKey call loadFeatureParams while either flag is still negative. That
 * call writes defaults of 0 and 1, then overwrites them from the UserSession's getVersionCode and
 * getLoginType when a session exists.
 */
package web.chromeclient;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import hybrid.core.HybridGlobals;
import app.web.api.Logger;
import app.web.api.TaskExecutor;
import app.web.api.UserSession;
import app.web.sonic.WebLog;
import app.web.sonic.WebViewManager;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;

public class WebAccelerateHelper
{
    private static boolean initPending = true;
    public volatile String cachedUrl;
    private static final String TAG = "WebAccelerateHelper";
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile WebAccelerateHelper instance = null;
    private static final Object instanceLock = new Object();
    public static final int STATE_ENABLED = 1;
    public static final int STATE_ACTIVE = 1;
    public static boolean preloadEnabled;
    /**
     * -1 means "not loaded yet"; the getters below trigger a load while either of the two flags is
     * still negative.
     */
    public static int preGetKeyFlag = -1;
    public static int cookieCheckFlag = -1;
    private Logger settingsConfig;
    private TaskExecutor preloadConfig;
    private UserSession featureParams;
    
    /**
     * The fields are filled from HybridGlobals once, when the singleton is created. If getUserInfo
     * returns null, the feature flags fall back to their defaults.
     */
    private WebAccelerateHelper()
    {
        settingsConfig = null;
        preloadConfig = null;
        featureParams = null;
        settingsConfig = HybridGlobals.getLogger();
        featureParams = HybridGlobals.getUserInfo();
        preloadConfig = HybridGlobals.getTaskRunner();
    }
    
    public static WebAccelerateHelper getInstance()
    {
        if (instance == null) {
            synchronized (instanceLock)
            {
                if (instance == null) {
                    instance = new WebAccelerateHelper();
                }
            }
        }
        return instance;
    }
    
    public void initQbSdk(Context context, QbSdk.PreInitCallback callback)
    {
        // Static flag, so the SDK start-up runs at most once per process however many times this
        // is called. On the QbSdk.forceSysWebView() path the callback is not passed on.
        if (initPending)
        {
            // The system WebView is forced for one device model, or when WebViewManager reports
            // that it is already initialized; otherwise the X5 environment is set up.
            if ((TextUtils.equals(Build.MODEL, "SM-N9106W")) || (WebViewManager.getInstance().initialized)) {
                QbSdk.forceSysWebView();
            } else {
                QbSdk.initX5Environment(context, callback);
            }
            initPending = false;
        }
    }
    
    public boolean isCheckCookie()
    {
        WebLog.debug(TAG, "isCheckCookie");
        if ((preGetKeyFlag < 0) || (cookieCheckFlag < 0)) {
            loadFeatureParams();
        }
        // Only a flag equal to 1 counts as on. With no UserSession, the defaults give
        // isCheckCookie true and isPreGetKey false.
        return cookieCheckFlag == STATE_ENABLED;
    }
    
    public boolean isPreGetKey()
    {
        settingsConfig.debug(TAG, "isPreGetKey");
        if ((preGetKeyFlag < 0) || (cookieCheckFlag < 0)) {
            loadFeatureParams();
        }
        return preGetKeyFlag == STATE_ENABLED;
    }
    
    public void loadFeatureParams()
    {
        // The defaults are written before the null check, so even without a UserSession the flags
        // leave the -1 state and are not reloaded on every query. A session value below 0 would
        // make the next query reload.
        preGetKeyFlag = 0;
        cookieCheckFlag = 1;
        if (featureParams == null) {
            return;
        }
        settingsConfig.debug(TAG, "getWebViewFeatureParam");
        preGetKeyFlag = featureParams.getVersionCode();
        cookieCheckFlag = featureParams.getLoginType();
    }
    
    public void preGetKey(Intent intent)
    {
        settingsConfig.debug(TAG, "preGetKey");
    }
    
    public static void removeSessionCookies(Context context)
    {
        try
        {
            // createInstance must run before the CookieSyncManager.getInstance() call below, and
            // sync() is called only below API 21. Any exception is logged, not rethrown.
            CookieSyncManager.createInstance(context);
            CookieManager.getInstance().removeSessionCookie();
            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.getInstance().sync();
            }
            WebLog.info(TAG, "Remove session cookies  success");
        }
        catch (Exception e)
        {
            WebLog.error(TAG, "Remove session cookies failed : " + e);
        }
    }
}
