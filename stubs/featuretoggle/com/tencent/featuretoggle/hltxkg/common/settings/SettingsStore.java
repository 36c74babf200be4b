// Stand-in for the feature toggle SDK's settings store: settings given as a JSON object of names to values,
// as a run's settings or the app's cache give them.
package com.tencent.featuretoggle.hltxkg.common.settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SettingsStore {
    private final Map<String, String> values = new LinkedHashMap<>();

    public synchronized void load(String json) {
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void clear() {
        values.clear();
    }

    public synchronized String serialize() {
        return new JSONObject(values).toString();
    }

    public synchronized String queryParam(String key, int type, String defaultValue, String module,
                                          String version, String extra) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
