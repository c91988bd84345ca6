package com.renmerio.videorecording.utils;

/**
 * 尺寸换算
 */
public class UIUtils {

    public static int dp2Px(float dp) {
        float density = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
