// Stand-in for MobTech's MobPush SDK (push alias and phone binding): there is no push server here. It keeps
// the alias that the app sets, and keeps each phone binding's callback until a test fires it with
// fireBindPhoneNum.
package com.mob.pushsdk;

import java.util.ArrayList;
import java.util.List;

public class MobPush {
    private static String alias;
    private static final List<MobPushCallback<Boolean>> bindPhoneNumCallbacks = new ArrayList<>();

    public static synchronized void setAlias(String value) {
        alias = value;
    }

    public static synchronized void deleteAlias() {
        alias = null;
    }

    public static synchronized void bindPhoneNum(String phoneNum, MobPushCallback<Boolean> callback) {
        bindPhoneNumCallbacks.add(callback);
    }

    /** Answers every phone binding asked for since the last call with the given result (for tests). */
    public static void fireBindPhoneNum(boolean result) {
        List<MobPushCallback<Boolean>> callbacks;
        synchronized (MobPush.class) {
            callbacks = new ArrayList<>(bindPhoneNumCallbacks);
            bindPhoneNumCallbacks.clear();
        }
        for (MobPushCallback<Boolean> callback : callbacks) {
            callback.onCallback(result);
        }
    }
}
