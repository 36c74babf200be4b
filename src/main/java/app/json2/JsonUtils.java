/*
 * Converts JSON text to Java objects with Moshi, and Java objects to org.json JSONObject or
 * JSONArray values. The parsing methods build a parameterized List or Map type, parse the text,
 * and on any exception log through Logger and return null. The writing methods serialize through
 * Moshi and then load the result into org.json. A null input, or a JSONException during that step,
 * gives an empty JSONObject or JSONArray rather than null.
 */
package app.json2;

import android.text.TextUtils;

import app.log.Logger;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds its own instance from Moshi.Builder, so adapters given to one call never reach
 * another.
 */
public class JsonUtils {

    public static final String LOG_TAG = "JSONUtils";

    /**
     * Parses a JSON array into a List of classOfT; for example, "[1,2]" with Integer.class gives
     * [1, 2], while malformed text is logged and yields null, so callers must null-check.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> classOfT) {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<List<T>> adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{classOfT}));
        List<T> results = null;
        try {
            results = adapter.fromJson(json);
        } catch (Exception e) {
            Logger.errorRaw(LOG_TAG, "fromJson exception." + e);
        }
        return results;
    }

    /**
     * Because failures are only logged, a null result does not tell the caller whether the input
     * was bad.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<T> adapter = moshi.adapter(classOfT);
        T result = null;
        try {
            result = adapter.fromJson(json);
        } catch (Exception e) {
            Logger.errorRaw(LOG_TAG, "fromJson exception." + e);
        }
        return result;
    }

    /**
     * Key and value types come from the raw Class arguments; the generic T1 and T2 are not checked
     * against them at run time.
     */
    public static <T1, T2> Map<T1, T2> fromJsonMap(String json, Class key, Class val) {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<Map<T1, T2>> adapter = moshi.adapter(Types.newParameterizedType(Map.class, new Type[]{key, val}));
        Map<T1, T2> result = null;
        try {
            result = adapter.fromJson(json);
        } catch (Exception e) {
            Logger.errorRaw(LOG_TAG, "fromJson exception." + e);
        }
        return result;
    }

    /**
     * Each value is parsed as a List of val; for example, {"a":[1]} with String and Integer gives
     * a map from "a" to a one-element list.
     */
    public static <T1, T2> Map<T1, T2> fromJsonMapOfLists(String json, Class key, Class val) {
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<Map<T1, List<T2>>> adapter = moshi.adapter(Types.newParameterizedType(Map.class, new Type[]{key, Types.newParameterizedType(List.class, new Type[]{val})}));
        Map<T1, T2> result = null;
        try {
            result = (Map) adapter.fromJson(json);
        } catch (Exception e) {
            Logger.errorRaw(LOG_TAG, "fromJson exception." + e);
        }
        return result;
    }

    /**
     * Serializes list as List<type> to JSON text, then parses that text into a JSONArray; a null
     * list or a JSONException gives an empty JSONArray.
     */
    public static JSONArray toJsonArray(List list, Class type, Object... adapters) {
        if (list != null) {
            Moshi.Builder builder = new Moshi.Builder();
            // Extra adapters are registered in the given order; a null or empty varargs array adds
            // none.
            if (adapters != null && adapters.length > 0) {
                for (Object adapter : adapters) {
                    builder.add(adapter);
                }
            }
            String json = builder.build().adapter(Types.newParameterizedType(List.class, new Type[]{type})).toJson(list);
            try {
                return new JSONArray(json);
            } catch (JSONException e) {
                Logger.errorWithStackTrace(LOG_TAG, "toJSONArray error", e);
            }
        }
        return new JSONArray();
    }

    /**
     * Uses toJsonValue instead of a text round trip, so the adapter's output must be a Map (a JSON
     * object); any other value throws an uncaught ClassCastException. A null object gives an empty
     * JSONObject.
     */
    public static JSONObject toJsonObject(Object object, Class type, Object... adapters) {
        if (object != null) {
            Moshi.Builder builder = new Moshi.Builder();
            if (adapters != null && adapters.length > 0) {
                for (Object adapter : adapters) {
                    builder.add(adapter);
                }
            }
            Map objects = (Map) builder.build().adapter(type).toJsonValue(object);
            return new JSONObject(objects);
        }
        return new JSONObject();
    }

    /**
     * Same text round trip as toJsonArray, but for a Map<key, val>; a JSONException is logged and
     * an empty object is returned.
     */
    public static JSONObject toJsonObjectMap(Map map, Class key, Class val, Object... adapters) {
        if (map != null) {
            Moshi.Builder builder = new Moshi.Builder();
            if (adapters != null && adapters.length > 0) {
                for (Object adapter : adapters) {
                    builder.add(adapter);
                }
            }
            JsonAdapter<Map> adapter = builder.build().adapter(Types.newParameterizedType(Map.class, new Type[]{key, val}));
            try {
                return new JSONObject(adapter.toJson(map));
            } catch (JSONException e) {
                Logger.errorWithStackTrace(LOG_TAG, "toJSONArray error", e);
            }
        }
        return new JSONObject();
    }

    /**
     * Like toJsonObjectMap, but each value is serialized as a List of val, giving output such as
     * {"a":[x,y]}.
     */
    public static JSONObject toJsonObjectOfLists(Map map, Class key, Class val, Object... adapters) {
        if (map != null) {
            Moshi.Builder builder = new Moshi.Builder();
            if (adapters != null && adapters.length > 0) {
                for (Object adapter : adapters) {
                    builder.add(adapter);
                }
            }
            JsonAdapter<Map> adapter = builder.build()
                .adapter(Types.newParameterizedType(Map.class, new Type[]{key, Types.newParameterizedType(List.class, new Type[]{val})}));
            try {
                return new JSONObject(adapter.toJson(map));
            } catch (JSONException e) {
                Logger.errorWithStackTrace(LOG_TAG, "toJSONArray error", e);
            }
        }
        return new JSONObject();
    }

    /**
     * Builds the result envelope: code is always set, msg only when non-empty and data only when
     * non-null, so buildResultObject(0, "", null) yields {"code":0}.
     */
    public static JSONObject buildResultObject(long code, String msg, Object data) {
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("code", code);
            if (!TextUtils.isEmpty(msg)) {
                obj.putOpt("msg", msg);
            }
            if (data != null) {
                obj.putOpt("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

}
