/*
 * Gives the player control views a common base. It stores the controller callback and the player
 * mode for subclasses and leaves every display method empty to override. delayedDismiss schedules
 * hide on the view's message queue, so whatever hide a subclass supplies runs about seven seconds
 * after the latest call. formattedTime turns seconds into clock text for progress labels.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Locale;

/**
 * 控制层基类：保存回调与播放模式，控制栏显示后延时隐藏；各方法默认不做事，子类只覆写用到的。
 */
public abstract class AbsPlayer extends RelativeLayout implements Player {

    /** 控制栏显示后自动隐藏的时间 */
    protected static final int HIDE_DELAY_MS = 7000;

    protected Player.Callback mControllerCallback;
    /**
     * Subclasses read this through setPlayerMode, and it starts at 1.
     */
    protected int playerMode = 1;
    /**
     * Bound to this::hide, so the posted task calls the subclass override rather than the empty
     * base hide.
     */
    protected Runnable mHideViewRunnable = this::hide;

    public AbsPlayer(Context context) {
        super(context);
    }

    public AbsPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCallback(Player.Callback callback) {
        mControllerCallback = callback;
    }

    @Override
    public void setPlayerMode(int playerMode) {
        this.playerMode = playerMode;
    }

    /**
     * 取消之前的隐藏，重新计时
     */
    public void delayedDismiss() {
        // Removing the pending task first keeps at most one hide queued, so each call restarts the
        // full seven-second countdown.
        removeCallbacks(mHideViewRunnable);
        postDelayed(mHideViewRunnable, HIDE_DELAY_MS);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void updatePlayState(int playState) {
    }

    @Override
    public void updateTitle(String title) {
    }

    @Override
    public void updateVideoProgress(long current, long duration) {
    }

    @Override
    public void updatePlayType(int playType) {
    }

    @Override
    public void setBackground(Bitmap bitmap) {
    }

    @Override
    public void showBackground() {
    }

    @Override
    public void hideBackground() {
    }

    @Override
    public void setWatermark(Bitmap bmp, float x, float y) {
    }

    /**
     * 秒数格式化为 mm:ss，满一小时为 hh:mm:ss
     */
    protected String formattedTime(long second) {
        // For example, 3725 gives h=1, m=2, s=5, which is "01:02:05", while 125 gives h=0 and so
        // "02:05".
        long h = second / 3600;
        long m = second % 3600 / 60;
        long s = second % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }
}
