// Stand-in for the upload SDK's thread pool (com.tencent.upload.utils.pool.ThreadPool; Tencent's,
// served by no registry): a named ThreadPoolExecutor.
package com.tencent.upload.utils.pool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPool {
    private final ThreadPoolExecutor executor;

    public ThreadPool(int coreSize, int maxSize, String name) {
        AtomicInteger count = new AtomicInteger();
        executor = new ThreadPoolExecutor(coreSize, maxSize, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                r -> new Thread(r, name + "-" + count.incrementAndGet()));
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }
}
