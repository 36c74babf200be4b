package com.tencent.rapidapp.base.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * A MediatorLiveData over two sources: once both hold a value, each change of either gives the
 * value that combine makes of the two latest values. setSources swaps both sources for new ones.
 */
public abstract class ProfileCombiner<A, B, R> extends MediatorLiveData<R> {
    private LiveData<A> first;
    private LiveData<B> second;

    public abstract R combine(A first, B second);

    public void setSources(@NonNull LiveData<A> first, @NonNull LiveData<B> second) {
        if (this.first != null) {
            removeSource(this.first);
        }
        if (this.second != null) {
            removeSource(this.second);
        }
        this.first = first;
        this.second = second;
        addSource(first, value -> update());
        addSource(second, value -> update());
    }

    private void update() {
        A a = first.getValue();
        B b = second.getValue();
        if (a != null && b != null) {
            setValue(combine(a, b));
        }
    }
}
