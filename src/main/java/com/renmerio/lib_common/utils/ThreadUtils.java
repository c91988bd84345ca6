/*
 * Runs work either on a shared cached thread pool or on the main thread, through one Handler bound
 * to the main looper.
 */
package com.renmerio.lib_common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 子线程 / 主线程执行
 */
public class ThreadUtils {

    /**
     * The cached pool creates threads as needed and reuses idle ones, so concurrent tasks each get
     * a thread rather than waiting in a queue.
     */
    private static final ExecutorService SUB_THREAD = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnSubThread(Runnable runnable) {
        SUB_THREAD.execute(runnable);
    }

    /**
     * 已在主线程时直接执行
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this method returns. On any
        // other thread it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /**
     * 延时 delayMillis 毫秒后在主线程执行
     */
    public static void runOnUiThread(Runnable runnable, long delayMillis) {
        // This always posts, even when called on the main thread, so a delay of 0 still runs after
        // the current message finishes.
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
