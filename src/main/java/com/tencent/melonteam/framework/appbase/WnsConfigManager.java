/*
 * Holds app identity and remote configuration as static state for the whole process. init reads
 * the package name, version code and version name from the Context, then builds the full and short
 * version ids from them and the current channel, so setChannel must run before init for those ids
 * to carry the channel. Config values live in a concurrent two-level map of group name to key to
 * value. updateConfig merges groups into that map, and the getConfig family reads single values as
 * strings, parsing them into typed results with caller defaults. Until init runs, the identity
 * getters return null, zero or empty strings.
 */
package com.tencent.melonteam.framework.appbase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WnsConfigManager {
    private static final String logTag = "WnsConfig";

    public static final int appId = 0;
    public static final String wnsHost = "gateway.example";

    private static String packageName;
    private static int versionCode;
    private static String versionName;
    private static String buildTag;
    /**
     * Default channel: it contains "_", which buildVersionIds requires, and starts with "RDM",
     * which adds the "_RDM" suffix to the short id.
     */
    private static String channel = "RDM_C";
    private static String fullVersionId = "";
    private static String shortVersionId = "";

    public static final String userConfigPrefix = "user_config_";
    public static final String userConfigMsgKey = "user_config_msg";

    public static final String productName = "Crown";
    public static final String platformName = "Android-" + productName;

    private static boolean debuggable;

    // group name -> (config name -> value)
    private static ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> configMap = new ConcurrentHashMap<>();

    /**
     * packageName is read first because both loaders query the package manager with it, and the
     * version fields are loaded before buildVersionIds embeds them; if buildVersionIds throws over
     * the channel, debuggable is left unset.
     */
    public static void init(Context context) {

        packageName = context.getPackageName();

        loadVersionCode(context);
        loadVersionName(context);

        buildVersionIds();

        ApplicationInfo appInfo = context.getApplicationInfo();
        debuggable = (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    /**
     * On NameNotFoundException versionCode keeps its prior value, 0 if never loaded.
     */
    private static void loadVersionCode(Context context) {

        try {

            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {

            ;
        }
    }

    /**
     * Any failure is logged and leaves versionName and buildTag as they were, null on a first run.
     */
    private static void loadVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;

            buildTag = "";
        } catch (Exception e) {
            Logger.errorRaw("KaraokeConfig get versiongName", e.getMessage() + e);
            return;
        }
    }

    public static String getChannel() {
        return channel;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getFullVersionId() {
        return fullVersionId;
    }

    public static String getShortVersionId() {
        return shortVersionId;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    /**
     * Built on each call, so it reflects a channel set after init: "1.2", 12 and "RDM_C" give
     * "1.2_12_RDM_C".
     */
    public static String getVersionKey() {
        return versionName + "_" + versionCode + "_" + channel;
    }

    public static String getVersionName() {
        return versionName;
    }

    /**
     * Runs only from init, so later setChannel calls leave these ids unchanged. Version "1.2",
     * code 12 and channel "RDM_C" give "V1_AND_NEXT_1.2_12_RDM_C" and "AND_NEXT_1.2_RDM"; channel
     * "GP_1" gives the short id "AND_NEXT_1.2".
     */
    private static void buildVersionIds() {
        if (!channel.contains("_")) {
            throw new RuntimeException("!!channel must contains _  you can find alex for help!!");
        }

        fullVersionId = "V1_AND_NEXT_" + versionName + "_" + versionCode + "_" + channel;
        shortVersionId = "AND_NEXT_" + versionName;
        if (channel.startsWith("RDM")) {
            shortVersionId += "_RDM";
        }
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static String getBuildTag() {
        return buildTag;
    }

    public static void setChannel(String channel) {
        WnsConfigManager.channel = channel;
    }

    /**
     * Null names and a missing key return null; a missing group also logs an error. Stored objects
     * are converted with toString, so an Integer 5 returns "5" and the typed getters below can
     * parse any stored type.
     */
    public static String getConfig(String groupName, String configName) {
        if (groupName == null || configName == null) {
            return null;
        }

        ConcurrentHashMap<String, Object> group = configMap.get(groupName);
        if (group != null) {
            Object value = group.get(configName);
            return value != null ? value.toString() : null;
        } else {
            Logger.errorRaw(logTag, "getConfig, configMap = null");
        }
        return null;
    }

    public static String getConfigString(String groupName, String configName, String defaultValue) {
        String str = getConfig(groupName, configName);
        if (str == null) {
            return defaultValue;
        }
        return str;
    }


    /**
     * Any parse failure returns the default, so "abc", "1.5" or "3000000000" (past int range) all
     * give defaultValue.
     */
    public static int getConfigInt(String groupName, String configName, int defaultValue) {
        String str = getConfig(groupName, configName);
        if (str == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * parseBoolean never throws, so the default applies only to a missing value; "true" in any
     * case gives true and any other text, such as "1", gives false.
     */
    public static boolean getConfigBoolean(String groupName, String configName, boolean defaultValue) {
        String str = getConfig(groupName, configName);
        if (str == null) {
            return defaultValue;
        }
        try {
            return Boolean.parseBoolean(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long getConfigLong(String groupName, String configName, long defaultValue) {
        String str = getConfig(groupName, configName);

        if (str == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double getConfigDouble(String groupName, String configName, double defaultValue) {
        String str = getConfig(groupName, configName);

        if (str == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Merges rather than replaces: incoming keys overwrite, keys absent from the update stay, and
     * null groups are skipped. A null key or value inside a group makes ConcurrentHashMap throw
     * NullPointerException partway through the merge.
     */
    public static void updateConfig(Map<String, Map<String, Object>> content) {
        if (content == null || configMap == null) return;

        Logger.debugRaw(logTag, "updateConfig: " + content.toString());

        for (Map.Entry<String, Map<String, Object>> entry : content.entrySet()) {
            String groupName = entry.getKey();
            Map<String, Object> configGroup = entry.getValue();
            if (configGroup != null) {
                ConcurrentHashMap<String, Object> configMapItem = configMap.get(groupName);
                if (configMapItem == null) {
                    configMapItem = new ConcurrentHashMap<>(configGroup);
                    // If another thread created the group after the get above, putIfAbsent returns
                    // that map and the values merge into it instead.
                    ConcurrentHashMap<String, Object> existing = configMap.putIfAbsent(groupName, configMapItem);
                    if (existing != null) {
                        configMapItem = existing;
                    }
                }
                configMapItem.putAll(configGroup);
                configMap.put(groupName, configMapItem);
            }
        }
    }

    public static String getProductName() {
        return productName;
    }

    public static String getPlatformName() {
        return platformName;
    }

    /**
     * Group and key for reading the homepage address through getConfig.
     */
    public static final class AppConfigKeys {
        public static final String configGroupName = "AppConfig";  // 获取Config的groupName

        public static final String homepageUrlKey = "HomepageUrl";  // 首页地址
    }
}
