package app.web.util;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

/**
 * URL and cookie helpers of the hybrid pages. The format and sanitize methods are for logs: they keep
 * the values of the names given and mask every other value.
 */
public final class CookieUtils {
    private static final String MASK = "***";

    private CookieUtils() {
    }

    /** The URL's scheme, or null when it has none. */
    public static String getScheme(String url) {
        return url == null ? null : Uri.parse(url).getScheme();
    }

    /** UTF-8 URL encoding; null becomes an empty string. */
    public static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sanitizeCookie(String cookie, String[] visibleNames) {
        if (cookie == null) {
            return null;
        }
        List<String> visible = Arrays.asList(visibleNames);
        StringBuilder out = new StringBuilder();
        for (String pair : cookie.split(";")) {
            String p = pair.trim();
            int eq = p.indexOf('=');
            if (p.isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append("; ");
            }
            String name = eq < 0 ? p : p.substring(0, eq);
            out.append(eq < 0 || visible.contains(name) ? p : name + "=" + MASK);
        }
        return out.toString();
    }

    public static String formatCookie(String cookie, String[] visibleNames) {
        return sanitizeCookie(cookie, visibleNames);
    }

    /** The URL with the values of its query parameters masked, but for the names given. */
    public static String formatUrl(String url, String[] visibleNames) {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || uri.isOpaque() || uri.getQuery() == null) {
            return url;
        }
        List<String> visible = Arrays.asList(visibleNames);
        Uri.Builder b = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            b.appendQueryParameter(name, visible.contains(name) ? uri.getQueryParameter(name) : MASK);
        }
        return b.build().toString();
    }
}
