/*
 * Converts between dp and px using the display density, rounded to the nearest whole number.
 */
package com.renmerio.lib_common.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values. For example, 10dp at density 2.75
        // is 27.5 + 0.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // 100 px at density 3 gives 33.3 + 0.5, which truncates to 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }
}
