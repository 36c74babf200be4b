// Stand-in for the Mirana feedback and log SDK's host provider, which the app extends
// (MiranaManager.MiranaAppProvider): the app's context, its background tasks and, unless a subclass gives
// them, no WebView cookies (then app/cookie/CookieUtils reads the WebView's cookie database itself).
package app.modules.feedback.core;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.Map;

public abstract class AppProvider {
    private final Context context;

    protected AppProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract Application getApplication();

    public abstract void postDelayed(Runnable runnable, long delayMillis);

    public List<Map<String, Object>> getCookies(String host) {
        return null;
    }

    public boolean deleteCookies(List<String> hostKeys, List<String> cookieNames) {
        return false;
    }
}
