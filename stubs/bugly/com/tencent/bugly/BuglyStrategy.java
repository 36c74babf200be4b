// Stand-in for Tencent Bugly's init settings: it keeps the values the app sets.
package com.tencent.bugly;

import com.tencent.bugly.crashreport.CrashReport;

public class BuglyStrategy {
    private String appChannel;
    private String appVersion;
    private String appPackageName;
    private CrashReport.CrashHandleCallback crashHandleCallback;

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    /**
     * The callback is only stored; no shown stub ever invokes it on a crash.
     */
    public void setCrashHandleCallback(CrashReport.CrashHandleCallback crashHandleCallback) {
        this.crashHandleCallback = crashHandleCallback;
    }
}
