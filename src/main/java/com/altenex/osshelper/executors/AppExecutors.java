package com.altenex.osshelper.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The thread that runs the file jobs of {@link com.altenex.osshelper.OssControllerHelper}, one at a time.
 */
public class AppExecutors {
    private static final AppExecutors INSTANCE = new AppExecutors();
    private final Executor diskIO = Executors.newSingleThreadExecutor();

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
