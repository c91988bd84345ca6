/*
 * Background work goes to one static DiskIOThreadExecutor. UI work runs at once when already on
 * the main thread and is otherwise posted to the main looper.
 */
package net.altenex.dggrouter;

import android.os.Handler;
import android.os.Looper;

import net.altenex.dggrouter.executors.DiskIOThreadExecutor;

class ThreadUtils {
	private static final DiskIOThreadExecutor SUB_THREAD = new DiskIOThreadExecutor();
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	static void runOnSubThread(Runnable runnable) {
		SUB_THREAD.execute(runnable);
	}

	static void runOnUiThread(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			MAIN.post(runnable);
		}
	}
}
