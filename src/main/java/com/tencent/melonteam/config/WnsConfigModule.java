/*
 * Keeps pushed configuration as named groups of string key/value pairs and answers typed lookups
 * against them. Updates arrive through onEvent, which is reached via the observer returned by
 * getCommunicationObserver. A "configUpdate" event merges its params into configMap and raises the
 * updated flag, while an "otherEvent" carries a message that is decoded as a Parcel. The numeric
 * getters all read through getString and fall back to their default when the item is missing or
 * does not parse. Readers get copies or snapshots of the maps, so a later update does not change
 * what they already hold.
 */
package com.tencent.melonteam.config;

import android.os.Parcel;

import com.tencent.melonteam.idl.communication.IRACommunicationObserver;
import com.tencent.melonteam.idl.config.IConfigModule;

import app.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WnsConfigModule implements IConfigModule, IRACommunicationObserver {

    public static String TAG = "WnsConfigModule";

    /**
     * The outer key is the group name and the inner map holds that group's items; both maps are
     * concurrent so lookups can run while updateConfig merges.
     */
    private ConcurrentHashMap<String, ConcurrentHashMap<String, String>> configMap = new ConcurrentHashMap<>();
    /**
     * Set only by an updateConfig that applies every entry, and cleared only by reset, so callers
     * can poll isUpdated and then acknowledge with reset.
     */
    private boolean configUpdated = false;

    @Override
    public String getString(String groupName, String itemName, String defaultValue) {
        // Null arguments yield null rather than defaultValue; the typed getters pass null as the
        // default anyway, so for them this still ends in their own default.
        if (configMap == null || groupName == null || itemName == null) {
            return null;
        }
        ConcurrentHashMap<String, String> group = configMap.get(groupName);
        if (group != null) {
            Object value = group.get(itemName);
            if (value != null) {
                defaultValue = value.toString();
            }
        }
        // Example: with group "net" holding {"timeout":"30"}, getString("net","timeout","10")
        // returns "30" and getString("net","retry","10") returns "10".
        return defaultValue;
    }

    @Override
    public int getInt(String groupName, String itemName, int defaultValue) {
        String strValue = getString(groupName, itemName, null);
        if (strValue == null)
            return defaultValue;
        // Example: "3000000000" overflows int, so it is logged and replaced by defaultValue here,
        // while getLong would return it; text such as "30s" fails in the same way.
        try {
            return Integer.parseInt(strValue);
        } catch (Exception e) {
            Logger.errorWithStackTrace(TAG, e.getMessage(), e);
            return defaultValue;
        }
    }

    @Override
    public long getLong(String groupName, String itemName, long defaultValue) {
        String strValue = getString(groupName, itemName, null);
        if (strValue == null)
            return defaultValue;
        try {
            return Long.parseLong(strValue);
        } catch (Exception e) {
            Logger.errorWithStackTrace(TAG, e.getMessage(), e);
            return defaultValue;
        }
    }

    @Override
    public double getDouble(String groupName, String itemName, double defaultValue) {
        String strValue = getString(groupName, itemName, null);
        if (strValue == null)
            return defaultValue;
        try {
            return Double.parseDouble(strValue);
        } catch (Exception e) {
            Logger.errorWithStackTrace(TAG, e.getMessage(), e);
            return defaultValue;
        }
    }

    @Override
    public HashMap<String, String> getGroup(String groupName) {
        if (configMap == null || groupName == null) {
            return null;
        }
        Map<String, String> group = configMap.get(groupName);
        if (group != null) {
            // The copy lets the caller modify the returned map without touching configMap.
            HashMap<String, String> ret = new HashMap<>();
            ret.putAll(group);
            return ret;
        }
        return null;
    }

    @Override
    public ArrayList<String> getKeys(String groupName) {
        if (configMap == null || groupName == null) {
            return null;
        }
        ConcurrentHashMap<String, String> group = configMap.get(groupName);
        if (group != null) {
            // A snapshot of the key set at this moment; keys merged in later do not appear in it.
            return new ArrayList<>(group.keySet());
        }
        return null;
    }

    @Override
    public boolean hasGroup(String groupName) {
        if (configMap == null || groupName == null) {
            return false;
        }
        return configMap.containsKey(groupName);
    }

    @Override
    public boolean hasKey(String groupName, String itemName) {
        if (configMap == null || groupName == null || itemName == null) {
            return false;
        }
        ConcurrentHashMap<String, String> group = configMap.get(groupName);
        return group != null && group.containsKey(itemName);
    }

    @Override
    public ArrayList<String> getGroupNames() {
        if (configMap != null) {
            return new ArrayList<>(configMap.keySet());
        }
        return null;
    }

    @Override
    public HashMap<String, HashMap<String, String>> getAllConfigs() {
        if (configMap != null) {
            HashMap<String, HashMap<String, String>> allConfigs = new HashMap<>();
            // 深拷贝
            for (Map.Entry<String, ConcurrentHashMap<String, String>> item : configMap.entrySet()) {
                Map<String, String> group = item.getValue();
                if (group != null) {
                    // Copying one level is enough because the values are Strings.
                    HashMap<String, String> copyGroup = new HashMap<>();
                    copyGroup.putAll(group);
                    allConfigs.put(item.getKey(), copyGroup);
                }
            }
            return allConfigs;
        }
        return null;
    }

    @Override
    public boolean isUpdated() {
        return configUpdated;
    }

    @Override
    public void reset() {
        // Only the flag is cleared; the stored configuration stays as it is.
        configUpdated = false;
    }

    public void handlePushMessage(String data) {
        Parcel parcel = null;
        try {
            parcel = Parcel.obtain();
            // getBytes uses the platform default charset, so the bytes handed to unmarshall depend
            // on it; a null data throws NullPointerException, which is not caught here.
            byte[] bytes = data.getBytes();
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data, so it must be rewound
            // before the leading int can be read.
            parcel.setDataPosition(0);
            int what = parcel.readInt();
            // Only this one leading value is acted on; any other int read here is ignored.
            if (what == 10086) {
                Logger.infoRaw(TAG, "prepare upload log, flush");
                Logger.setConsoleEnabled(true);
            }
        } finally {
            // Returns the Parcel to its pool even when unmarshalling or reading throws.
            if (parcel != null)
                parcel.recycle();
        }
    }

    @Override
    public void onEvent(String event, HashMap<String, String> params) {
        // Events with any other name are ignored; a null event would throw from the string switch.
        switch (event){
            case "otherEvent":
                handlePushMessage(params.get("message"));
                break;
            case "configUpdate":
                updateConfig(params);
                break;
        }

    }

    /**
     * Each params entry names a group, and its value holds that group's items flattened as
     * key||value||key||value.
     */
    public void updateConfig(HashMap<String, String> config) {

        if (config != null && configMap != null) {
            Logger.infoRaw(TAG, "onConfigUpdate: " + config.toString());
            try {
                for (Map.Entry<String, String> map : config.entrySet()) {
                    // Example: "a||1||b||2||c" splits into five parts and yields {a=1, b=2, c=""};
                    // split drops trailing empty parts, so "a||1||" gives just {a=1}.
                    String[] arr = map.getValue().split("\\|\\|");
                    HashMap<String, String> group = new HashMap<>();
                    for (int i = 0; i < arr.length; i += 2) {
                        if (i +1 >= arr.length){
                            group.put(arr[i], "");
                        } else {
                            group.put(arr[i], arr[i + 1]);
                        }
                    }
                    // Items are merged into the existing group, not swapped for it: keys absent
                    // from this update keep their old values.
                    ConcurrentHashMap<String, String> oldMap = configMap.get(map.getKey());
                    if (oldMap == null) {
                        oldMap = new ConcurrentHashMap<>();
                    }
                    oldMap.putAll(group);
                    // Needed for a new group; for an existing one it stores the same map again.
                    configMap.put(map.getKey(), oldMap);
                }
                // If any entry throws (for example a null value), the entries before it stay
                // merged but the flag is not raised.
                configUpdated = true;
            } catch (Exception e) {
                Logger.errorWithStackTrace(TAG, e.getMessage(), e);
            }
        }
    }

    @Override
    public IRACommunicationObserver getCommunicationObserver() {
        // Returning itself routes communication events into onEvent above.
        return this;
    }
}
