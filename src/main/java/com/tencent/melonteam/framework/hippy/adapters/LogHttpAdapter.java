/*
 * Wraps the default Hippy HTTP adapter to log each request URL and each destroyIfNeed call, then
 * delegates to the superclass, so request handling itself is unchanged.
 */
package com.tencent.melonteam.framework.hippy.adapters;

import android.util.Log;

import com.tencent.mtt.hippy.adapter.http.DefaultHttpAdapter;
import com.tencent.mtt.hippy.adapter.http.HippyHttpAdapter;
import com.tencent.mtt.hippy.adapter.http.HippyHttpRequest;

/**
 * 输出HTTP请求到日志
 */
public class LogHttpAdapter extends DefaultHttpAdapter {

    private static final String TAG = "Hippy.HttpAdapter";

    @Override
    public void destroyIfNeed() {
        Log.d(TAG, "destroyIfNeed: ");
        super.destroyIfNeed();
    }

    @Override
    public void sendRequest(HippyHttpRequest request, HippyHttpAdapter.HttpTaskCallback httpTaskCallback) {
        // Expects a non-null request, since getUrl is called before delegating.
        Log.d(TAG, "sendRequest: " + request.getUrl());
        super.sendRequest(request, httpTaskCallback);
    }
}
