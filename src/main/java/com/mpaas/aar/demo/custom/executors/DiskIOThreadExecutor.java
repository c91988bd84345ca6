/*
 * Hands every task to a single-thread executor made for each instance, so tasks given to one
 * instance run one at a time in submission order.
 */
package com.mpaas.aar.demo.custom.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 磁盘IO线程池，主要用于处理操作磁盘IO的任务
 */
public class DiskIOThreadExecutor implements Executor {

    private final Executor mDiskIO;

    public DiskIOThreadExecutor() {
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(Runnable command) {
        mDiskIO.execute(command);
    }

}
