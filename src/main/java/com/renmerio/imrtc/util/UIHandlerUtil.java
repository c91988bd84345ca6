/*
 * Process-wide singleton that wraps one Handler bound to the main Looper, so any thread can queue
 * a Runnable to run on the main thread, either now or after a delay in milliseconds.
 */
package com.renmerio.imrtc.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the call's work on the main thread.
 */
public class UIHandlerUtil {

    private static final UIHandlerUtil INSTANCE = new UIHandlerUtil();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UIHandlerUtil getInstance() {
        return INSTANCE;
    }

    public void postRunnable(Runnable runnable) {
        handler.post(runnable);
    }

    public void postRunnableDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
