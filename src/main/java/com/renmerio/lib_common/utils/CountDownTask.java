/*
 * Main-thread countdown driven by a Handler that reposts message 1 every countTIme milliseconds.
 * Each tick subtracts the interval from totalTime and reports what remains, and onFinish is called
 * once the count reaches zero. pause() only sets a flag that stops the chain at the next tick.
 * proceed() and restart() clear the flag and start a new chain, and end() drops the handler for
 * good.
 */
package com.renmerio.lib_common.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTask {
    private CountDownListener countDownListener;
    //总时间
    private long totalTime;
    //倒计时间隔（当前值）
    private long countTIme;
    //倒计时控制器
    private Handler countDownHandler;
    private boolean isPause;

    private CountDownTask(long totalTime, long countTIme, CountDownListener countDownListener) {
        this.isPause = false;
        this.countDownHandler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1) {
                // A paused tick schedules nothing more; proceed(), start() or restart()
                // sends a new message.
                if (isPause) {
                    return false;
                }
                // With totalTime 3000 and countTIme 1000, ticks report 2000, 1000 and 0, and the
                // next tick calls onFinish. With totalTime 2500, ticks report 1500 and 500, the
                // remainder is then set to 0 without a report, and the tick after that finishes.
                if (this.totalTime >= this.countTIme && this.totalTime > 0) {
                    this.totalTime -= this.countTIme;
                    sendCountDown(this.countTIme);
                    if (this.countDownListener != null) {
                        this.countDownListener.onCountDown(this.totalTime);
                    }
                } else if (this.totalTime < this.countTIme && this.totalTime > 0) {
                    this.totalTime = 0;
                    sendCountDown(this.countTIme);
                } else if (this.totalTime == 0) {
                    // After finishing, restart() clears this flag and runs the count again.
                    isPause = true;
                    if (this.countDownListener != null) {
                        this.countDownListener.onFinish();
                    }
                }
            }
            return false;
        });
        this.totalTime = totalTime;
        this.countTIme = countTIme;
        this.countDownListener = countDownListener;
    }

    /**
     * Creates the task without a listener; one can be attached later with setCountDownListener.
     */
    public static CountDownTask init(long totalTime, long countTime) {
        return new CountDownTask(totalTime, countTime, null);
    }

    public static CountDownTask init(long totalTime, long countTime,
                                     CountDownListener countDownListener) {
        return new CountDownTask(totalTime, countTime, countDownListener);
    }


    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }


    public CountDownTask start() {
        // Pending messages are not removed here, so each call to start adds another running chain.
        sendCountDown(countTIme);
        return this;
    }

    public void pause() {
        // The already queued tick still arrives but returns without rescheduling, so totalTime
        // keeps its remaining value.
        this.isPause = true;
    }

    public void proceed() {
        if (isPause) {
            this.isPause = false;
            if (this.countDownHandler != null) {
                // Removes any queued tick so that resuming does not leave two chains running.
                this.countDownHandler.removeMessages(1);
            }
            sendCountDown(countTIme);
        }
    }

    public void end() {
        this.isPause = true;
        if (this.countDownHandler != null) {
            // After this the handler is null, so start, proceed and restart do nothing. onFinish
            // is called here even if the count had already finished.
            this.countDownHandler.removeCallbacksAndMessages(null);
        }
        this.countDownHandler = null;
        if (this.countDownListener != null) {
            this.countDownListener.onFinish();
        }
    }

    /**
     * Each call replaces any pending tick with a new message chain.
     */
    public void restart(int totalTime) {
        // Has no effect once end() has run.
        if (this.countDownHandler != null) {
            this.countDownHandler.removeMessages(1);
            this.isPause = false;
            this.totalTime = totalTime;
            sendCountDown(countTIme);
        }
    }


    /**
     * The delay is the tick interval in milliseconds; once the handler is null, this does nothing.
     */
    private void sendCountDown(long countTIme) {
        if (countDownHandler != null) {
            countDownHandler.sendEmptyMessageDelayed(1, countTIme);
        }
    }

    public interface CountDownListener {
        void onCountDown(long cuurTime);

        void onFinish();
    }

}
