// Stand-in for the MID SDK's internal logger (the SDK's own files are com/tencent/mid/api): to logcat when on.
package shared.lib.mid.util;

import android.util.Log;

public class Logger {
    static boolean enabled;

    public void debug(String message) {
        if (enabled) {
            Log.d("MID", message);
        }
    }
}
