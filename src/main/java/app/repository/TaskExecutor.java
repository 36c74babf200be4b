/*
 * Lazily created singleton for background work. It holds two static pools shared by the whole
 * process (single-thread and cached), a bounded file pool built by the constructor, and a
 * dedicated HandlerThread for delayed tasks. The instance methods need getInstance first and the
 * static getters do not. getExecutor returns the same cached pool as getCachedExecutor.
 */
package app.repository;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池&线程
 */
public class TaskExecutor {

    public final static int TYPE_NETWORK = 1;
    public final static int TYPE_DATABASE = 2;
    public final static int TYPE_FILE = 3;
    public final static int TYPE_MEMORY = 4;

    //CPU 个数
    protected static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    //线程池最大线程数
    protected static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    //单线程池
    private static Executor singleThreadExecutor = Executors.newSingleThreadExecutor();
    private static Executor cachedExecutor = Executors.newCachedThreadPool();
    private Executor fileExecutor, ioExecutor, diskExecutor, networkExecutor;

    private final Handler handler;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile TaskExecutor instance;

    private TaskExecutor() {

        ensureFileExecutor();

        // The thread is started before getLooper, which has no looper to return for a thread that
        // has not started. It is never quit, so postDelayed keeps working for the life of the
        // instance.
        HandlerThread handlerThread = new HandlerThread("UserRepository_Task");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    public static Executor getSingleThreadExecutor() {
        return singleThreadExecutor;
    }

    public static Executor getCachedExecutor() {
        return cachedExecutor;
    }

    /** The pool for other background work (the cached pool). */
    public Executor getExecutor() {
        return cachedExecutor;
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    private void ensureFileExecutor() {
        if (fileExecutor == null) {
            // Because the queue is bounded, threads beyond the 5 core ones are created only once
            // 128 tasks are waiting. When the queue is full and every thread is busy, execute
            // rejects the task under the default policy.
            fileExecutor = new ThreadPoolExecutor(ThreadConfig.CORE_POOL_SIZE, ThreadConfig.MAX_POOL_SIZE, ThreadConfig.KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(ThreadConfig.QUEUE_CAPACITY), new ThreadFactoryBuilder().setNameFormat("File-WorkThread-%d").build());
        }
    }

    /**
     * Any type other than TYPE_FILE throws, so network, database and memory work cannot go through
     * this method.
     */
    public void executeFileTask(int type, Runnable runnable) {
        if (type == TYPE_FILE) {
            fileExecutor.execute(runnable);
        } else {
            throw new RuntimeException("Only TYPE_FILE is ok! You can complete other types!");
        }
    }

    public void postDelayed(Runnable r, long delay) {
        handler.postDelayed(r, delay);
    }

    public static class ThreadConfig {
        private static final int CORE_POOL_SIZE = 5; //核心线程数量
        /**
         * On a 4-core device TaskExecutor.MAX_POOL_SIZE is 4 * 2 + 1 = 9, so this is max(5, 9) =
         * 9; on one core it is max(5, 3) = 5.
         */
        private static final int MAX_POOL_SIZE = Math.max(CORE_POOL_SIZE, TaskExecutor.MAX_POOL_SIZE); //线程池最大线程数量
        private static final int KEEP_ALIVE_SECONDS = 2; //空闲线程超时时长s
        private static final int QUEUE_CAPACITY = 128; //任务队列容量
    }


}
