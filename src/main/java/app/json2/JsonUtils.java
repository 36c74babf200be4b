package app.json2;

import android.text.TextUtils;

import app.log.Logger;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import n.j.a.h_2;
import n.j.a.v_2;
import n.j.a.y_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds its own instance from v_2.a, so adapters given to one call never reach
 * another.
 */
public class JsonUtils {

    public static final String LOG_TAG = "JSONUtils";

    /**
     * Any exception from the adapter is logged and swallowed, so callers get null and must check
     * for it.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> classOfT) {
        v_2 moshi = new v_2.a().a();
        h_2<List<T>> adapter = moshi.a(y_2.a(List.class, new Type[]{classOfT}));
        List<T> results = null;
        try {
            results = adapter.a(json);
        } catch (Exception e) {
            Logger.errorRaw(LOG_TAG, "fromJson exception." + e);
        }
        return results;
    }

    /**
     * Same contract as fromJsonList: null means the conversion threw or itself produced null.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        v_2 moshi = new v_2.a().a();
        h_2<T> adapter = moshi.a(classOfT);
        T result = null;
        try {
            result = adapter.a(json);
        } catch (Exception e) {
            Logger.errorRaw(LOG_TAG, "fromJson exception." + e);
        }
        return result;
    }

    /**
     * key and val are raw classes, so T1 and T2 are never checked against them.
     */
    public static <T1, T2> Map<T1, T2> fromJsonMap(String json, Class key, Class val) {
        v_2 moshi = new v_2.a().a();
        h_2<Map<T1, T2>> adapter = moshi.a(y_2.a(Map.class, new Type[]{key, val}));
        Map<T1, T2> result = null;
        try {
            result = adapter.a(json);
        } catch (Exception e) {
            Logger.errorRaw(LOG_TAG, "fromJson exception." + e);
        }
        return result;
    }

    /**
     * Map values are lists of val elements; the raw cast below returns them under the declared
     * Map<T1, T2> type.
     */
    public static <T1, T2> Map<T1, T2> fromJsonMapOfLists(String json, Class key, Class val) {
        v_2 moshi = new v_2.a().a();
        h_2<Map<T1, List<T2>>> adapter = moshi.a(y_2.a(Map.class, new Type[]{key, y_2.a(List.class, new Type[]{val})}));
        Map<T1, T2> result = null;
        try {
            result = (Map) adapter.a(json);
        } catch (Exception e) {
            Logger.errorRaw(LOG_TAG, "fromJson exception." + e);
        }
        return result;
    }

    /**
     * A null list, or a JSONException from the produced text, gives an empty JSONArray, never
     * null.
     */
    public static JSONArray toJsonArray(List list, Class type, Object... adapters) {
        if (list != null) {
            v_2.a builder = new v_2.a();
            if (adapters != null && adapters.length > 0) {
                for (Object adapter : adapters) {
                    builder.a(adapter);
                }
            }
            String json = builder.a().a(y_2.a(List.class, new Type[]{type})).b(list);
            try {
                return new JSONArray(json);
            } catch (JSONException e) {
                Logger.errorWithStackTrace(LOG_TAG, "toJSONArray error", e);
            }
        }
        return new JSONArray();
    }

    /**
     * No try block here, so the cast to Map throws to the caller when c(object) returns something
     * else.
     */
    public static JSONObject toJsonObject(Object object, Class type, Object... adapters) {
        if (object != null) {
            v_2.a builder = new v_2.a();
            if (adapters != null && adapters.length > 0) {
                for (Object adapter : adapters) {
                    builder.a(adapter);
                }
            }
            Map objects = (Map) builder.a().a(type).c(object);
            return new JSONObject(objects);
        }
        return new JSONObject();
    }

    /**
     * A null map, or a JSONException, gives an empty JSONObject.
     */
    public static JSONObject toJsonObjectMap(Map map, Class key, Class val, Object... adapters) {
        if (map != null) {
            v_2.a builder = new v_2.a();
            if (adapters != null && adapters.length > 0) {
                for (Object adapter : adapters) {
                    builder.a(adapter);
                }
            }
            h_2<Map> adapter = builder.a().a(y_2.a(Map.class, new Type[]{key, val}));
            try {
                return new JSONObject(adapter.b(map));
            } catch (JSONException e) {
                Logger.errorWithStackTrace(LOG_TAG, "toJSONArray error", e);
            }
        }
        return new JSONObject();
    }

    /**
     * Like toJsonObjectMap, but each value is written as a list of val elements.
     */
    public static JSONObject toJsonObjectOfLists(Map map, Class key, Class val, Object... adapters) {
        if (map != null) {
            v_2.a builder = new v_2.a();
            if (adapters != null && adapters.length > 0) {
                for (Object adapter : adapters) {
                    builder.a(adapter);
                }
            }
            h_2<Map> adapter = builder.a()
                .a(y_2.a(Map.class, new Type[]{key, y_2.a(List.class, new Type[]{val})}));
            try {
                return new JSONObject(adapter.b(map));
            } catch (JSONException e) {
                Logger.errorWithStackTrace(LOG_TAG, "toJSONArray error", e);
            }
        }
        return new JSONObject();
    }

    /**
     * code is always set; msg only when non-empty and data only when non-null. On JSONException
     * the object is returned partly filled.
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
