/*
 * A launch step that logs a marker, then publishes two key/value pairs through the inherited
 * putValue, blocking its thread for five seconds after each one.
 */
package com.tencent.rapidapp.application.init;

import app.log.Logger;
import app.base.lib.util.init.Initializer;

public class InitLaunchLoad extends Initializer {

    @Override
    public void doStep() {
        Logger.debugRaw("test", "InitLaunchTest2");
        putValue("Key1", "key1Value");
        try {
            Thread.sleep(5 * 1000);
        } catch (Exception e) {
        }
        putValue("Key2", "key2Value");
        try {
            Thread.sleep(5 * 1000);
        } catch (Exception e) {
        }
    }
}
