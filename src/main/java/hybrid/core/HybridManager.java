/*
 * Process-wide singleton that holds the host services passed in through init, creating a built-in
 * default for any service that is missing when its getter is first called. It also keeps a
 * registry of open HybridView pages keyed by url key, used to look pages up, fetch their url and
 * send them events. loadPage hands a url to the page's plugin engine and falls back to a cookie
 * check. syncCookies compares the WebView cookie for a url with the session's cookies in a
 * background task and records the outcome in static fields. init must run before getApplication
 * returns anything, and before the service getters if the host's services are to be used.
 */
package hybrid.core;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hybrid.core.prefetch.DefaultPrefetchStore;
import hybrid.core.prefetch.PrefetchStore;
import app.web.util.CookieUtils;
import app.util.DeviceUtil;

import app.web.api.DeviceInfo;
import app.web.api.HybridView;
import app.web.api.IdProvider;
import app.web.api.Logger;
import app.web.api.TaskExecutor;
import app.web.api.UserSession;
import app.web.event.EventDispatcher;
import app.web.model.Cookie;

import org.json.JSONObject;

public class HybridManager {

    public static final String TAG = "HybridManager";

    /**
     * Each service field stays null until init or its getter runs; the getters fill a null field
     * with a default and keep it.
     */
    private DeviceInfo config;

    private Application application;

    private UserSession userInfo;

    private IdProvider deviceInfo;

    private Logger logger;

    private TaskExecutor taskRunner;

    private PrefetchStore prefetchStore;

    /**
     * Kept exactly as passed to init and may be null.
     */
    private HybridContext context;

    /**
     * Registry of open pages, keyed by url key, used by the page lookup and event methods below.
     */
    private EventDispatcher pageRegistry = new EventDispatcher();

    /**
     * Holder idiom: the JVM builds INSTANCE once, on the first getInstance call, under
     * class-initialization locking.
     */
    private static class InstanceHolder {
        private static final HybridManager INSTANCE = new HybridManager();
    }

    private HybridManager() {
    }

    public static HybridManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void unregisterPage(HybridView view) {
        this.pageRegistry.unregister(view);
    }

    /**
     * Returns an empty string, never null, when no page is registered for the key.
     */
    public String getPageUrl(String urlKey) {
        HybridView view = getPage(urlKey);
        if (view != null) {
            return view.getWebUrl();
        }
        return "";
    }

    public HybridView getPage(String urlKey) {
        return pageRegistry.getWebView(urlKey);
    }

    public void registerPage(HybridView view) {
        pageRegistry.register(view);
    }

    /**
     * The url goes to the page's plugin engine first. Cookies are synced only when there is no
     * view or engine, or when handleMapEvent returns false. The synced url is read back from args, so a
     * handler that replaces "url" changes what gets synced.
     */
    public void loadPage(HybridView view, String pageUrl) {
        Map<String, Object> args = new HashMap<>();
        args.put("url", pageUrl);
        // Short-circuit order keeps getPluginEngine from being called on a null view, and
        // handleMapEvent from being called without an engine.
        if (null == view || null == view.getPluginEngine() ||
                !view.getPluginEngine().handleMapEvent(view, args)) {
            syncCookies((String) args.get("url"));
        }
    }

    public void trackPageEvent(String urlKey, String event, JSONObject params,
                               JSONObject customInfo, List<String> sticky) {
        pageRegistry.dispatchEvent(urlKey, event, params, customInfo, sticky);
    }

    /**
     * True means only that a page was found and the call was handed to it, not that the page
     * handled the event.
     */
    public boolean dispatchPageEvent(String urlKey, String event, String... data) {
        HybridView view = getPage(urlKey);
        if (view != null) {
            view.invokeFunction(event, data);
            return true;
        }
        return false;
    }

    public DeviceInfo getConfig() {
        if (config == null) {
            config = createDefaultConfig();
        }
        return config;
    }

    /**
     * Overwrites every service field from the context, including with null, so services fetched
     * before init are replaced. A null context leaves the fields as they were.
     */
    public void init(Application app, HybridContext context) {
        this.application = app;
        this.context = context;
        if (this.context != null) {
            this.config = this.context.getConfig();
            this.userInfo = this.context.getUserInfo();
            this.deviceInfo = this.context.getDeviceInfo();
            this.logger = this.context.getLogger();
            this.taskRunner = this.context.getTaskRunner();
            this.prefetchStore = this.context.getPrefetchStore();
        }
    }

    public Application getApplication() {
        return this.application;
    }

    public UserSession getUserInfo() {
        if (userInfo == null) {
            userInfo = createDefaultUserInfo();
        }
        return userInfo;
    }

    public IdProvider getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = createDefaultDeviceInfo();
        }
        return deviceInfo;
    }

    public Logger getLogger() {
        if (null == logger) {
            logger = createDefaultLogger();
        }
        return logger;
    }

    public HybridContext getContext() {
        return this.context;
    }

    public TaskExecutor getTaskRunner() {
        if (taskRunner == null) {
            taskRunner = createDefaultTaskRunner();
        }
        return this.taskRunner;
    }

    public PrefetchStore getPrefetchStore() {
        if (prefetchStore == null) {
            prefetchStore = new DefaultPrefetchStore();
        }
        return this.prefetchStore;
    }

    /**
     * Fallback used when no config is supplied: every text getter returns an empty string, online
     * is true, and debug is false.
     */
    private DeviceInfo createDefaultConfig() {
        return new DeviceInfo() {
            @Override
            public String getOsVersion() {
                return "";
            }

            @Override
            public String getAppName() {
                return "";
            }

            @Override
            public String getChannel() {
                return "";
            }

            @Override
            public String getDeviceId() {
                return "";
            }

            @Override
            public String getVersionName() {
                return "";
            }

            @Override
            public String getModel() {
                return "";
            }

            @Override
            public String getExtraInfo(Boolean withCoreVersion, Bundle bundle) {
                return "";
            }

            @Override
            public boolean isOnline() {
                return true;
            }

            @Override
            public String getBrand() {
                return "";
            }

            // Accepts only hierarchical http or https uris whose query has asyncMode=3 or sonic=1;
            // surrounding spaces are trimmed first. For example, an https url ending in ?sonic=1
            // passes, one with only asyncMode=2 fails, and an opaque mailto uri fails the
            // hierarchical check.
            @Override
            public boolean isSupported(String urlString) {
                boolean valid = false;
                if (!TextUtils.isEmpty(urlString)) {
                    try {
                        Uri uri = Uri.parse(urlString.trim());
                        if (uri != null && uri.isHierarchical()) {
                            String scheme = uri.getScheme();
                            if ("http".equals(scheme) || "https".equals(scheme)) {
                                String asyncMode = uri.getQueryParameter("asyncMode");
                                String sonic = uri.getQueryParameter("sonic");
                                if ("3".equals(asyncMode) || "1".equals(sonic)) {
                                    valid = true;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse error is printed and leaves the result false.
                        e.printStackTrace();

                    }
                }
                return valid;
            }

            @Override
            public boolean isDebug() {
                return false;
            }

            // Fallback config: no switch on, no account and no session.
            @Override
            public boolean isSwitchOn(String key) {
                return false;
            }

            @Override
            public String getAccount() {
                return "";
            }

            @Override
            public String getSessionId() {
                return "";
            }
        };
    }

    /**
     * Fallback session: logged out, with user id, version code and login type all 0. Storing
     * credentials reports success without keeping anything, and the cookie map is null.
     */
    private UserSession createDefaultUserInfo() {
        return new UserSession() {
            @Override
            public boolean isLoggedIn() {
                return false;
            }

            @Override
            public boolean storeCredentials(String username, String password,
                                            String deviceId, String token) {
                return true;
            }

            @Override
            public long getUserId() {
                return 0;
            }

            @Override
            public int getVersionCode() {
                return 0;
            }

            @Override
            public int getLoginType() {
                return 0;
            }

            @Override
            public HashMap<String, ArrayList<Cookie>> getCookies(String url) {
                return null;
            }

            @Override
            public String getCachedValue(String key) {
                return "";
            }

            // No page is restricted: every page may call every bridge method.
            @Override
            public boolean checkPermission(String pageUrl, String handlerName, String module, String method) {
                return true;
            }
        };
    }

    /**
     * Fallback ids, cached in the instance fields once a non-empty value is read; a null or empty
     * result is fetched again on the next call.
     */
    private IdProvider createDefaultDeviceInfo() {
        return new IdProvider() {

            private String imei = "";
            private String oaid = "";

            @Override
            public String getImei(Context context) {
                if (imei != null && imei.length() > 0) {
                    return imei;
                } else {
                    imei = DeviceUtil.getDeviceId(context);
                    return imei;
                }
            }

            @Override
            public String getOaid(Context context) {
                if (oaid != null && oaid.length() > 0) {
                    return oaid;
                }
                // Reading the id here can throw. The error is logged and the previous value, empty
                // at first, is returned.
                try {

                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    oaid = tm.getDeviceId();
                } catch (Exception e) {
                    HybridGlobals.getLogger().error(TAG, "SystemUtil.getIMEI error:" + e.getMessage());
                }
                return oaid;
            }
        };
    }

    /**
     * Fallback logger that writes each level straight to Logcat with the given tag.
     */
    private Logger createDefaultLogger() {
        return new Logger() {
            @Override
            public void info(String tag, String message) {
                Log.i(tag, message);
            }

            @Override
            public void error(String tag, String message) {
                Log.e(tag, message);
            }

            @Override
            public void warn(String tag, String message) {
                Log.w(tag, message);
            }


            @Override
            public void debug(String tag, String message) {
                Log.d(tag, message);
            }

            @Override
            public void verbose(String tag, String message) {
                Log.v(tag, message);
            }
        };
    }

    /**
     * Fallback runner: delayed, idle and removal calls use a main-looper Handler. post and
     * postWithFlag start a new thread per runnable, ignore the flag and drop null.
     */
    private TaskExecutor createDefaultTaskRunner() {
        return new TaskExecutor() {

            Handler handler
                    = new Handler(Looper.getMainLooper());

            @Override
            public void postDelayed(Runnable runnable, long delay) {
                handler.postDelayed(runnable, delay);
            }

            @Override
            public void post(Runnable runnable) {
                if (runnable != null) {
                    new Thread(runnable).start();
                }
            }

            @Override
            public void postWithFlag(Runnable runnable, int flag) {
                if (runnable != null) {
                    new Thread(runnable).start();
                }
            }

            @Override
            public void remove(Runnable runnable) {
                // Only cancels runnables still queued on the handler; ones started on their own
                // thread by post cannot be removed.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void removeWithFlag(Runnable runnable, int flag) {
                handler.removeCallbacks(runnable);
            }

            @Override
            public void postIdle(Runnable runnable) {
                // Queued on the main thread like a normal post, with no wait for idle.
                handler.post(runnable);
            }

        };
    }

    // -1: no session cookies; otherwise bit (i + 1) is set for each session cookie missing from the WebView
    private static int cookieState;
    /**
     * Shared by all calls; reset at the start of each syncCookies call and set by the background
     * task when the WebView has no cookie for the url.
     */
    private static boolean cookieMissing;

    /**
     * The check only runs for login type 1 with a non-empty url. The string is built right after
     * posting, so when the runner runs the task later, as the default one does on a new thread,
     * the string shows cookieMissing false and the cookieState left by an earlier check, for
     * example false|0 before any check has finished.
     */
    public String syncCookies(final String url) {
        cookieMissing = false;
        if (getUserInfo().getLoginType() == 1 &&
                !TextUtils.isEmpty(url)) {

            // Compares the WebView cookies with the session cookies in the background
            HybridGlobals.getTaskRunner().postWithFlag(new Runnable() {
                @Override
                public void run() {
                    // Creates the sync manager for the application from init before CookieManager
                    // is read.
                    CookieSyncManager.createInstance(HybridManager.getInstance()
                            .getApplication());
                    CookieManager cookieManager = CookieManager.getInstance();
                    // A null or empty value here counts as missing, and the session comparison is
                    // skipped.
                    String cookie = cookieManager.getCookie(url);
                    UserSession info = HybridGlobals.getUserInfo();
                    getLogger().debug(TAG, "cookie=" + CookieUtils.sanitizeCookie(cookie, new String[0]));

                    cookieMissing = TextUtils.isEmpty(cookie);
                    if (!cookieMissing && info != null && info.isLoggedIn()) {
                        HashMap<String, ArrayList<Cookie>> cookies =
                                info.getCookies(url);

                        // Bit 0 marks that a comparison ran; it stays set unless the session has
                        // no cookies, which gives -1.
                        cookieState = 1;
                        if (cookies == null || cookies.size() == 0) {
                            cookieState = -1;
                        } else {
                            for (Map.Entry<String, ArrayList<Cookie>> entry : cookies.entrySet()) {
                                ArrayList<Cookie> cs = entry.getValue();
                                for (int i = 0; i < cs.size(); i++) {
                                    Cookie c = cs.get(i);
                                    String s;
                                    // A cookie counts as missing when it is null, prints as empty,
                                    // or its text is not a substring of the WebView header. The
                                    // index restarts for each map entry, so cookies at the same
                                    // position in different lists share a bit.
                                    if (c == null || TextUtils.isEmpty(s = c.toString()) || !cookie.contains(s)) {
                                        // Shift binds tighter than OR: i = 0 sets 2 and i = 2 sets
                                        // 8, so a first and third cookie missing from a state of 1
                                        // gives 1|2|8 = 11. From i = 31 on, the int shift loses
                                        // the bit or wraps it to a lower one.
                                        cookieState = cookieState | 2 << i;
                                    }
                                }

                            }
                        }
                    }
                }
            }, 2);
        }
        return cookieMissing + "|" + cookieState;
    }


}
