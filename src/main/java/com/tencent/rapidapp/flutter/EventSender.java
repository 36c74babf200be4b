/*
 * Converts a value to JSON with JsonUtils and pushes it to a Flutter EventChannel sink, using the
 * same four modes as MethodResultSender. The first constructor handles a single object or a list
 * of objects of the given type. The second handles a map whose values are of valueType or are
 * lists, and passes elementType through to the converter.
 */
package com.tencent.rapidapp.flutter;

import androidx.annotation.Nullable;

import app.json2.JsonUtils;

import io.flutter.plugin.common.EventChannel;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventSender<T> {

    /**
     * Set by the constructor to one of the MethodResultSender TYPE_ constants; send uses it to
     * choose the conversion.
     */
    int mode;
    EventChannel.EventSink sink;
    Class type;
    Class elementType;

    public EventSender(EventChannel.EventSink sink, Class type, boolean list) {
        this.sink = sink;
        this.type = type;
        this.mode = list ? MethodResultSender.TYPE_LIST : MethodResultSender.TYPE_OBJECT;
    }

    public EventSender(EventChannel.EventSink sink, Class valueType, Class elementType, boolean objectLists) {
        this.sink = sink;
        this.type = valueType;
        this.elementType = elementType;
        this.mode = objectLists ? MethodResultSender.TYPE_MAP_LIST : MethodResultSender.TYPE_MAP_OBJECT;
    }

    public void reset() {

    }

    public void send(T value) {
        // With no sink the value is dropped; otherwise each call emits one success event.
        if (sink != null) {
            if (mode == MethodResultSender.TYPE_OBJECT) {
                JSONObject object = JsonUtils.toJsonObject(value, type);
                sink.success(object);
            } else if (mode == MethodResultSender.TYPE_MAP_OBJECT) {
                JSONObject object = JsonUtils.toJsonObjectMap((Map) value, type, elementType);
                sink.success(object);
            } else if (mode == MethodResultSender.TYPE_MAP_LIST) {
                JSONObject object = JsonUtils.toJsonObjectOfLists((Map) value, type, elementType);
                sink.success(object);
            } else if (mode == MethodResultSender.TYPE_LIST) {
                JSONArray object = JsonUtils.toJsonArray((List) value, type);
                sink.success(object);
            }
        }
    }

    public void onNotify(String id, @Nullable String event, @Nullable Object data) {
    }

}
