// Stand-in for the OskPlayer video SDK's URL util (Tencent; no registry serves it): the key under which the proxy
// and its cache know a video, under the three names the app calls. As in the cache stand-in (cache.h_2), a video's
// key is its URL.
package com.tencent.oskplayer.util;

public class UrlUtils {
    public static String getUrlKey(String url) {
        return url;
    }

    public static String getProxyKey(String url) {
        return url;
    }

    public static String toCacheKey(String url) {
        return url;
    }
}
