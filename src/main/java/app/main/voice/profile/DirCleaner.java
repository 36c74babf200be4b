package app.main.voice.profile;

import app.log.Logger;

/**
 * Absent from the tree; written from its one caller, the bill list's NetworkBoundaryCallback, which
 * calls {@link #clean()} after a page of bills failed to load and after the paging callback has
 * been told of the error. The caller says no more of it than that: it records the failure in the
 * log.
 */
public final class DirCleaner {
    private static final String TAG = "DirCleaner";

    private DirCleaner() {
    }

    public static void clean() {
        Logger.warnRaw(TAG, "a page of bills failed to load");
    }
}
