package app.base.lib.util.init;

import java.util.HashMap;
import java.util.Map;

/**
 * One start-up step. {@link InitStepRegistry} creates the steps by id and runs them in order;
 * a step may leave values for whoever listens to the launch (e.g. "EventShowProgress").
 */
public abstract class Initializer {

    private final Map<String, Object> values = new HashMap<>();

    public abstract void doStep();

    protected void putValue(String key, Object value) {
        values.put(key, value);
    }

    protected void put(String key, Object value) {
        putValue(key, value);
    }
}
