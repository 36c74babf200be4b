/*
 * Converts a value to JSON with JsonUtils, using a mode fixed at construction, and delivers it as
 * the success result of a Flutter method call. The mode says whether the value is one object, a
 * list, a map of objects or a map of lists. EventSender shares the same TYPE_ constants.
 */
package com.tencent.rapidapp.flutter;

import androidx.annotation.Nullable;

import app.json2.JsonUtils;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MethodResultSender<T> {
    
    /**
     * Mode values. The boolean in each constructor picks one of a pair; for example, list true
     * gives TYPE_LIST and objectLists false gives TYPE_MAP_OBJECT.
     */
    public static final int TYPE_OBJECT = 0;
    public static final int TYPE_LIST = 1;
    public static final int TYPE_MAP_OBJECT = 2;
    public static final int TYPE_MAP_LIST = 3;

    int mode;
    MethodChannel.Result result;
    Class type;
    Class elementType;
    
    public MethodResultSender(MethodChannel.Result result, Class type, boolean list) {
        this.result = result;
        this.type = type;
        this.mode = list ? TYPE_LIST : TYPE_OBJECT;
    }

    public MethodResultSender(MethodChannel.Result result, Class valueType, Class elementType, boolean objectLists) {
        this.result = result;
        this.type = valueType;
        this.elementType = elementType;
        this.mode = objectLists ? TYPE_MAP_LIST : TYPE_MAP_OBJECT;
    }

    public void reset() {

    }

    public void onNotify(String id, @Nullable String event, @Nullable Object data) {

    }

    public void send(T value) {
        // With a null result nothing is sent.
        if (result != null) {
            if (mode == TYPE_OBJECT) {
                JSONObject object = JsonUtils.toJsonObject(value, type);
                result.success(object);
            } else if (mode == TYPE_MAP_OBJECT) {
                JSONObject object = JsonUtils.toJsonObjectMap((Map) value, type, elementType);
                result.success(object);
            } else if (mode == TYPE_MAP_LIST) {
                JSONObject object = JsonUtils.toJsonObjectOfLists((Map) value, type, elementType);
                result.success(object);
            } else if (mode == TYPE_LIST) {
                JSONArray object = JsonUtils.toJsonArray((List) value, type);
                result.success(object);
            }
        }
    }

    
}
