/*
 * Bean context whose beans come from an XML module config. Loading parses the file into a fresh
 * cacheable DefaultModuleFactory, swaps it in and instantiates its singletons. Lookup,
 * registration and reload lock on the instance and do nothing once the context is inactive.
 * Closing clears the factory and drops it.
 */
package app.ioc.context;

import app.ioc.bean.BeanDefinition;
import app.ioc.bean.ModuleXmlParser;
import app.module.factory.DefaultModuleFactory;

/**
 * 基于XML配置的Bean上下文实现
 */
public class XmlBeanContext extends AbstractBeanContext {

    private DefaultModuleFactory factory;

    /**
     * 根据配置文件路径创建并加载上下文
     */
    public XmlBeanContext(String resPath) {
        // The superclass constructor has already activated the context, so the beans loaded here
        // are reachable at once.
        this.registerShutdownHook();
        synchronized (this) {
            this.loadConfig(resPath);
        }
    }

    private void loadConfig(String configPath) {
        // The new factory is filled before the lock is taken. A parse failure throws before the
        // swap, so it leaves any previous factory in place.
        DefaultModuleFactory factory = new DefaultModuleFactory();
        factory.setCacheable(true);
        ModuleXmlParser parser = new ModuleXmlParser(factory);
        parser.loadXml(configPath);
        synchronized (this) {
            if (this.factory != null) {
                this.factory.clear();
            }
            this.factory = factory;
            this.factory.instantiateSingletons();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(String name) {
        synchronized (this) {
            if (!isActive()) {
                return null;
            }
            if (this.factory != null) {
                return (T) this.factory.get(name);
            }
            return null;
        }
    }

    /**
     * 重新加载服务组建
     *
     * @param name 服务key
     */
    @Override
    public void reloadBean(String name) {
        synchronized (this) {
            if (!isActive()) {
                return;
            }
            if (this.factory != null) {
                // Reload here only unregisters the name from the factory, and nothing in this
                // class registers it again.
                this.factory.unregister(name);
            }
        }
    }

    @Override
    public void onClose() {
        super.onClose();
        synchronized (this) {
            if (this.factory != null) {
                this.factory.clear();
                this.factory = null;
            }
        }
    }

    @Override
    public boolean registerBean(String id, BeanDefinition definition) {
        synchronized (this) {
            if (!isActive()) {
                return false;
            }
            if (this.factory != null) {
                return this.factory.register(id, definition);
            }
            return false;
        }
    }
}
