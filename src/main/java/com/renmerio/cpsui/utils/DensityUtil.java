/*
 * Converts between pixels and dp using the display density, and reads screen, status-bar and
 * window-content sizes from system resources or by measuring.
 */
package com.renmerio.cpsui.utils;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 尺寸换算与屏幕、状态栏尺寸
 */
public class DensityUtil {

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input: 10 dp
        // at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 状态栏高度（px），系统未提供时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 状态栏高度（dp）
     */
    public static int getStatusBarHeightdp(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The inverse of dip2px, with the same rounding: 66 px at density 2.75 gives 24 + 0.5,
        // which becomes 24 dp.
        return (int) (getStatusBarHeight(context) / scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getMobileWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 窗口内容按自身大小测量后的宽、高（px）
     */
    public static Integer[] getWidthAndHeight(Window window) {
        View decorView = window.getDecorView();
        // UNSPECIFIED lets the content report its natural size whatever the current window bounds
        // are.
        decorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return new Integer[]{decorView.getMeasuredWidth(), decorView.getMeasuredHeight()};
    }
}
