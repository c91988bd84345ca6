/*
 * Drives a 60-second verification-code countdown that ticks once a second, reporting the remaining
 * whole seconds to one listener and the end to another. isFinishCountDown and currentSendPhone
 * record whether a countdown is running and which phone it was started for, and onFinish resets
 * both.
 */
package com.renmerio.login.utils;

import android.os.CountDownTimer;

/**
 * description ：验证码倒计时
 */
public class VerifyCountdownHelp {

    private CountDownTimer countDownTimer;
    public VerifyCountdownTimerListener countdownListener;
    public VerifyCountdownFinishListener finishListener;

    private static VerifyCountdownHelp countdownHelp = null;
    public boolean isFinishCountDown = true;  //判断是否计时结束
    public String currentSendPhone;


    private VerifyCountdownHelp(){
        initCountdownHelp();
    }

    private void initCountdownHelp(){
        // Remaining seconds come from integer division, so a tick at 59400 ms reports 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isFinishCountDown = false;
                if(countdownListener != null)
                    countdownListener.onCountdownTimer((int)(millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                isFinishCountDown = true;
                currentSendPhone = "";
                if(finishListener != null )
                    finishListener.onCountdownFinish();
            }
        };
    }

    /**
     * Returns a new instance on each call, each with its own timer.
     */
    public static VerifyCountdownHelp init(){
        return new VerifyCountdownHelp();
    }

    public void setCountdownListener(VerifyCountdownTimerListener timerListener,VerifyCountdownFinishListener finishListener){
        this.countdownListener = timerListener;
        this.finishListener = finishListener;
    }

    public void stopCountdown(){
        if(countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Calls onTick directly, so the listener gets milltime/1000 and isFinishCountDown turns false,
     * but the running timer is unchanged.
     */
    public void setTimer(long milltime){
        countDownTimer.onTick(milltime);
    }

    public void startCountdown(){
        countDownTimer.start();
    }

    public void restartCountdown(String phone){
        currentSendPhone = phone;
        // The direct onTick(60000) makes the listener show 60 at once, before the timer's first
        // real tick.
        countDownTimer.onTick(60000);
        countDownTimer.start();
    }


    public interface VerifyCountdownTimerListener{
        /**
         * 计时
         * @param mSecond 剩余秒数
         */
        void onCountdownTimer(int mSecond);
    }

    public interface VerifyCountdownFinishListener{
        /**
         * 计时完成时触发
         */
        void onCountdownFinish();
    }

}
