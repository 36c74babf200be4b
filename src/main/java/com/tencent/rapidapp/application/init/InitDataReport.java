/*
 * Builds an IRADataReportConfig from APP_KEY, a fixed string and WnsConfigManager's version name,
 * and passes it to DataReportHelper.init. It does so each time the step runs.
 */
package com.tencent.rapidapp.application.init;

import com.tencent.melonteam.framework.appbase.WnsConfigManager;
import com.tencent.melonteam.idl.datareport.IRADataReportConfig;
import com.tencent.melonteam.modulehelper.DataReportHelper;

import app.base.lib.util.init.Initializer;

public class InitDataReport extends Initializer {

    public static final boolean DEBUG_ENABLED = false;

    public static final String DEBUG_APP_KEY = "YOUR_DEBUG_APP_KEY";

    public static final String APP_KEY = "YOUR_APP_KEY";

    public static final String BACKUP_APP_KEY = "YOUR_BACKUP_APP_KEY";

    @Override
    public void doStep() {
        // The argument order must match IRADataReportConfig's constructor.
        IRADataReportConfig config = new IRADataReportConfig(APP_KEY, null,
                "qingliaoYYB_D", WnsConfigManager.getVersionName(), 0, null, false);

        DataReportHelper.getInstance().init(config, null);
    }
}
