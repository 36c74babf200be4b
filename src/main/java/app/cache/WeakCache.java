/*
 * Every call reads the weak reference afresh, so a wrapper works only while something else holds
 * the delegate. After the delegate is collected, put and get log a warning and return null, and
 * count and size return 0.
 */
package app.cache;

import android.util.Log;

import java.lang.ref.WeakReference;

// Forwards to a cache held only weakly, so handing it out does not keep the cache alive.
public class WeakCache<DATA> implements Cache<DATA> {
    private static final String TAG = "Cache";
    private WeakReference<Cache<DATA>> ref;

    public WeakCache(Cache<DATA> delegate) {
        ref = new WeakReference<>(delegate);
    }

    @Override
    public DATA put(String key, DATA buffer) {
        // The local copy keeps the delegate reachable for the rest of this call.
        Cache<DATA> cache = ref.get();
        if (cache != null) {
            return cache.put(key, buffer);
        }
        Log.w(TAG, "putBuffer: cache invalid");
        return null;
    }

    @Override
    public long size() {
        Cache<DATA> cache = ref.get();
        return cache != null ? cache.size() : 0;
    }

    @Override
    public DATA get(String key) {
        Cache<DATA> cache = ref.get();
        if (cache != null) {
            return cache.get(key);
        }
        Log.w(TAG, "getBuffer: cache invalid");
        return null;
    }

    @Override
    public long count() {
        Cache<DATA> cache = ref.get();
        return cache != null ? cache.count() : 0;
    }
}
