/*
 * Static entry point of the MID SDK that forwards to MidHelper and MidStore. requestMid checks its
 * arguments and passes the application context on, and the getters read the stored MID, device MID
 * and timestamp through those classes.
 */
package com.tencent.mid.api;

import android.content.Context;

import shared.lib.mid.core.MidHelper;
import shared.lib.mid.store.MidStore;

/**
 * MIDSDK 管理类
 */
public class MidManager {

    /**
     * Defaults to true; only set and read through the accessors below.
     */
    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        MidManager.enabled = enabled;
    }

    /**
     * 设置日志输出开关
     */
    public static void setLogEnabled(boolean enable) {
        MidHelper.setLogEnabled(enable);
    }

    public static void onReport(String midStr) {
    }

    public static void requestMid(Context context, MidCallback callback) {
        // A null callback throws because there is nowhere to report; a null context is reported
        // through the callback with code -10000, and nothing is requested.
        if (callback == null) {
            throw new IllegalArgumentException("error, callback is null!");
        }

        if (context == null) {
            callback.onError(-10000, "content is null!");
            return;
        }

        MidHelper.requestMid(context.getApplicationContext(), callback);
    }

    public static String getEmptyId() {
        return null;
    }

    /**
     * 判断MID是否符合格式
     */
    public static boolean isValidMid(String MID) {
        return MidHelper.isValidMid(MID);
    }


    public static boolean isReady() {
        return MidHelper.isReady();
    }

    /**
     * 获取保存的MID
     */
    public static String getStoredMid(Context context) {
        // MidProvider checks this value before saving, so a valid stored MID is kept.
        return MidStore.getInstance(context).getStoredMid();
    }

    public static String getFallbackMid() {
        return null;
    }


    /**
     * 获取设备MID
     */
    public static String getDeviceMid(Context context) {
        return MidHelper.getDeviceMid(context);
    }

    /**
     * 获取MID的时间戳
     */
    public static long getTimeStamp(Context context) {
        return MidHelper.getTimeStamp(context);
    }

    public static String getStoredId(Context context) {
        return MidStore.getInstance(context).getStoredId();
    }
}
