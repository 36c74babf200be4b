/*
 * Describes one configured bean: its name, class name, aliases, property map and a scope taken
 * from the four string constants, which isShared and isPrototype test.
 */
package app.ioc.bean;

/**
 * Bean定义接口
 */
public interface BeanDefinition {
    /**
     * Scope values are plain strings compared with equals, so their spelling and case must match
     * exactly.
     */
    String SCOPE_SINGLETON = "singleton";
    String SCOPE_WEAK_SINGLETON = "weak_singleton";
    String SCOPE_LAZY_SINGLETON = "lazy_singleton";
    String SCOPE_PROTOTYPE = "prototype";

    void setScope(String scope);

    void setAliases(String... aliases);

    boolean isPrototype();

    PropertyMap getProperties();

    void setName(String name);

    void setClassName(String className);

    String[] getAliases();

    /**
     * 获得Bean名称
     * @return 名称
     */
    String getName();

    /**
     * Bean的全限定名
     * @return 名称
     */
    String getClassName();

    /**
     * scope
     * @return scope
     */
    String getScope();

    /**
     * 如果该bean是一个单例或该单例模式则返回true
     *
     * @return boolean
     */
    boolean isShared();
}
