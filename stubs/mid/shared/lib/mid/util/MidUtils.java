// Stand-in for the MID SDK's helpers that com/tencent/mid/api calls.
package shared.lib.mid.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MidUtils {
    private static final Logger logger = new Logger();

    public static Logger getLogger() {
        return logger;
    }

    public static void setLogEnabled(boolean enable) {
        Logger.enabled = enable;
    }

    public static void putJson(JSONObject object, String key, String value) throws JSONException {
        if (isNotEmpty(value)) {
            object.put(key, value);
        }
    }

    /** A MID is valid once one was issued: not empty and not the unset "0". */
    public static boolean isMidValid(String mid) {
        return isNotEmpty(mid) && !"0".equals(mid);
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }
}
