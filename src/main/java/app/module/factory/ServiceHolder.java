/*
 * Pairs a built service instance with its scope, which defaults to "singleton".
 */
package app.module.factory;

class ServiceHolder {
    public ServiceHolder() {

    }
    public ServiceHolder(Object obj, String scope) {
        this.instance = obj;
        this.scope = scope;
    }

    String scope = "singleton";
    Object instance;
}
