/*
 * Each instance owns one worker thread, so its tasks run one at a time in submission order.
 */
package com.renmerio.basemodule.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 单线程的后台执行器。
 */
public class DiskIOThreadExecutor implements Executor{


    private final Executor mDiskIO;

    public DiskIOThreadExecutor() {
        // The thread is created per instance, not shared between executors.
        this.mDiskIO = Executors.newSingleThreadExecutor();
    }


    /**
     * 在单线程执行器中执行任务。
     */
    @Override
    public void execute(Runnable command) {
        mDiskIO.execute(command);
    }
}
