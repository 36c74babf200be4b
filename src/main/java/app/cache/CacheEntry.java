/*
 * Immutable pair of a cached value and the timestamp stored alongside it.
 */
package app.cache;

import androidx.annotation.NonNull;

public class CacheEntry<T> {
    public final T data;
    public final long timestamp;

    public CacheEntry(@NonNull T data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }
}
