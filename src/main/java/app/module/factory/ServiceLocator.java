/*
 * Contract for fetching, caching by scope and removing service instances by name.
 */
package app.module.factory;

public interface ServiceLocator {
    Object get(String name);
    void put(String name, Object instance, String scope);
    Object remove(String name);
}
