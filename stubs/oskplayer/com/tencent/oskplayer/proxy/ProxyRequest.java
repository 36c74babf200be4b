// Stand-in for the OskPlayer video SDK's proxy request (Tencent; no registry serves it): only its error listener,
// which the app's players register with ProxyManager. The app's players override it under three names (onError,
// onHttpError, onProxyError), each with the same arguments; no proxy runs here, so none of them is called.
// The SDK's own ProxyRequest in src/main/java stays out of the build (see the README).
package com.tencent.oskplayer.proxy;

import java.util.List;
import java.util.Map;

public class ProxyRequest {
    public interface ProxyErrorListener {
        default void onError(String url, String realUrl, int statusCode, Map<String, Object> extras,
                Map<String, List<String>> responseHeaders, int errorCode, long timeCost, long contentLength) {
        }

        default void onHttpError(String url, String realUrl, int statusCode, Map<String, Object> extras,
                Map<String, List<String>> responseHeaders, int errorCode, long timeCost, long contentLength) {
        }

        default void onProxyError(String url, String realUrl, int statusCode, Map<String, Object> extras,
                Map<String, List<String>> responseHeaders, int errorCode, long timeCost, long contentLength) {
        }
    }
}
