/*
 * Holds one process-wide Application in a static field so code without a Context can reach it; the
 * field stays null until setApplication is called.
 */
package com.tencent.melonteam.ui.chatui.core.common;

import android.app.Application;

public class AppContext {
    public static Application application = null;

    public static void setApplication(Application application){
        AppContext.application = application;
    }

    public static Application getApplication() {
        return application;
    }
}
