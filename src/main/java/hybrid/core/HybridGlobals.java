/*
 * Static shortcuts that forward each call to the HybridManager singleton, so its lazy defaults
 * apply here too.
 */
package hybrid.core;

import android.app.Application;
import app.web.api.DeviceInfo;
import app.web.api.IdProvider;
import app.web.api.Logger;
import app.web.api.TaskExecutor;
import app.web.api.UserSession;

public class HybridGlobals {

    /**
     * Both flags start false; this class only declares them.
     */
    public static boolean ready;
    public static boolean enabled;

    public static DeviceInfo getConfig() {
        return HybridManager.getInstance().getConfig();
    }

    /**
     * Null until HybridManager.init has run.
     */
    public static Application getApplication() {
        return HybridManager.getInstance().getApplication();
    }

    public static UserSession getUserInfo() {
        return HybridManager.getInstance().getUserInfo();
    }

    public static IdProvider getDeviceInfo() {
        return HybridManager.getInstance().getDeviceInfo();
    }

    /**
     * Returns the config's debug flag; the default config reports false.
     */
    public static boolean isCacheEnabled() {
        return HybridManager.getInstance().getConfig().isDebug();
    }

    public static Logger getLogger() {
        return HybridManager.getInstance().getLogger();
    }

    public static TaskExecutor getTaskRunner() {
        return HybridManager.getInstance().getTaskRunner();
    }
}
