package com.renmerio.cpsui.weight;

import android.content.Context;

import com.renmerio.cpsui.utils.DensityUtil;

/**
 * 控件尺寸换算
 */
public class UiUtil {

    public static int dp2Px(float dp, Context context) {
        return DensityUtil.dip2px(context, dp);
    }
}
