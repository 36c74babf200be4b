package lib.stats.core.session;

import app.log.Logger;

/**
 * The app's statistics record of the chat sessions that are opened: each opening goes to the log
 * with its session id.
 */
public final class SessionTracker {
    private static final String TAG = "stats.SessionTracker";

    private SessionTracker() {
    }

    public static void onSessionOpen(String sid) {
        Logger.infoRaw(TAG, "session open sid:" + sid);
    }
}
