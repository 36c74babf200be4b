/*
 * Integer what-codes for Message objects sent by the debug monitor, plus ActivityInfo, which
 * carries an activity's id and name through a Bundle.
 */
package com.tencent.rapidapp.debug;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class MessageCodes {
    public static final int MSG_FOREGROUND = 0;
    public static final int MSG_BACKGROUND = 1;

    public static final int MSG_CODE_10 = 10;
    public static final int MSG_CODE_11 = 11;
    public static final int MSG_CODE_12 = 12;
    public static final int MSG_CODE_13 = 13;
    public static final int MSG_CODE_14 = 14;
    public static final int MSG_CODE_15 = 15;

    public static final int MSG_ACTIVITY_STARTED = 100;
    public static final int MSG_ACTIVITY_STOPPED = 101;

    public static class ActivityInfo {
        public final int activityId;
        public final String activityName;

        public ActivityInfo(int activityId, String activityName) {
            this.activityId = activityId;
            this.activityName = activityName;
        }

        /**
         * The keys must match the Bundle constructor below, or the round trip loses data.
         */
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("key", activityId);
            bundle.putString("name", activityName);
            return bundle;
        }

        /**
         * A Bundle without these keys gives id 0 and a null name instead of failing.
         */
        public ActivityInfo(@NonNull Bundle savedInstanceState) {
            activityId = savedInstanceState.getInt("key");
            activityName = savedInstanceState.getString("name", null);
        }
    }
}
