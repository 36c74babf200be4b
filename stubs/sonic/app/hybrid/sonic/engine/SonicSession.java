// Stand-in for VasSonic (Tencent; no registry serves it), under the name the app imports it by: the engine and its sessions, which
// the app folds under one name (VasSonic's SonicEngine and SonicSession). Sessions load nothing ahead:
// preload loads nothing, the web view loads the page itself, and there is no diff data (an empty string).
package app.hybrid.sonic.engine;

import java.util.concurrent.atomic.AtomicLong;

public class SonicSession {
    private static final AtomicLong ids = new AtomicLong();
    private static SonicSession instance;

    public final long sessionId;
    private final BaseSonicRuntime runtime;
    private final String url;
    private SonicClient client;

    private SonicSession(BaseSonicRuntime runtime, String url) {
        this.runtime = runtime;
        this.url = url;
        this.sessionId = ids.incrementAndGet();
    }

    public static synchronized boolean isInstanceCreated() {
        return instance != null;
    }

    public static synchronized SonicSession createInstance(BaseSonicRuntime runtime, SonicSessionConfig config) {
        if (instance == null) {
            instance = new SonicSession(runtime, null);
        }
        return instance;
    }

    public static synchronized SonicSession getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicSession::createInstance() needs to be called first");
        }
        return instance;
    }

    /** Loads nothing ahead: false, no session was made for the url. */
    public boolean preload(String url, SonicConfig config) {
        runtime.log("SonicSession", android.util.Log.DEBUG, "preload skipped: " + url);
        return false;
    }

    public SonicSession newSession(String url, SonicConfig config) {
        return new SonicSession(runtime, url);
    }

    public void bindClient(SonicClient client) {
        this.client = client;
    }

    public void getDiffData(DiffDataCallback callback) {
        callback.onDiffData("");
    }

    public void destroy() {
        client = null;
    }
}
