/*
 * Holds one process-wide upload ThreadPool, created lazily. Its toString summarises the pool's
 * executor for logs, such as TaskManager's message when the running queue is full.
 */
package com.tencent.melonteam.transfer.common;

import com.tencent.upload.utils.pool.ThreadPool;

import java.util.concurrent.ThreadPoolExecutor;

public class UploadThreadPool {
    private ThreadPool threadPool = new ThreadPool(4, 8, "UploadThread");
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile UploadThreadPool INSTANCE = null;

    private UploadThreadPool() {

    }

    public static UploadThreadPool getInstance() {
        if(INSTANCE == null) {
            synchronized (UploadThreadPool.class) {
                if(INSTANCE == null) {
                    INSTANCE = new UploadThreadPool();
                }
            }
        }
        return INSTANCE;
    }

    public ThreadPool getThreadPool() {
        return threadPool;
    }

    /**
     * Reads three live counters from the executor, producing text such as " Thread pool
     * UploadThread activeNum: 2 maxNum: 6 curNum: 3". The values are a snapshot and may change
     * right after.
     */
    private String describeExecutor(ThreadPoolExecutor threadPool, String name) {
        int numActive = threadPool.getActiveCount();
        int numMax = threadPool.getMaximumPoolSize();
        int numCurrent = threadPool.getPoolSize();
        StringBuilder builder = new StringBuilder();
        builder.append(" Thread pool " + name + "")
                .append(" activeNum: " + numActive)
                .append(" maxNum: " + numMax)
                .append(" curNum: " + numCurrent);
        return builder.toString();
    }

    @Override
    public String toString() {
        return describeExecutor(threadPool.getExecutor(), "UploadThread");
    }
}
