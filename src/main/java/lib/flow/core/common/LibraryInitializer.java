package lib.flow.core.common;

import android.content.Context;

/** Gives the flow library the application context. */
public class LibraryInitializer {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
