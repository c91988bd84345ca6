/*
 * Process-wide live flag held in a lazily created, synchronized singleton; isLiving() reports the
 * flag and, when it is true, also shows a warning toast, so callers use it as a guard.
 */
package com.altenex.chipsimsdk.live;

import com.renmerio.cpsui.utils.CpsToastUtils;

public class LiveStatusHelper {

    private boolean isLiving = false;
    private static LiveStatusHelper helper;

    private LiveStatusHelper() {

    }

    public boolean isLiving() {
        if (isLiving) {
            CpsToastUtils.showWarning("直播中，无法使用该功能");
        }
        return isLiving;
    }

    public void setLiving(boolean living) {
        isLiving = living;
    }

    public static synchronized LiveStatusHelper with() {
        if (helper == null) {
            helper = new LiveStatusHelper();
        }
        return helper;
    }
}
