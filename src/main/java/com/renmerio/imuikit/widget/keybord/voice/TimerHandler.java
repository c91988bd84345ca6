/*
 * Recording timer on the main looper: a self-reposting tick counts whole seconds and reports each
 * as a string until endTimer or cancel removes it.
 */
package com.renmerio.imuikit.widget.keybord.voice;

import android.os.Handler;
import android.os.Looper;

/**
 * 录音计时：startTimer 后每秒回调一次已录秒数（字符串），endTimer 停止并回调最终秒数，cancel 只停止
 */
public class TimerHandler extends Handler {

    private OnTimerHandlerListener listener;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            if (listener != null) {
                listener.onTimer(String.valueOf(seconds));
            }
            // Reposting from inside the tick keeps the loop running; removing tick is the only way
            // it stops.
            postDelayed(this, 1000);
        }
    };

    public TimerHandler() {
        super(Looper.getMainLooper());
    }

    public void startTimer(OnTimerHandlerListener listener) {
        // Clearing any pending tick first stops a restarted timer from running two loops at once.
        removeCallbacks(tick);
        this.listener = listener;
        seconds = 0;
        postDelayed(tick, 1000);
    }

    public void endTimer() {
        removeCallbacks(tick);
        if (listener != null) {
            // Reports the last counted value: ending after three ticks sends "3", and ending
            // before the first tick sends "0".
            listener.endTimer(String.valueOf(seconds));
        }
    }

    public void cancel() {
        removeCallbacks(tick);
    }

    public interface OnTimerHandlerListener {
        void onTimer(String time);

        void endTimer(String time);
    }
}
