// Stand-in for the Hippy SDK (Tencent; no registry serves it): the default HTTP adapter; it fetches with Android's HttpURLConnection.
package com.tencent.mtt.hippy.adapter.http;

import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpAdapter implements HippyHttpAdapter {
    @Override
    public void sendRequest(HippyHttpRequest request, HttpTaskCallback callback) {
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                callback.onTaskSuccess(request, c.getInputStream());
            } catch (Throwable e) {
                callback.onTaskFailed(request, e);
            }
        }, "hippy-http").start();
    }

    @Override
    public void destroyIfNeed() {
    }
}
