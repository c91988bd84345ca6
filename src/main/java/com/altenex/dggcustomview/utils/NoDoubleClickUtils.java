/*
 * Rejects repeated clicks by comparing each call's time with the previous call's, using one static
 * interval shared by all callers.
 */
package com.altenex.dggcustomview.utils;

public class NoDoubleClickUtils {

    /**
     * 两次点击按钮之间的点击间隔不能少于 SPACE_TIME 毫秒，默认500毫秒
     */
    private static int SPACE_TIME = 500;
    private static long lastClickTime;

    /**
     * 设置时间间隔ms
     *
     * @param time
     */
    public static void setTime(int time) {
        SPACE_TIME = time;
    }

    /**
     * 保护按钮，点击间隔在 SPACE_TIME 毫秒以内则点击无效
     */
    public static synchronized boolean isDoubleClick() {
        //当前系统时间（ms）
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        isClick2 = currentTime - lastClickTime <= SPACE_TIME;
        // Updated on every call, even a rejected one: with 500 ms, clicks at 1000, 1400 and 1800
        // ms give false, true, true.
        lastClickTime = currentTime;
        return isClick2;
    }


}
