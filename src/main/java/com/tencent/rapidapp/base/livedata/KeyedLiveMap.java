package com.tencent.rapidapp.base.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A MediatorLiveData whose sources are kept under keys, so a source can be swapped for another
 * under the same key (removeKeyedSource, then addKeyedSource) when the item it shows changes.
 */
public class KeyedLiveMap<K, V> extends MediatorLiveData<V> {
    private final Map<K, LiveData<?>> sources = new HashMap<>();

    public <S> void addKeyedSource(@NonNull K key, @NonNull LiveData<S> source, @NonNull Observer<? super S> onChanged) {
        removeKeyedSource(key);
        sources.put(key, source);
        addSource(source, onChanged);
    }

    public void removeKeyedSource(@NonNull K key) {
        LiveData<?> source = sources.remove(key);
        if (source != null) {
            removeSource(source);
        }
    }
}
