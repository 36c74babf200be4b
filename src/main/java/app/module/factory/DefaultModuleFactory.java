/*
 * Builds services by reflection from bean definitions registered by name, and caches them through
 * the inherited ServiceRegistry. get(String) first checks the caches, then works under the
 * factory's lock. A shared service is built once, its fields are injected with other services, and
 * it is cached by scope; a prototype is built new on every call. While a shared service is being
 * built its name stays in the creating set, and when cacheable its holder is stored as pending, so
 * a lookup that comes back in during injection gets the not-yet-injected instance instead of
 * recursing.
 */
package app.module.factory;

import app.ioc.bean.BeanDefinition;
import app.ioc.bean.BeanDefinitionImpl;
import app.ioc.bean.PropertyMap;
import app.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultModuleFactory extends ServiceRegistry
        implements ManagedFactory<Object, Object>, ModuleRegistry {
    public static final String TAG = "DefaultModuleFactory";
    /**
     * Bean definitions keyed by service name; init and clear empty this map.
     */
    private ConcurrentHashMap<String, BeanDefinition> services = new ConcurrentHashMap<>();

    public DefaultModuleFactory() {

    }
    /**
     * When false, a shared service under construction is not published as pending, so a cycle
     * reached during injection throws instead of returning the partial instance.
     */
    private boolean cacheable = true;
    /**
     * Needs a no-argument declared constructor, made accessible by reflection; an unknown class or
     * a caught reflective failure is printed or logged and yields null.
     */
    private Object instantiate(String className) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if(clazz != null) {
            try {
                Constructor constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch(InstantiationException e) {
                Logger.errorRaw(TAG, "InstantiationException:" + e.toString());
                e.printStackTrace();
            } catch(IllegalAccessException e) {
                Logger.errorRaw(TAG, "IllegalAccessException:" + e.toString());
                e.printStackTrace();
            } catch(NoSuchMethodException e) {
                Logger.errorRaw(TAG, "NoSuchMethodException:" + e.toString());
                e.printStackTrace();
            } catch(InvocationTargetException e) {
                Logger.errorRaw(TAG, "InvocationTargetException:" + e.toString());
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public Object get(Object key) {
        // Returns a holder with a newly built instance, not the cached service; a key that is not
        // a String makes the cast throw ClassCastException.
        return createHolder((String)key);
    }

    @Override
    public void unregister(String name) {
        services.remove(name);
    }

    @Override
    public BeanDefinition find(String name) {
        return services.get(name);
    }

    @Override
    public boolean init() {
        super.init();
        // Only definitions are dropped here; cached instances stay until clear is called.
        services.clear();
        return true;
    }

    public ServiceHolder createHolder(String key) {
        ServiceHolder serviceHolder = new ServiceHolder();

        BeanDefinition beanDefinition = services.get(key);
        // With no definition for the key, the holder keeps a null instance and the default scope
        // "singleton".
        if(beanDefinition != null)  {
            serviceHolder.instance = instantiate(beanDefinition);
            serviceHolder.scope = beanDefinition.getScope();
        }
        return serviceHolder;
    }

    public String getScope(String key) {
        String scope = null;
        BeanDefinition moduleDefinition = services.get(key);
        if(moduleDefinition != null) {
            scope = moduleDefinition.getScope();
        }
        return scope;
    }

    @Override
    public void clear() {
        services.clear();
        super.clear();
    }

    public void instantiateSingletons() {
        Collection<BeanDefinition> list = services.values();
        for(BeanDefinition beanDefinition : list) {
            // The key is a String, so get resolves to get(String), which builds and caches the
            // singleton; definitions with any other scope are skipped.
            if(beanDefinition.getScope().equals("singleton")) {
                String key = beanDefinition.getName();
                get(key);
            }
        }
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    @Override
    public Object get(String key) {
        // A cached instance, or the pending holder of a service that is being built, is returned
        // without taking the lock.
        Object instance = super.get(key);
        if(instance != null) {
            isCreating(key);
            return instance;
        }
        final String name = key;
        synchronized (this) {
            Object singleton = null;

            if(find(key) == null) {
                // Names with no definition yield null.
                return null;
            }
            if(find(key).isShared()) {
                ServiceHolder holder;
                singleton = getInstance(key);
                if(singleton != null) {
                    return singleton;
                }

                // Re-entering while this service is still being built means a dependency cycle
                if (isCreating(key)) {
                    String creating = describeCreating();
                    throw new RuntimeException("Service implimentation error! --circular dependencies:" + creating);
                }

                // Example with cacheable true: A injects B, and B injects A. Building A marks it
                // as creating and stores its holder as pending. Injecting B then reaches get("A"),
                // where super.get promotes the pending holder and returns the uninjected A, so B
                // finishes and then A finishes. With cacheable false, that inner call finds no
                // holder and throws, listing the names being built.
                beginCreating(key);

                try {
                    holder = createHolder(name);
                    if(cacheable) {
                        storePending(name, holder);
                    }

                    singleton = holder.instance;

                    injectFields(singleton, name);
                } finally {
                    // Runs even when construction throws, so a failed build does not leave the
                    // name marked as creating for later calls.
                    finishCreating(name);
                }

                if(holder != null && holder.instance != null) {
                    // Caching by the holder's scope also drops any resolved holder; a scope other
                    // than the three singleton kinds caches nothing, so the next call builds the
                    // service again.
                    put(key, holder.instance, holder.scope);
                    return holder.instance;
                }

                return null;
            } else if(find(key).isPrototype()) {
                // A prototype gets no field injection; the loading mark only rejects a request for
                // the same prototype that arrives while one is being built.
                if(isLoading(key)) {
                    throw new RuntimeException(key + " is creating now!!");
                }

                try {
                    beginLoading(key);
                    return instantiate(services.get(key));
                } finally {
                    finishLoading(key);
                }
            } else {
                return null;
            }
        }
    }

    private boolean registerDefinition(String name, String className, String scope, PropertyMap properties, String... aliases) {
        if(services.get(name) != null) {
            return false;
        }
        BeanDefinition beanDefinition = new BeanDefinitionImpl(name, className, scope, properties, aliases);
        return register(name, beanDefinition);
    }

    @Override
    public boolean register(String name, BeanDefinition beanDefinition) {
        // Returns false and keeps the existing definition when the name is already taken, so the
        // first registration wins.
        if(services.get(name) != null) {
            return false;
        }

        services.put(name, beanDefinition);
        return true;
    }

    private Object instantiate(BeanDefinition beanDefinition) {
        if(beanDefinition == null) {
            return null;
        }
        return instantiate(beanDefinition.getClassName());
    }

    // Sets each declared field named in the properties to the service named by its value
    private void injectFields(Object singleton, String name) {
        PropertyMap properties = services.get(name).getProperties();
        Map<String,String> collection = properties.getAll();
        Iterator iterator = collection.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String,String> entry = (Map.Entry) iterator.next();
            try {
                // getDeclaredField looks only at the runtime class itself, so inherited fields are
                // not found; each failing entry is printed and skipped without stopping the
                // others.
                Field field = singleton.getClass().getDeclaredField(entry.getKey());
                field.setAccessible(true);
                // The property value names the service to inject, and get resolves it, building
                // that service now if needed.
                Object injectObject = get(entry.getValue());
                field.set(singleton, injectObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
