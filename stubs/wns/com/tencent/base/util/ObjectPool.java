// Stand-in for the WNS base library's object pools (com.tencent.base.util.ObjectPool; Tencent's,
// served by no registry): a pool that keeps up to its size of released objects for reuse.
package com.tencent.base.util;

import java.util.ArrayDeque;

public final class ObjectPool {

    private ObjectPool() {
    }

    public static class RecyclePool<T> {
        private final int size;
        private final ArrayDeque<T> objects = new ArrayDeque<>();

        public RecyclePool(int size) {
            this.size = size;
        }

        /** A released object, or null when none is kept. */
        public synchronized T acquire() {
            return objects.poll();
        }

        /** Keeps the object for reuse unless the pool is full. */
        public synchronized boolean release(T object) {
            if (object == null || objects.size() >= size) {
                return false;
            }
            return objects.offer(object);
        }
    }
}
