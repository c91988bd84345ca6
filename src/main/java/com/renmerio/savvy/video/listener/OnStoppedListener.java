package com.renmerio.savvy.video.listener;

/**
 * 播放结束事件
 */
public interface OnStoppedListener {
    /**
     * 播放结束
     */
    void onStop();

}
