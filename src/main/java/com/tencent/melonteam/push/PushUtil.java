/*
 * Reads push-service credentials from the application's manifest meta-data and remembers the last
 * app ID used for each push service in a private preferences file, so callers can tell when it
 * changes. Each getter delegates to readMetaData, which strips a fixed literal prefix when one is
 * given. hasAppIdChanged and saveAppId share the APP_ID_PREFS file, so a caller checks with
 * hasAppIdChanged and then stores the new value with saveAppId under the same key.
 */
package com.tencent.melonteam.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.log.Logger;
import com.tencent.melonteam.util.app.AppGlobals;

public class PushUtil {

    private static final String TAG = "PushUtil";

    public static final String APP_ID_PREFS = "push_appid_config";
    /**
     * 判断app 对应的第三方 厂商ID是否改变了，需要App 端保存之前的appid
     * 然后判断是否有改变
     */
    public static boolean hasAppIdChanged(String preName, String newAppId) {
        SharedPreferences sps = AppGlobals.getAppContext().getSharedPreferences(APP_ID_PREFS, Context.MODE_PRIVATE);
        // A key that was never saved reads as "", so the first check reports a change for any
        // non-empty ID but no change for an empty one.
        String oldAppid = sps.getString(preName, "");
        return oldAppid == null || !oldAppid.equals(newAppId);
    }

    /**
     * 本app中厂商的配置都是meta-data存储的。
     * 华为：com.huawei.hms.client.appid，值以"appid="开头时忽略"appid="。
     * OPPO、小米：值以"string="开始的时候忽略"string="。
     * vivo：com.vivo.push.app_id，不做前缀处理。
     */
    public static String getHuaweiAppId() {
        return readMetaData("com.huawei.hms.client.appid", "appid=");
    }

    public static String getOppoAppKey() {
        return readMetaData("oppo.push.appkey", "string=");
    }

    public static String getOppoAppSecret() {
        return readMetaData("oppo.push.appsecret", "string=");
    }

    public static String getVivoAppId() {
        // A null prefix skips stripping, so the meta-data value is returned exactly as stored.
        return readMetaData("com.vivo.push.app_id", null);
    }

    public static String getXiaomiAppKey() {
        return readMetaData("xiaomi.push.appkey", "string=");
    }

    public static String getXiaomiAppId() {
        return readMetaData("xiaomi.push.appid", "string=");
    }

    public static void saveAppId(String key, String value) {
        SharedPreferences sps = AppGlobals.getAppContext().getSharedPreferences(APP_ID_PREFS, Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously, but a following hasAppIdChanged on the same
        // preferences file already sees the new value in memory.
        sps.edit().putString(key, value).apply();;
    }

    private static String readMetaData(String key, String stringPrefix) {
        ApplicationInfo appInfo;
        try {
            appInfo = AppGlobals.getAppContext().getPackageManager()
                    .getApplicationInfo(AppGlobals.getAppContext().getPackageName(), PackageManager.GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is logged and reported as "", the same result as a missing
            // key, so callers cannot tell the two apart.
            Logger.errorRaw(TAG, e.getMessage());
            return "";
        }
        // A key with no string value in the meta-data gives "".
        String value = appInfo.metaData.getString(key, "");

        // Only a prefix at the very start is removed, and only once: with "string=", the value
        // "string=abc" becomes "abc", while "abc" is returned unchanged.
        if (stringPrefix != null && value.startsWith(stringPrefix)) {
            value = value.substring(stringPrefix.length());
        }
        return value;
    }

}
