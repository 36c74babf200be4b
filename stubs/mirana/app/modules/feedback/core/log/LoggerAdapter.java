// Stand-in for the Mirana feedback and log SDK's logger adapter, which the app implements
// (MiranaManager.MiranaLogDelegate) to give the SDK its logging and log files.
package app.modules.feedback.core.log;

import java.util.List;

import log.LogConfig;

public interface LoggerAdapter {
    void log(String tag, int priority, String msg);

    void log(String tag, int priority, String msg, Throwable throwable);

    List<String> getLogFiles(String date, int startHour, int endHour);

    boolean isDebugMode();

    void setLogLevel(int level);

    void shutdown();

    void initialize(LogConfig logConfig);

    void enableConsole();
}
