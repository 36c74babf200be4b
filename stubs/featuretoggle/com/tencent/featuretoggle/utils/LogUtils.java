// Stand-in for the feature toggle SDK's logger that com/tencent/featuretoggle/utils/Utils calls: a warning to
// logcat; true when it was logged.
package com.tencent.featuretoggle.utils;

import android.util.Log;

public class LogUtils {
    public static boolean warn(Throwable t) {
        Log.w("FeatureToggle", t);
        return true;
    }
}
