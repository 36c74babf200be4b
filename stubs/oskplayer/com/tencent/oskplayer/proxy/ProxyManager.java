// Stand-in for the OskPlayer video SDK's video URL proxy (Tencent; no registry serves it). No proxy runs here:
// players are handed the plain URL and read it themselves, nothing is cached, so clearing a URL's cache does
// nothing. The error listeners that the app's players register are kept per key until removed; with no proxy,
// no error reaches them.
package com.tencent.oskplayer.proxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProxyManager {
    private static final ProxyManager instance = new ProxyManager();

    private final Map<String, ProxyRequest.ProxyErrorListener> errorListeners = new ConcurrentHashMap<>();

    public static ProxyManager getInstance() {
        return instance;
    }

    public void addErrorListener(String key, ProxyRequest.ProxyErrorListener listener) {
        registerErrorListener(key, listener);
    }

    public void addHttpErrorListener(String key, ProxyRequest.ProxyErrorListener listener) {
        registerErrorListener(key, listener);
    }

    /** A null listener removes the key's listener. */
    public void registerErrorListener(String key, ProxyRequest.ProxyErrorListener listener) {
        if (key == null) {
            return;
        }
        if (listener == null) {
            errorListeners.remove(key);
        } else {
            errorListeners.put(key, listener);
        }
    }

    public void removeErrorListener(String key) {
        registerErrorListener(key, null);
    }

    /** There is no cached video to drop. */
    public void removeUrl(String key) {
    }

    /** There is no cache to clear. */
    public void clearCache(String key) {
    }
}
