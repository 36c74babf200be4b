/*
 * Key-value store of DATA by string key, also reporting entry count and size.
 */
package app.cache;

public interface Cache<DATA> {
    DATA put(String key, DATA buffer);

    DATA get(String key);

    long count();

    long size();
}
