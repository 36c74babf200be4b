// Stand-in for the MID SDK's core (device id service): there is no MID server here, so a request answers
// with the MID already stored, or with an error when none is.
package shared.lib.mid.core;

import android.content.Context;

import com.tencent.mid.api.MidCallback;
import com.tencent.mid.api.MidInfo;

import shared.lib.mid.store.MidStore;
import shared.lib.mid.util.MidUtils;

public class MidHelper {
    public static final int ERROR_NO_SERVER = -1;
    private static boolean ready;

    public static void setLogEnabled(boolean enable) {
        MidUtils.setLogEnabled(enable);
    }

    public static void requestMid(Context context, MidCallback callback) {
        String mid = getDeviceMid(context);
        if (isValidMid(mid)) {
            ready = true;
            callback.onSuccess(mid);
        } else {
            callback.onError(ERROR_NO_SERVER, "no MID server");
        }
    }

    public static boolean isValidMid(String mid) {
        return MidUtils.isMidValid(mid);
    }

    /** Ready once a request has answered with a MID. */
    public static boolean isReady() {
        return ready;
    }

    public static String getDeviceMid(Context c) {
        return MidStore.getInstance(c).getStoredMid();
    }

    public static long getTimeStamp(Context c) {
        MidInfo info = MidStore.getInstance(c).getCurrentMidInfo();
        return info == null ? 0 : info.getTs();
    }
}
