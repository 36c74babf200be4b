/*
 * Logs a marker, then stores two key/value pairs through Initializer's put, with a 5000 ms sleep
 * after each. The step therefore blocks its calling thread for about ten seconds.
 */
package com.tencent.rapidapp.application.init;

import app.base.lib.util.init.Initializer;
import app.log.Logger;

public class InitLaunchFinish extends Initializer {
    @Override
    public void doStep() {
        Logger.debugRaw("test", "InitLaunchFinish");
        this.put("Key1", "key1Value");
        // An interruption ends the sleep early and is swallowed, so the step goes on to the next
        // put.
        try {
            Thread.sleep(5000);
        } catch (Exception e) { }

        this.put("Key2", "key2Value");
        try {
            Thread.sleep(5000);
        } catch (Exception e) { }
    }
}
