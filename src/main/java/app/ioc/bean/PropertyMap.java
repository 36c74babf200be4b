/*
 * String-to-string map from a bean's property names to referenced names. A repeated key overwrites
 * the earlier value, and a missing key reads as null.
 */
package app.ioc.bean;

import java.util.HashMap;

/**
 * 资源参数映射
 */
public class PropertyMap {
    private HashMap<String, String> values = new HashMap<>();

    public void put(String key, String ref) {
        values.put(key, ref);
    }

    public String get(String key) {
        return values.get(key);
    }

    public HashMap<String, String> getAll() {
        return values;
    }
}
