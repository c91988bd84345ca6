// Stand-in for mPaaS common UI's DensityUtil: dp to px (mPaaS, Ant Group's mobile container; not served by a registry).
package com.mpaas.common.ui.api.util;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
