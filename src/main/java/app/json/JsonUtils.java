/*
 * Static helpers that convert between Java objects and org.json types, or parse JSON strings,
 * through Moshi. Each call builds a new Moshi and adds any extra adapters passed in. The parse
 * methods log failures and return null instead of throwing.
 */
package app.json;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.log.Logger;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static final String TAG = "JSONUtils";

    public static JSONObject toJSONObject(Object o, Class type, Object... adapters) {
        if (o != null) {
            Moshi.Builder builder = new Moshi.Builder();
            if (adapters != null && adapters.length > 0) {
                for (Object adapter : adapters) {
                    builder.add(adapter);
                }
            }
            Moshi moshi = builder.build();
            JsonAdapter adapter = moshi.adapter(type);
            // toJsonValue yields a Map only when the type serializes to a JSON object, which this
            // cast depends on. A null o skips this and gives an empty object.
            Map<String, Object> map = (Map<String, Object>) adapter.toJsonValue(o);
            return new JSONObject(map);
        } else {
            return new JSONObject();
        }
    }

    public static <T> List<T> fromJsonList(String json, Class<T> type) {
        Moshi.Builder builder = new Moshi.Builder();
        Moshi moshi = builder.build();
        // Builds List<type> so Moshi knows the element class when decoding.
        Type listType = Types.newParameterizedType(List.class, new Type[]{type});
        JsonAdapter listJsonAdapter = moshi.adapter(listType);

        List list;
        try {
            list = (List) listJsonAdapter.fromJson(json);
        } catch (Exception e) {
            Logger.errorRaw(TAG, "fromJson exception." + e);
            list = null;
        }

        return list;
    }

    public static JSONArray toJSONArray(List data, Class clz, Object... adapters) {
        if (data != null) {
            Moshi.Builder builder = new Moshi.Builder();
            if (adapters != null && adapters.length > 0) {
                for (Object adapter : adapters) {
                    builder.add(adapter);
                }
            }
            Moshi moshi = builder.build();
            JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{clz}));
            // Round-trips through a JSON string to get a JSONArray; if the reparse fails, an empty
            // array is returned.
            String json = adapter.toJson(data);
            try {
                return new JSONArray(json);
            } catch (JSONException e) {
                Logger.errorWithStackTrace(TAG, "toJSONArray error", e);
                return new JSONArray();
            }
        } else {
            return new JSONArray();
        }
    }

    public static JSONObject buildResult(long code, String msg, Object result) {
        JSONObject jsonObject = new JSONObject();
        try {
            // code is always present; msg appears only when non-empty and data only when non-null,
            // e.g. buildResult(0, "", null) gives {"code":0}.
            jsonObject.putOpt("code", code);
            if (!TextUtils.isEmpty(msg)) {
                jsonObject.putOpt("msg", msg);
            }
            if (result != null) {
                jsonObject.putOpt("data", result);
            }
        } catch (JSONException e) {
            // putOpt throws for a non-finite number in data; the partly built object is still
            // returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        Moshi.Builder builder = new Moshi.Builder();
        Moshi moshi = builder.build();
        JsonAdapter<T> adapter = moshi.adapter(type);
        try {
            return adapter.fromJson(json);
        } catch (Exception e) {
            Logger.errorRaw(TAG, "fromJson exception." + e);
        }
        return null;
    }
}
