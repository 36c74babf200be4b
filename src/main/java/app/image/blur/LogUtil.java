/*
 * Logging facade with verbose, debug, info, warn, error and wtf levels, each taking a tag plus
 * either a message or a format string with arguments. Every body is empty, so calls return without
 * output; the single-message info overload is private.
 */
package app.image.blur;

public class LogUtil {
    public static void verbose(String tag, String msg) {
    }

    public static void verbose(String tag, String format, Object... args) {

    }

    public static void debug(String tag, String msg) {

    }

    public static void debug(String tag, String format, Object... args) {

    }

    private static void info(String tag, String msg) {

    }

    public static void info(String tag, String format, Object... args) {

    }

    public static void warn(String tag, String msg) {

    }

    public static void warn(String tag, String format, Object... args) {

    }

    public static void error(String tag, String msg) {

    }

    public static void error(String tag, String format, Object... args) {

    }

    public static void wtf(String tag, String msg) {

    }

    public static void wtf(String tag, String format, Object... args) {

    }

}
