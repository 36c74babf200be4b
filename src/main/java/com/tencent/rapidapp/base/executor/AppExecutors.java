package com.tencent.rapidapp.base.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared executors. getSerialExecutor runs its tasks one at a time, in the order given,
 * on one background thread that every AppExecutors shares.
 */
public class AppExecutors {
    private static final Executor SERIAL_EXECUTOR = Executors.newSingleThreadExecutor();

    public Executor getSerialExecutor() {
        return SERIAL_EXECUTOR;
    }
}
