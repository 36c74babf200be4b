package app.web.api;

/**
 * Tagged log sink; EventDispatcher gets one from HybridGlobals.getLogger().
 */
public interface Logger {

    void debug(String tag, String msg);
    void error(String tag, String msg);
    void warn(String tag, String msg);
    void info(String tag, String msg);
    void verbose(String tag, String msg);
}
