/*
 * Called by ClickHelper on each 200 ms timer tick.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

/**
 * 描述 定时重复触发的点击回调
 */
public interface ClickCallBack {
    void onClickCallBack();
}
