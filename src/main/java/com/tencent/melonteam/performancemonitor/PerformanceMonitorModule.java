/*
 * Adapts the performance monitor interface to the QAPM SDK. init copies the application and config
 * fields into QAPM properties. beginScene and endScene pass scene names on with a flag value
 * derived from the RAMode, and a concurrent map records the mode of each open scene for getMode.
 * Whitelist, log and command calls go straight to the BatteryStatsImpl singleton.
 */
package com.tencent.melonteam.performancemonitor;

import androidx.annotation.Nullable;

import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RALogLevel;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.idl.performancemonitor.RAQAPMConfig;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.qapmsdk.QAPM;
import com.tencent.qapmsdk.battery.BatteryStatsImpl;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PerformanceMonitorModule
        implements IRAPerformanceMonitorModule {

    /**
     * Keyed by scene name; ConcurrentHashMap rejects null keys and values, so a null scene name or
     * mode makes beginScene throw.
     */
    private final Map<String, RAMode> modes = new ConcurrentHashMap<>();

    @Override
    public void init(RAQAPMConfig config) {
        QAPM.setProperty(201, AppGlobals.getApplication());
        QAPM.setProperty(101, config.getAppId());
        QAPM.setProperty(103, config.getAppVersion());
        // The log level is mapped by toQapmLevel before it is stored.
        QAPM.setProperty(105, toQapmLevel(config.getLogLevel()));
    }

    /**
     * INFO gives 3 and DEBUG gives 4; any other level gives 0, and a null level throws from the
     * switch.
     */
    private int toQapmLevel(RALogLevel raLogLevel) {
        switch (raLogLevel) {
            case INFO:
                return 3;
            case DEBUG:
                return 4;
            default:
                return 0;
        }
    }

    @Override
    public boolean endScene(String sceneName, RAMode mode) {
        // The entry is removed before QAPM is called, so getMode returns null for this scene
        // whatever endScene returns.
        modes.remove(sceneName);
        return QAPM.endScene(sceneName, toQapmFlags(mode));
    }

    @Nullable
    public RAMode getMode(String sceneName) {
        // Guarded because ConcurrentHashMap.get throws on a null key; unknown scenes also give
        // null.
        if (sceneName == null) {
            return null;
        }
        return modes.get(sceneName);
    }

    // 以下接口已废弃
    @Override
    @Deprecated
    public void startMonitor() {
    }

    @Override
    @Deprecated
    public void stopMonitor() {
    }

    @Override
    @Deprecated
    public void pauseMonitor() {
    }

    @Override
    @Deprecated
    public void resumeMonitor() {
    }

    @Override
    public void setLogWhite(ArrayList<String> arrayList) {
        BatteryStatsImpl.getInstance().setLogWhite(arrayList);
    }

    @Override
    public void onCmdRequest(String s) {
        BatteryStatsImpl.getInstance().onCmdRequest(s);
    }

    @Override
    public void setUserId(String s) {
        QAPM.setProperty(102, s);
    }

    @Override
    public boolean beginScene(String sceneName, RAMode mode) {
        // Stored before the call, so the mode stays recorded even if QAPM returns false; beginning
        // the same name again overwrites the earlier mode.
        modes.put(sceneName, mode);
        return QAPM.beginScene(sceneName, toQapmFlags(mode));
    }

    @Override
    public void onWriteLog(String tag, String msg) {
        BatteryStatsImpl.getInstance().onWriteLog(tag, msg);
    }

    @Override
    public void setCmdWhite(ArrayList<String> arrayList) {
        BatteryStatsImpl.getInstance().setCmdWhite(arrayList);
    }

    /**
     * For example beginScene(name, LOOPER) passes 8; unlisted modes give 0 and a null mode throws.
     */
    private static int toQapmFlags(RAMode raMode) {
        switch (raMode) {
            case ALL:
                return 16383;
            case STABLE:
                return 8392;
            case MEMORYCELLRATE:
                return 16;
            case LOOPER:
                return 8;
            case DROPFRAME:
                return 128;
            case SECTIONRESOURCE:
                return 64;
            default:
                return 0;
        }
    }

}
