/*
 * Runs each submitted task on a single background thread owned by this instance, so tasks execute
 * one at a time in submission order.
 */
package net.altenex.dggrouter.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DiskIOThreadExecutor implements Executor {

    private final Executor mDiskIO = Executors.newSingleThreadExecutor();

    public DiskIOThreadExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        mDiskIO.execute(command);
    }
}
