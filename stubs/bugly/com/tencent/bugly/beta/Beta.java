// Stand-in for Tencent Bugly's upgrade (Beta) settings: plain fields that the app sets; no upgrade is checked.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.ui.UILifecycleListener;

public class Beta {
    public static boolean enableHotfix;
    public static boolean autoInit;
    public static boolean autoCheckUpgrade;
    public static UILifecycleListener<UpgradeInfo> upgradeDialogLifecycleListener;
}
