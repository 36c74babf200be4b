/*
 * An initialisation step whose doStep does nothing.
 */
package com.tencent.rapidapp.application.init;

import app.base.lib.util.init.Initializer;

public class InitServices extends Initializer {
    @Override
    public void doStep() {
    }
}
