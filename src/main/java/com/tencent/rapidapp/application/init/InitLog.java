/*
 * Starts the logging engine for the current process, then writes two startup lines through it, one
 * of them carrying the app version tag.
 */
package com.tencent.rapidapp.application.init;

import com.tencent.base.Global;
import com.tencent.rapidapp.business.log.MiranaManager;
import com.tencent.rapidapp.business.setting.AppVersionInfo;

import app.cookie.MiranaEngine;
import app.base.lib.util.init.Initializer;

public class InitLog extends Initializer {
    private static final String TAG = "InitLog";
    @Override
    public void doStep() {
        // Initialisation comes before the logger calls below so that they use the engine it
        // configured; the process name goes into the tag, as in RapidApp-<process name>.
        MiranaManager.init(1, "RapidApp-" + Global.getCurrentProcessName(), com.tencent.melonteam.util.app.AppGlobals.getAppContext());
        MiranaEngine.getLogger().log(TAG, 1, "method name test RapidApplication onCreate");
        MiranaEngine.getLogger().log(TAG, 1, "version:" + AppVersionInfo.getVersionTag());
    }
}
