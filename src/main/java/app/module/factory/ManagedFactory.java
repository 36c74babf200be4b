/*
 * Contract for a keyed factory that can be cleared and initialised.
 */
package app.module.factory;

public interface ManagedFactory<TKeyType, T>  {
    T get(TKeyType type);
    void clear();
    boolean init();
}
