package com.tencent.melonteam.idl.performancemonitor;

import java.util.ArrayList;

/**
 * Performance monitor module, looked up as "IRAPerformanceMonitorModule". A scene (or section) is
 * monitored in a mode from its begin to its end; callers name that begin and end in several ways,
 * which all go to beginScene and endScene.
 */
public interface IRAPerformanceMonitorModule {
    void init(RAQAPMConfig config);

    boolean beginScene(String sceneName, RAMode mode);

    boolean endScene(String sceneName, RAMode mode);

    default boolean setScene(String sceneName, RAMode mode) {
        return beginScene(sceneName, mode);
    }

    default boolean markSection(String sectionName, RAMode mode) {
        return beginScene(sectionName, mode);
    }

    default boolean beginSection(String sectionName, RAMode mode) {
        return beginScene(sectionName, mode);
    }

    default boolean endSection(String sectionName, RAMode mode) {
        return endScene(sectionName, mode);
    }

    default boolean startMonitor(String sceneName, RAMode mode) {
        return beginScene(sceneName, mode);
    }

    default boolean stopMonitor(String sceneName, RAMode mode) {
        return endScene(sceneName, mode);
    }

    @Deprecated
    void startMonitor();

    @Deprecated
    void stopMonitor();

    @Deprecated
    void pauseMonitor();

    @Deprecated
    void resumeMonitor();

    void setUserId(String userId);

    void setLogWhite(ArrayList<String> tags);

    void setCmdWhite(ArrayList<String> cmds);

    void onCmdRequest(String cmd);

    void onWriteLog(String tag, String msg);
}
