/*
 * Immutable settings for the xlog back end: level, mode, log and cache directories, file name
 * prefix and whether console output is on.
 */
package app.log.xlog;

public class XlogConfig implements LogNameProvider {
    /**
     * XlogImpl passes this key to the appender only when console output is off.
     */
    public static final String publicKey = "4c1cf4330068edb9f0296130a8fdc87cef3f81d30f645494e63e8992614db669c1e019930620e708fa03c2b51dcab41a3386fce9a1971e19d791be203e42b16e";

    public final int level;
    public final int mode;
    public final String logDir;
    public final String namePrefix;
    public final String cacheDir;
    public final boolean consoleOpen;

    public XlogConfig(int level, int mode, String logDir, String cacheDir, String namePrefix, boolean consoleOpen) {
        this.level = level;
        this.mode = mode;
        this.logDir = logDir;
        this.cacheDir = cacheDir;
        this.namePrefix = namePrefix;
        this.consoleOpen = consoleOpen;
    }
    @Override
    public String getName() {
        return this.namePrefix;
    }
}
