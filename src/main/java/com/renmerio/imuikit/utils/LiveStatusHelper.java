/*
 * Holds one process-wide flag for whether a live broadcast is running, reached through the lazily
 * created singleton from with(). Callers set it with setLiving and check it before an action; a
 * check that finds it true also shows a warning toast.
 */
package com.renmerio.imuikit.utils;

import com.renmerio.cpsui.utils.CpsToastUtils;

/**
 * <p>
 * 直播状态控制帮助类
 * <p>
 * 在操作前先判断是否为直播状态，如果是直播状态，则不允许操作
 */
public class LiveStatusHelper {
    private boolean isLiving = false;
    private static LiveStatusHelper helper;

    private LiveStatusHelper() {
    }

    public boolean isLiving() {
        if (isLiving) {
            CpsToastUtils.showWarning("直播中，暂不能使用该功能");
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
