// Stand-in for the H5 container's status bar helper (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.util;

import android.content.Context;
import android.os.Build;

public class H5StatusBarUtils {
    public static boolean isSupport() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
