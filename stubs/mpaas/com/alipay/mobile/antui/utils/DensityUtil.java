// Stand-in for mPaaS AntUI's DensityUtil (com.alipay.mobile.antui, not served by a registry): dp to px.
package com.alipay.mobile.antui.utils;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
