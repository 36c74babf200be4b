package app.profile.util;

import android.text.TextUtils;

import app.util.ImageUrlUtil;

/**
 * Text of the profile and match cards: addresses through ImageUrlUtil (null gives ""), and a
 * fallback for empty values.
 */
public class ProfileTextFormat {

    public static String formatUrl(String url) {
        return ImageUrlUtil.normalizeUrl(url);
    }

    public static String format(String url) {
        return formatUrl(url);
    }

    public static String valueOrDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
