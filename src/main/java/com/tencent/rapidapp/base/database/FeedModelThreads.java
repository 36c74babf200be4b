/*
 * Provides two shared single-thread executors, one for feed work and one for data storage, so each
 * kind of task runs in order on its own named thread. Also holds two mode constants and a shared
 * logger.
 */
package com.tencent.rapidapp.base.database;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import app.log.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class FeedModelThreads {
    public static final int FEED_MODE_NORMAL = 0;
    public static final int FEED_MODE_REFRESH = 1;

    /**
     * Each executor has one thread, so tasks submitted to it never overlap.
     */
    public static ScheduledExecutorService feedExecutor = Executors.newSingleThreadScheduledExecutor(
            new ThreadFactoryBuilder().setNameFormat("FeedModel-WorkThread-%d").build());
    public static ScheduledExecutorService dataStorageExecutor = Executors.newSingleThreadScheduledExecutor(
            new ThreadFactoryBuilder().setNameFormat("FeedModel-DataStorage-WorkThread-%d").build());

    public static Logger logger = new Logger();
}
