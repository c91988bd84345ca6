/*
 * Callback for a horizontal gesture, reported as start, moves carrying distances, then end.
 */
package com.renmerio.savvy.ui.widget.aliyunlistplayer.listener;

public interface OnListPlayerHorizontalGestureListener {
    void onHorizontalGestureStart();
    void onHorizontalGestureMove(int distanceX, int distanceY);
    void onHorizontalGestureEnd();
}
