/*
 * One eagerly created instance hands out two executors that all callers share.
 */
package com.renmerio.basemodule.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 应用共用的后台执行器：磁盘读写单线程排队，网络任务用固定大小的线程池。
 */
public class AppExecutors {

    private static final AppExecutors INSTANCE = new AppExecutors();

    private final Executor diskIO = new DiskIOThreadExecutor();
    /**
     * At most three threads run; further network tasks wait in the pool's unbounded queue.
     */
    private final Executor networkIO = Executors.newFixedThreadPool(3);

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
