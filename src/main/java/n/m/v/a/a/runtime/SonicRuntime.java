/*
 * Adapts the Sonic engine's runtime hooks to host-app services. Logging goes to WebLog by level.
 * User id, account, session, switches and config values are read from HybridGlobals, and tasks are
 * handed to its task runner. Cookies are written through the com.tencent.smtt cookie manager and
 * then synced. Toasts and cookie setup use the context passed to the constructor. The class adds
 * no fields of its own.
 */
package n.m.v.a.a.runtime;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.web.sonic.WebLog;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import hybrid.core.HybridGlobals;
import app.hybrid.sonic.engine.BaseSonicRuntime;
import app.hybrid.sonic.engine.SonicClient;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SonicRuntime extends BaseSonicRuntime {

    /**
     * PREFIX builds TAG, so TAG reads "SonicImpl_Runtime", the same text written out literally in
     * the error logs below.
     */
    public static final String PREFIX = "SonicImpl_";
    private static final String TAG = PREFIX + "Runtime";

    public SonicRuntime(Context context) {
        super(context);
    }

    @Override
    public void log(String TAG, int level, String message) {
        // The TAG parameter shadows the static field here. Log.VERBOSE, Log.WARN, Log.ASSERT and
        // any other int all fall through to warn.
        switch (level) {
            case Log.DEBUG:
                WebLog.debug(TAG, message);
                break;
            case Log.INFO:
                WebLog.info(TAG, message);
                break;
            case Log.ERROR:
                WebLog.error(TAG, message);
                break;
            default:
                WebLog.warn(TAG, message);
                break;
        }
    }

    @Override
    public String getUserId2() {
        // String.valueOf turns whatever getUserId returns into text, so this method itself never
        // returns null.
        return String.valueOf(HybridGlobals.getUserInfo().getUserId());
    }

    /**
     * 启用策略
     */
    @Override
    public boolean isSwitchOn(String key) {
        return HybridGlobals.getConfig().isSwitchOn(key);
    }

    @Override
    public void postTask(final Runnable task, long delayMillis) {
        // A zero delay posts straight to the task runner with flag 5. Any other delay, negative
        // included, first waits through the base class's postDelayed and then posts with the same
        // flag. Either way the task ends up on the task runner.
        if (0 != delayMillis) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    HybridGlobals.getTaskRunner().postWithFlag(task, 5);
                }
            }, delayMillis);
        } else {
            HybridGlobals.getTaskRunner().postWithFlag(task, 5);
        }
    }

    /**
     * 根据key获取配置信息
     */
    @Override
    public String getConfigValue(String key) {
        return HybridGlobals.getUserInfo().getCachedValue(key);
    }

    @Override
    public boolean setCookies(String url, List<String> cookies) {
        // An empty or null url, or a null cookie list, returns false without touching the cookie
        // manager.
        if (!TextUtils.isEmpty(url) && null != cookies) {
            // Builds a one-entry map from url to the cookie array. For example, two cookies for a
            // url become url -> String[2].
            Map<String, String[]> cookiesMap = new HashMap();
            cookiesMap.put(url, cookies.toArray(new String[cookies.size()]));
            try {
                // createInstance runs before getInstance so the sync manager exists when sync is
                // called. Any exception in these steps is logged and reported as false.
                CookieSyncManager.createInstance(super.getContext());
                com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
                cookieManager.setCookies(cookiesMap);
                CookieSyncManager.getInstance().sync();
                return true;
            } catch (Exception e) {
                this.log("SonicImpl_Runtime", Log.ERROR, "setCookie error:" + e.getMessage());
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public Object createResponse(String mimeType, String encoding, InputStream data, Map<String, String> requestHeaders) {
        // Request headers play no part. The response is built from the smtt interface type and
        // returned as a plain Object.
        return new WebResourceResponse(mimeType, encoding, data);
    }

    @Override
    public void onLoadError(SonicClient client, String url, int errorCode) {
        // Only the error code is logged, and only when the url is non-empty.
        if (!TextUtils.isEmpty(url)) {
            this.log("SonicImpl_Runtime", Log.ERROR, "" + errorCode);
        }
    }

    @Override
    public void showToast(CharSequence text, int duration) {
        Toast.makeText(super.getContext(), text, duration).show();
    }

    @Override
    public String getAccount() {
        return HybridGlobals.getConfig().getAccount();
    }


    @Override
    public boolean hasSession() {
        // A session counts as present when the config's session id is neither null nor empty.
        String sessionId = HybridGlobals.getConfig().getSessionId();
        return !TextUtils.isEmpty(sessionId);
    }
}
