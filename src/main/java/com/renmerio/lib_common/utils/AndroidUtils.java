/*
 * Converts dp to pixels by delegating to DensityUtils.dip2px.
 */
package com.renmerio.lib_common.utils;

import android.content.Context;

public class AndroidUtils {

    public static int dp2Px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }
}
