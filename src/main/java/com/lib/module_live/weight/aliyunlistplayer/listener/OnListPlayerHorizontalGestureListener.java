/*
 * Callbacks for a horizontal drag on a list player: start, moves carrying two seek integers, then
 * end.
 */
package com.lib.module_live.weight.aliyunlistplayer.listener;

public interface OnListPlayerHorizontalGestureListener {


    /**
     * 水平滑动开始
     */
    void onHorizontalGestureStart();

    /**
     * 水平滑动中
     */
    void onHorizontalGestureMove(int posSeek ,int nSeekDuration);

    /**
     * 水平滑动结束
     */
    void onHorizontalGestureEnd();
}
