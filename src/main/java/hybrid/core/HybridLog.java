/*
 * Static logging helpers that forward every level to one logger taken from HybridGlobals.
 */
package hybrid.core;

import app.web.api.Logger;

public class HybridLog {

    /**
     * Read once when this class is initialized, so HybridManager.init must run before the first
     * log call, or the default Logcat logger is kept even after init.
     */
    private static Logger LOGGER = HybridGlobals.getLogger();

    public static void logDebug(String tag, String msg) {
        LOGGER.debug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        LOGGER.info(tag, msg);
    }

    public static void logError(String tag, String msg) {
        LOGGER.error(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        LOGGER.warn(tag, msg);
    }
}
