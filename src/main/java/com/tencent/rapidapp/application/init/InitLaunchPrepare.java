/*
 * A launch step that blocks its thread for five seconds and then publishes the EVENT_SHOW_PROGRESS
 * key with the value "1" through the inherited putValue.
 */
package com.tencent.rapidapp.application.init;

import app.log.Logger;
import app.base.lib.util.init.Initializer;

public class InitLaunchPrepare extends Initializer {
    public static final String EVENT_SHOW_PROGRESS = "EventShowProgress";
    @Override
    public void doStep() {
        Logger.debugRaw("test", "InitLaunchPrepare");
        try {
            Thread.sleep(5 * 1000);
        } catch (Exception e) {
        }
        putValue(EVENT_SHOW_PROGRESS, "1");
    }
}
