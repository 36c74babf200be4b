/*
 * Contract for registering, removing and finding bean definitions by name.
 */
package app.module.factory;

import app.ioc.bean.BeanDefinition;

public interface ModuleRegistry {
    boolean register(String key, BeanDefinition beanDefinition);
    void unregister(String key);
    BeanDefinition find(String key);
}
