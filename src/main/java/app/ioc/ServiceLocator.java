/*
 * Static lookup point that forwards bean names to the BeanContext last set through setDelegate.
 * Before a delegate is set, every lookup returns null, and getService makes the same call as
 * lookup.
 */
package app.ioc;

import app.ioc.context.BeanContext;

/**
 * 服务访问入口类
 */
public class ServiceLocator {
    private static BeanContext delegate;

    public static void setDelegate(BeanContext xmlBeanContext) {
        delegate = xmlBeanContext;
    }

    public static <T> T lookup(String name) {
        if (delegate != null) {
            return delegate.getBean(name);
        }
        return null;
    }

    public static <T> T getService(String name) {
        return lookup(name);
    }
}
