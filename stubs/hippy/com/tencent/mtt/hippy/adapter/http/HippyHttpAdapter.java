// Stand-in for the Hippy SDK (Tencent; no registry serves it): the engine's HTTP adapter.
package com.tencent.mtt.hippy.adapter.http;

public interface HippyHttpAdapter {
    void sendRequest(HippyHttpRequest request, HttpTaskCallback callback);

    void destroyIfNeed();

    interface HttpTaskCallback {
        void onTaskSuccess(HippyHttpRequest request, java.io.InputStream body) throws Exception;

        void onTaskFailed(HippyHttpRequest request, Throwable error);
    }
}
