/*
 * Single-method callback with no arguments, used to notify an activity.
 */
package com.renmerio.savvy.video.listener;

public interface OnNotifyActivityListener {
    public void onNotifyActivity();
}
