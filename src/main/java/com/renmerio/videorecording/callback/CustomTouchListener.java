package com.renmerio.videorecording.callback;

/**
 * @description 手势监听
 */

public interface CustomTouchListener {

    /**
     * 点击
     *
     * @param x 点击出坐标x
     * @param y 点击出坐标y
     */
    void click(float x, float y);

    /**
     * 双击
     */
    void doubleClick(float xOffset, float yOffset);

    /**
     * 长按
     *
     * @param xOffset x偏移量，以屏幕中点为锚点
     * @param yOffset y偏移量，以屏幕中点为锚点
     */
    void longClick(float xOffset, float yOffset);

    /**
     * 缩放
     *
     * @param fractionDiff 变化百分点
     */
    void zoom(float fractionDiff);
}
