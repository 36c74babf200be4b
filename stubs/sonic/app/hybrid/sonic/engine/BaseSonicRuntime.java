// Stand-in for VasSonic (Tencent; no registry serves it), under the name the app imports it by: the runtime (VasSonic's
// SonicRuntime) through which the engine reaches the app: logs, tasks, cookies, switches.
package app.hybrid.sonic.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public abstract class BaseSonicRuntime {
    private final Context context;

    public BaseSonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Runs the task on the main thread after the delay. */
    public void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public abstract void log(String tag, int level, String message);

    public abstract String getUserId2();

    public abstract boolean isSwitchOn(String key);

    public abstract void postTask(Runnable task, long delayMillis);

    public abstract String getConfigValue(String key);

    public abstract boolean setCookies(String url, List<String> cookies);

    public abstract Object createResponse(String mimeType, String encoding, InputStream data, Map<String, String> requestHeaders);

    public abstract void onLoadError(SonicClient client, String url, int errorCode);

    public abstract void showToast(CharSequence text, int duration);

    public abstract String getAccount();

    public abstract boolean hasSession();
}
