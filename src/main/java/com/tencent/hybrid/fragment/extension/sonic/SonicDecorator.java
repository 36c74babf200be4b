/*
 * Once the container is ready, opens a Sonic session for the URL in the host intent and exposes it
 * through getSonicSession; the session is destroyed with the decorator. Subclasses can override
 * the session and client configs. After each attempt the performance tracer records whether a
 * session exists.
 */
package com.tencent.hybrid.fragment.extension.sonic;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.tencent.hybrid.fragment.HybridFragmentCallback;
import com.tencent.hybrid.fragment.HybridViewContainer;
import com.tencent.hybrid.fragment.decorator.BaseDecorator;

import app.web.sonic.WebLog;
import app.web.sonic.WebViewManager;
import n.m.v.a.a.runtime.SonicSessionClient;
import app.web.perf.PerfTracer;
import app.hybrid.sonic.engine.SonicConfig;
import app.hybrid.sonic.engine.SonicSession;
import app.hybrid.sonic.engine.SonicSessionConfig;

public class SonicDecorator extends BaseDecorator implements HybridFragmentCallback.SonicSessionProvider {
    private static final String LOG_TAG = "SonicDecorator";
    /**
     * Null until a session is made; it stays null if the host intent is missing, newSession
     * returns null or creation throws.
     */
    private SonicSessionClient sonicSession;

    @Override
    public void onContainerReady(@NonNull HybridViewContainer container, String url) {
        super.onContainerReady (container, url);
        createSonicSession();
    }

    @Override
    public SonicSessionClient getSonicSession() {
        return sonicSession;
    }

    @Override
    public void onDestroy() {
        super.onDestroy ();
        if (sonicSession != null) {
            sonicSession.destroy ();
        }
    }

    protected SonicSessionConfig createSessionConfig() {
        // Uses builder defaults; override to change settings.
        return new SonicSessionConfig.SonicSessionConfigBuilder().build();
    }

    protected SonicConfig createClientConfig() {
        return new SonicConfig.SonicConfigBuilder().build();
    }



    protected void createSonicSession() {
        Intent hostIntent = getHostIntent ();
        if (hostIntent != null) {
            // Read from the intent extra "url", not from the url given to onContainerReady, and
            // may be null.
            String targetUrl = hostIntent.getStringExtra ("url");
            try {
                WebViewManager manager = WebViewManager.getInstance();
                SonicSessionConfig sessionConfig = createSessionConfig();

                SonicSession session = manager.createSession(sessionConfig).newSession(targetUrl, createClientConfig());
                if (session != null) {
                    // An older client is destroyed only once a new session exists, so a failed
                    // retry keeps the old one.
                    if (sonicSession != null) {
                        sonicSession.destroy ();
                    }
                    sonicSession = new SonicSessionClient(session);
                    WebLog.debug( "SonicImpl_AbsWebView", "doOnCreate: create sonic session client success." );
                }
            } catch (Exception e) {
                // Exceptions are logged and swallowed, leaving sonicSession unchanged.
                WebLog.error( LOG_TAG,"doOnCreate createSonicSession error:"+e.getMessage() );
            }
        }
        // 性能记录
        PerfTracer perfTracer = getPerformanceRecorder ();
        if (perfTracer != null) {
            // Also true when a session kept from an earlier call remains.
            perfTracer.record( "webviewUseSonic", sonicSession != null );
        }
    }
}
