package com.renmerio.savvy.video.listener;

/**
 * 自动播放开始事件
 */
public interface OnAutoPlayListener {
    /**
     * 播放开始
     */
    void onAutoPlayStarted();

}
