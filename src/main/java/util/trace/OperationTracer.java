package util.trace;

import android.content.Intent;

import app.log.Logger;

/**
 * The app's trace of what the user opens (absent from the tree; written from its caller,
 * FeedDetailFragment): dumpOperationRaw writes the intent that opened a page, with its extras, to
 * the log.
 */
public final class OperationTracer {

    private static final String TAG = "OperationTracer";

    private OperationTracer() {
    }

    public static void dumpOperationRaw(Intent intent) {
        if (intent == null) {
            return;
        }
        Logger.debugRaw(TAG, intent + " extras=" + (intent.getExtras() == null ? "{}" : intent.getExtras().toString()));
    }
}
