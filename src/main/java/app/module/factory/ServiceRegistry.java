/*
 * Caches service instances by name and tracks which services are being built. Instances are held
 * strongly for the "singleton" and "lazy_singleton" scopes, or by weak reference for
 * "weak_singleton". A lookup tries the weak map first, then the strong map, then the holder of a
 * service under construction. A subclass fills and empties the creating and loading sets and the
 * pending and resolved holder maps around each build. A dependency graph kept in both directions
 * can be searched for a path between names.
 */
package app.module.factory;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceRegistry implements ServiceLocator {
    private ConcurrentHashMap<String, Object> singletons = new ConcurrentHashMap();
    /**
     * An entry may point at a collected object; weakGet then yields null and the service counts as
     * absent.
     */
    private ConcurrentHashMap<String, WeakReference<Object>> weakSingletons = new ConcurrentHashMap();
    private ConcurrentHashMap<String, ServiceHolder> resolvedHolders = new ConcurrentHashMap<String, ServiceHolder>();
    /**
     * A holder moves from pending to resolved the first time a lookup reaches it during its build;
     * put removes the resolved holder once the instance is cached.
     */
    private ConcurrentHashMap<String, ServiceHolder> pendingHolders = new ConcurrentHashMap<String, ServiceHolder>();
    /**
     * Names of shared services whose build is in progress; loading holds the same kind of marks
     * for prototype builds.
     */
    private Set<String> creating = new HashSet<>();
    private Set<String> loading = new HashSet<>();
    /**
     * Maps each name to the names it depends on; dependents holds the same edges reversed, and
     * addDependency updates both.
     */
    private final Map<String, Set<String>> dependencies = new ConcurrentHashMap<String, Set<String>>(64);
    private final Map<String, Set<String>> dependents = new ConcurrentHashMap<String, Set<String>>(64);

    private Object weakGet(String name) {
        WeakReference<Object> ref = weakSingletons.get(name);
        return ref != null ? ref.get() : null;
    }

    public void clear() {
        // Only instances and holders are cleared; in-progress marks and the dependency graph stay.
        synchronized (singletons) {
            this.singletons.clear();
        }
        synchronized (weakSingletons) {
            this.weakSingletons.clear();
        }
        synchronized (resolvedHolders) {
            this.resolvedHolders.clear();
        }
        synchronized (pendingHolders) {
            this.pendingHolders.clear();
        }
    }

    public String describeCreating() {
        // Example: with a and b being built, the result is "[<a><b>]" in set iteration order; with
        // none it is the empty string.
        if (this.creating != null && !this.creating.isEmpty()) {
            synchronized (this) {
                StringBuilder builder = new StringBuilder("[");
                for (String key : creating) {
                    builder.append("<" + key + ">");
                }
                builder.append("]");
                return builder.toString();
            }
        }
        return "";
    }

    @Override
    public Object remove(String name) {
        if(TextUtils.isEmpty(name)) {
            return null;
        }

        // The strong entry is checked first; a weak entry is removed only when there was no strong
        // one, and a collected referent yields null.
        Object obj = singletons.remove(name);
        if(obj == null) {
            WeakReference<Object> ref = weakSingletons.remove(name);
            if(ref != null) {
                obj = ref.get();
            }
        }
        return obj;
    }

    public void finishLoading(String name) {
        loading.remove(name);
    }

    public void finishCreating(String name) {
        creating.remove(name);
    }

    public void beginLoading(String name) {
        if (!loading.contains(name)) {
            loading.add(name);
        }
    }

    public void beginCreating(String name) {
        if (!creating.contains(name)) {
            creating.add(name);
        }
    }

    public String[] getDependents(String key) {
        Set<String> dependents = this.dependents.get(key);
        // An unknown key gives an empty array; otherwise the set is copied under the map's lock,
        // so edges added later do not appear in the result.
        if (dependents == null) {
            return new String[0];
        }
        synchronized (this.dependents) {
            return ServiceRegistry.toArray(dependents);
        }
    }

    public String[] getDependencies(String key) {
        Set<String> dependencies = this.dependencies.get(key);
        if (dependencies == null) {
            return new String[0];
        }
        synchronized (this.dependencies) {
            return ServiceRegistry.toArray(dependencies);
        }
    }

    public Object getInstance(String key) {
        Object weak = weakGet(key);
        // A weak entry wins over a strong entry with the same name.
        return weak != null ? weak : singletons.get(key);
    }

    protected boolean hasDependencies(String name) {
        return this.dependencies.containsKey(name);
    }

    public boolean isLoading(String name) {
        return loading.contains(name);
    }

    public boolean isCreating(String name) {
        return creating.contains(name);
    }

    public void addDependency(String from, String to) {
        synchronized (this.dependencies) {
            Set<String> dependencies = this.dependencies.get(from);
            if (dependencies == null) {
                dependencies = new LinkedHashSet<String>(8);
                this.dependencies.put(from, dependencies);
            }
            // A repeated edge returns before dependents is touched, which keeps the two maps in
            // step.
            if (!dependencies.add(to)) {
                return;
            }
        }
        synchronized (this.dependents) {
            Set<String> dependents = this.dependents.get(to);
            if (dependents == null) {
                dependents = new LinkedHashSet<String>(8);
                this.dependents.put(to, dependents);
            }
            dependents.add(from);
        }
    }

    @Override
    public Object get(String name) {
        // TextUtils.isEmpty treats null and "" alike, so both give null.
        if(TextUtils.isEmpty(name)) {
            return null;
        }

        Object instance = getInstance(name);
        if(instance != null) {
            return instance;
        }

        // Only a service marked as creating can yield a holder here, and passing true lets its
        // pending holder be promoted.
        ServiceHolder holder = lookupHolder(name, true);
        return holder != null ? holder.instance: null;
    }

    public void storePending(String name, ServiceHolder instance) {
        if (instance == null) {
            return;
        }
        synchronized (this) {
            // Once an instance is cached, the holder is not stored; storing one also removes any
            // stale resolved holder so the new holder is found.
            if (getInstance(name) == null) {
                this.pendingHolders.put(name, instance);
                this.resolvedHolders.remove(name);
            }
        }
    }

    protected ServiceHolder lookupHolder(String name, boolean allowPending) {
        ServiceHolder holder = null;
        if (isCreating(name)) {
            synchronized (this) {
                holder = resolvedHolders.get(name);
                if (holder == null && allowPending) {
                    holder = pendingHolders.get(name);
                    if (holder != null) {
                        this.resolvedHolders.put(name, holder);
                        this.pendingHolders.remove(name);
                    }
                }
            }
        }
        return holder;
    }

    @Override
    public void put(String name, Object instance, String scope) {
        // When the name and instance are present, the scope is compared directly; scopes other
        // than the three singleton kinds are not stored.
        if (TextUtils.isEmpty(name) || instance == null) {
            return;
        }
        resolvedHolders.remove(name);
        if(scope.equals("singleton") || scope.equals("lazy_singleton")) {
            singletons.put(name, instance);
        } else if (scope.equals("weak_singleton")){
            weakSingletons.put(name, new WeakReference<Object>(instance));
        }
    }

    public static String[] toArray(Collection<String> list) {
        // Sizing the array to the collection lets toArray fill it in place.
        String[] result = new String[list.size()];
        return list.toArray(result);
    }

    protected boolean hasDependencyPath(String name, String target) {
        synchronized (this.dependencies) {
            return this.searchPath(name, target, (Set<String>)null);
        }
    }

    private boolean searchPath(String name, String target, @Nullable Set<String> checked) {
        // Visited names stop the search on cycles, and the set is created on the first descent.
        // Example: with edges a→b and b→c, searching from a for c finds that a's children lack c,
        // descends into b, whose children contain c, and returns true.
        if (checked != null && checked.contains(name)) {
            return false;
        }
        Set<String> children = this.dependencies.get(name);
        if (children == null) {
            return false;
        }
        if (children.contains(target)) {
            return true;
        }
        for (String childName : children) {
            if (checked == null) {
                checked = new HashSet<String>();
            }
            checked.add(name);
            if (this.searchPath(childName, target, checked)) {
                return true;
            }
        }
        return false;
    }

    public boolean init() {
        // Has nothing to set up and reports success.
        return true;
    }
}
