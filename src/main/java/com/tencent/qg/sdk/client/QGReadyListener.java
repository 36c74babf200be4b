/*
 * Single no-argument callback that signals readiness.
 */
package com.tencent.qg.sdk.client;

public interface QGReadyListener {
    void onQGReady();
}
