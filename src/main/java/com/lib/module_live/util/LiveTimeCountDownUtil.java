/*
 * Calls back once an hour on a background HandlerThread until stopped. start() queues a delayed
 * message, and handleMessage runs the callback and then queues the next one.
 */
package com.lib.module_live.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class LiveTimeCountDownUtil implements Handler.Callback {
    private HandlerThread mThread;
    private Handler mHandler;

    private LiveTimeCountDownCallBack callBack;

    public LiveTimeCountDownUtil(LiveTimeCountDownCallBack callBack) {
        this.callBack = callBack;
    }

    private void createService() {
        if (mThread == null) {
            mThread = new HandlerThread("live_count_down");
            mThread.start();
            mHandler = new Handler(mThread.getLooper(), this);
        }
    }

    public void start() {
        // One hour: 1 × 60 × 60 × 1000 = 3,600,000 ms.
        long delayTime = 1 * 60 * 60 * 1000;
        if (mHandler != null) {
            // A pending tick means the timer is already running, so repeated start() calls do not
            // stack.
            if (mHandler.hasMessages(10)) {
                return;
            }
        } else {
            createService();
        }
        Message message = mHandler.obtainMessage();
        message.what = 10;
        mHandler.sendMessageDelayed(message, delayTime);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (callBack != null)
            callBack.call();
        start();
        return true;
    }

    /**
     * After stop() both fields are null, so a later start() builds a fresh thread.
     */
    public void stop() {
        if (mThread != null) {
            mThread.quitSafely();
            mThread = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public interface LiveTimeCountDownCallBack {
        void call();
    }
}
