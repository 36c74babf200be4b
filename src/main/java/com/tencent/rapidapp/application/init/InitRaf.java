/*
 * Installs an XML bean context built from definitions.xml as the service locator's delegate, so
 * that later lookups resolve through it.
 */
package com.tencent.rapidapp.application.init;

import app.ioc.ServiceLocator;
import app.ioc.context.XmlBeanContext;
import app.log.Logger;
import app.base.lib.util.init.Initializer;

public class InitRaf extends Initializer {
    @Override
    public void doStep() {
        Logger.debugRaw("InitRaf", "doStep");
        ServiceLocator.setDelegate(new XmlBeanContext("definitions.xml"));
    }
}
