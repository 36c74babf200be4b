package com.tencent.rapidapp.business.timeline.feeds;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/*
 * 维护两个线程池，都是单线程，一个处理任务，一个处理数据存储
 */
public class FeedThreadPools {
    /**
     * 后台线程
     */
    public static ScheduledExecutorService workExecutor = Executors.newSingleThreadScheduledExecutor(
            new ThreadFactoryBuilder().setNameFormat("FeedModel-WorkThread-%d").build());

    /**
     * 数据存储线程
     */
    public static ScheduledExecutorService storageExecutor = Executors.newSingleThreadScheduledExecutor(
            new ThreadFactoryBuilder().setNameFormat("FeedModel-DataStorage-WorkThread-%d").build());
}
