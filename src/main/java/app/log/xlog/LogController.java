/*
 * Logging back-end contract: initialise from a name provider, write leveled and tagged messages,
 * flush with or without waiting, switch appender mode, list or delete log files, and close.
 */
package app.log.xlog;

import java.util.ArrayList;

public interface LogController {
    int getLevel();

    void setLevel(int level);

    LogNameProvider getConfig();

    boolean init(LogNameProvider config);

    void writeLog(int level, String tag, String msg);

    void flush(boolean isSync);

    void deleteLogs();

    void close();

    void setAppenderMode(boolean sync);

    ArrayList<String> findLogFiles(String flag);
}
