// Stand-in for Tencent Beacon's event reporter (data report SDK): it takes the settings and events that the
// app gives it and reports nothing anywhere; each event counts as taken.
package com.tencent.beacon.event;

import android.content.Context;

import com.tencent.beacon.upload.InitHandleListener;
import com.tencent.beacon.upload.UploadHandleListener;

import java.util.Map;

public class UserAction {
    public static void setAppKey(String appKey) {
    }

    public static void setAppVersion(String appVersion) {
    }

    public static void setUserID(String userId) {
    }

    public static void setChannelID(String channelId) {
    }

    public static void setLogAble(boolean logAble, boolean detail) {
    }

    public static void setAdditionalInfo(Map<String, String> additionalInfo) {
    }

    /** Init ends at once: the listener hears it before this returns. */
    public static void initUserAction(Context context, boolean isUploadProcess, long delay,
                                      InitHandleListener initListener, UploadHandleListener uploadListener) {
        if (initListener != null) {
            initListener.onInitEnd();
        }
    }

    public static boolean onUserAction(String eventName, Map<String, String> params, boolean isRealTime,
                                       boolean isImmediate) {
        return true;
    }

    public static boolean onUserAction(String eventName, boolean isSucceed, long elapse, long size,
                                       Map<String, String> params, boolean isRealTime, boolean isImmediate) {
        return true;
    }

    /** No device id is issued here. */
    public static String getQIMEI() {
        return "";
    }
}
