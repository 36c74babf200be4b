/*
 * Unbounded HashMap-backed cache. put replaces any earlier value and returns the new one, count is
 * the number of entries, and size is always 0.
 */
package app.cache;

import java.util.HashMap;

public class MemoryCache<DATA> implements Cache<DATA> {
    private HashMap<String, DATA> map = new HashMap<>();

    @Override
    public DATA put(String key, DATA buffer) {
        map.put(key, buffer);
        return buffer;
    }

    @Override
    public DATA get(String key) {
        return map.get(key);
    }

    @Override
    public long count() {
        return map.size();
    }

    @Override
    public long size() {
        return 0;
    }
}
