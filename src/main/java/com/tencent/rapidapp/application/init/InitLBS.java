/*
 * Looks up the location module registered as "ILbsModule", sets its map API key and logs how many
 * milliseconds that took.
 */
package com.tencent.rapidapp.application.init;

import com.tencent.melonteam.idl.lbs.IRALbsModule;

import app.base.lib.util.init.Initializer;
import app.log.Logger;
import app.ioc.ServiceLocator;

public class InitLBS extends Initializer {
    private static final String TAG = "ra.InitLBS";

    @Override
    public void doStep() {
        // The start time for the debug log of the step's duration.
        long t = System.currentTimeMillis();
        IRALbsModule lbsModule = (IRALbsModule) ServiceLocator.lookup("ILbsModule");

        String mapApiKey = "YOUR_MAP_API_KEY";
        lbsModule.setKey(mapApiKey);
        Logger.debugRaw(TAG, "init lbs time cost:" + (System.currentTimeMillis() - t) + "ms");
    }
}
