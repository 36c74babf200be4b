package app.util;

import android.text.TextUtils;

/**
 * Turns the image and video addresses that the servers and the local store give (avatars,
 * pictures, covers) into ones that Glide, Fresco and the player load: null gives "", a
 * scheme-relative "//host/path" gets https, a local file path gets "file://", any other address
 * stays as it is. The callers use it under several names.
 */
public class ImageUrlUtil {

    public static String normalizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        url = url.trim();
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        if (url.startsWith("/")) {
            return "file://" + url;
        }
        return url;
    }

    public static String getImageUrl(String url) {
        return normalizeUrl(url);
    }

    public static String formatUrl(String url) {
        return normalizeUrl(url);
    }

    public static String getFullUrl(String url) {
        return normalizeUrl(url);
    }

    public static String getFullImageUrl(String url) {
        return normalizeUrl(url);
    }

    public static String toImageUrl(String url) {
        return normalizeUrl(url);
    }

    public static String toImageUri(String url) {
        return normalizeUrl(url);
    }

    public static String resolveUrl(String url) {
        return normalizeUrl(url);
    }

    public static String resolve(String url) {
        return normalizeUrl(url);
    }

    public static String convertUrl(String url) {
        return normalizeUrl(url);
    }

    // The upload helper passes the media type too; images and videos are normalized alike.
    public static String convertUrl(String url, com.tencent.melonteam.transfer.common.MediaType mediaType) {
        return normalizeUrl(url);
    }

    public static String convert(String url) {
        return normalizeUrl(url);
    }

    public static String toOriginalUrl(String url) {
        return normalizeUrl(url);
    }

    public static String toThumbUrl(String url) {
        return normalizeUrl(url);
    }

    public static String toThumbnailUrl(String url) {
        return normalizeUrl(url);
    }

    public static String creteCdnUrl(String url) {
        return normalizeUrl(url);
    }

    public static String toCdnUrl(String url) {
        return normalizeUrl(url);
    }

    public static String toPlayableUrl(String url) {
        return normalizeUrl(url);
    }

    public static String buildPicUrl(String url) {
        return normalizeUrl(url);
    }

    public static String buildAvatarUrl(String url) {
        return normalizeUrl(url);
    }
}
