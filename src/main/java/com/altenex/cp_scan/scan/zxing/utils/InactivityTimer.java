/*
 * Closes the activity after a delay with no scan. Each onActivity cancels the pending finish and
 * posts it again, so only the latest call counts. onPause and shutdown cancel it, and onResume
 * starts the full delay again.
 */
package com.altenex.cp_scan.scan.zxing.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码页 5 分钟无操作（没有扫到码）就关闭，以免相机一直开着
 */
public class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish;

    public InactivityTimer(Activity activity) {
        // Built once so removeCallbacks matches the same Runnable that was posted.
        finish = activity::finish;
    }

    /**
     * 有了一次操作，重新计时
     */
    public void onActivity() {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, INACTIVITY_DELAY_MS);
    }

    public void onResume() {
        onActivity();
    }

    public void onPause() {
        handler.removeCallbacks(finish);
    }

    public void shutdown() {
        handler.removeCallbacks(finish);
    }
}
