/*
 * Single-method callback with no arguments and no return value.
 */
package com.renmerio.savvy.video.listener;

public interface OnScreenCostingSingleTagListener {
    void onScreenCostingSingleTag();
}
