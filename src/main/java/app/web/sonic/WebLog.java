/*
 * Static facade that forwards each call, with tag and message, to the Logger read from
 * HybridGlobals once when the class initializes; a logger set up later is not picked up.
 */
package app.web.sonic;

import hybrid.core.HybridGlobals;
import app.web.api.Logger;

public class WebLog {
    private static Logger logger = HybridGlobals.getLogger();

    public static void debug(String tag, String message){
        logger.debug(tag, message);
    }

    public static void error(String tag, String message){
        logger.error(tag, message);
    }

    public static void info(String tag, String message){
        logger.info(tag, message);
    }

    public static void warn(String tag, String message){
        logger.warn(tag, message);
    }
}
