package lib.flow.core.debug;

import app.log.Logger;

/** Reports a broken assumption; the caller goes on. */
public class Asserts {
    private static final String TAG = "flow.Asserts";

    public static void fail(String message) {
        Logger.errorRaw(TAG, "assertion failed: " + message);
    }
}
