package com.renmerio.cpsui.utils;

import android.content.Context;

/**
 * 状态栏、导航栏高度（px）
 */
public class ScreenUtil {

    public static int getStatusBarHeight(Context context) {
        return DensityUtil.getStatusBarHeight(context);
    }

    /**
     * 导航栏高度，系统未提供时为 0
     */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
