/*
 * Read-only source of device and app facts such as connectivity, channel, model, versions, ids,
 * account and session, plus per-key switch checks.
 */
package app.web.api;

import android.os.Bundle;

public interface DeviceInfo {

    boolean isOnline();
    boolean isSupported(String processName);
    boolean isDebug();
    String getChannel();
    String getModel();
    String getVersionName();
    String getDeviceId();
    String getAppName();
    String getBrand();
    String getOsVersion();
    String getExtraInfo(Boolean debugMode, Bundle info);
    boolean isSwitchOn(String key);
    String getAccount();
    String getSessionId();

}
