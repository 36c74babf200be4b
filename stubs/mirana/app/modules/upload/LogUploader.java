// Stand-in for the log SDK's user-log uploader, which OfflineLogManager starts with the log server
// that the config names (domain, app id, master key) and stops on logout. There is no log server
// here: it keeps the user's settings while started and uploads nothing.
package app.modules.upload;

import android.content.Context;
import android.util.Log;

public class LogUploader {
    private static final String TAG = "LogUploader";

    private String uid;
    private String domain;

    public void init(Context context, String uid, String appName, String domain, String appId, String masterKey) {
        this.uid = uid;
        this.domain = domain;
        Log.i(TAG, "started for " + uid + " (" + appName + ", " + appId + "), no log server at " + domain);
    }

    public void stop() {
        Log.i(TAG, "stopped for " + uid + " (" + domain + ")");
        uid = null;
        domain = null;
    }
}
