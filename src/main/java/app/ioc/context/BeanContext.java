/*
 * Contract for a named-bean container with a lifecycle: lookup, registration, reload by name,
 * close and an optional shutdown hook.
 */
package app.ioc.context;

import app.ioc.bean.BeanDefinition;

public interface BeanContext {
    boolean isActive();

    void registerShutdownHook();

    <T> T getBean(String name);

    void reloadBean(String name);

    boolean registerBean(String name, BeanDefinition definition);

    void close();
}
