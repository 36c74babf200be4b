package com.tencent.rapidapp.base.executor;

import app.util.ThreadPools;
import java.util.concurrent.Executor;

/**
 * The app's shared executors. getSerialExecutor runs its tasks one at a time, in the order given,
 * on the app's one serial background thread (ThreadPools' single executor, which the database work
 * uses too).
 */
public class AppExecutors {

    public Executor getSerialExecutor() {
        return ThreadPools.ExecutorHolder.singleExecutor;
    }
}
