// Stand-in for the MTA statistics SDK's JSON helper: puts a value that is not empty.
package com.tencent.stat.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    public static void put(JSONObject object, String key, String value) throws JSONException {
        if (value != null && value.length() > 0) {
            object.put(key, value);
        }
    }
}
