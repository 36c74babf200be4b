package com.tencent.melonteam.idl.config;

import com.tencent.melonteam.idl.communication.IRACommunicationObserver;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's remote settings, by group and item (the "IConfigModule" service); they are updated
 * through the communication module's events.
 */
public interface IConfigModule {

    String getString(String groupName, String itemName, String defaultValue);

    int getInt(String groupName, String itemName, int defaultValue);

    long getLong(String groupName, String itemName, long defaultValue);

    double getDouble(String groupName, String itemName, double defaultValue);

    HashMap<String, String> getGroup(String groupName);

    ArrayList<String> getKeys(String groupName);

    boolean hasGroup(String groupName);

    boolean hasKey(String groupName, String itemName);

    ArrayList<String> getGroupNames();

    HashMap<String, HashMap<String, String>> getAllConfigs();

    boolean isUpdated();

    void reset();

    IRACommunicationObserver getCommunicationObserver();

    default String getConfig(String groupName, String itemName, String defaultValue) {
        return getString(groupName, itemName, defaultValue);
    }

    default String getConfigValue(String groupName, String itemName, String defaultValue) {
        return getString(groupName, itemName, defaultValue);
    }

    /** The communication settings that this module supplies; null when it supplies none. */
    default RACommunicationConfig getConfig() {
        return null;
    }
}
