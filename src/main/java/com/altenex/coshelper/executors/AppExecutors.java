package com.altenex.coshelper.executors;

import java.util.concurrent.Executor;

/**
 * The thread that runs the file jobs of {@link com.altenex.coshelper.CosHelper}, one at a time.
 */
public class AppExecutors {
    private static final AppExecutors INSTANCE = new AppExecutors();
    private final Executor diskIO = new DiskIOThreadExecutor();

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
