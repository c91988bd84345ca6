/*
 * Tells whether a millisecond timestamp is more than 120 whole seconds before now; 120.9 seconds
 * truncates to 120 and gives false.
 */
package com.renmerio.imuikit.utils;

public class CpsDataUtils {

    /**
     * 判断离过去的时间 两分钟
     *
     * @param time
     * @return
     */
    public static boolean isNoTimeBefore(long time) {
        long currentTime = System.currentTimeMillis();
        //两分钟
        if ((currentTime - time) / 1000 > 2 * 60) {
            return true;
        }
        return false;
    }
}
