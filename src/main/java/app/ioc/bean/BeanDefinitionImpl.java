/*
 * Mutable holder for one bean definition. The scope falls back to lazy_singleton when the
 * constructor gets null. Both isShared and isPrototype come from one equality test against the
 * prototype scope, so any other scope, including an unknown string, counts as shared.
 */
package app.ioc.bean;

/**
 * Bean定义实现
 */
public class BeanDefinitionImpl implements BeanDefinition {
    /**
     * The constructor keeps this default when given a null scope.
     */
    private String scope = BeanDefinition.SCOPE_LAZY_SINGLETON;
    private String name;
    private String className;
    private String[] aliases;
    private PropertyMap properties;

    /**
     * Aliases and properties are stored as given. Passing no aliases, as the XML parser does,
     * stores an empty array.
     */
    public BeanDefinitionImpl(String name, String className, String scope, PropertyMap properties, String... aliases) {
        this.name = name;
        this.className = className;
        if (scope != null) {
            this.scope = scope;
        }
        this.aliases = aliases;
        this.properties = properties;
    }

    @Override
    public void setScope(String scope) {
        this.scope = scope;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getClassName() {
        return className;
    }

    @Override
    final public String getScope() {
        return scope;
    }

    /**
     * 如果该bean是一个单例则返回true
     *
     * @return boolean
     */
    @Override
    public boolean isShared() {
        // For example, lazy_singleton or weak_singleton gives true and prototype gives false, so
        // this is always the negation of isPrototype.
        return !getScope().equals(BeanDefinition.SCOPE_PROTOTYPE);
    }

    @Override
    public void setAliases(String... aliases) {
        this.aliases = aliases;
    }

    @Override
    public PropertyMap getProperties() {
        return properties;
    }

    @Override
    final public String[] getAliases() {
        return aliases;
    }

    @Override
    public boolean isPrototype() {
        if (getScope().equals(BeanDefinition.SCOPE_PROTOTYPE)) {
            return true;
        }
        return false;
    }

}
