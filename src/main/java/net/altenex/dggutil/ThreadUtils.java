/*
 * Returns the utilcode library's IO and CPU executor services for callers to submit work to; no
 * pools are created here.
 */
package net.altenex.dggutil;

import java.util.concurrent.ExecutorService;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static ExecutorService getIoPool() {
        return com.blankj.utilcode.util.ThreadUtils.getIoPool();
    }

    public static ExecutorService getCpuPool() {
        return com.blankj.utilcode.util.ThreadUtils.getCpuPool();
    }
}
