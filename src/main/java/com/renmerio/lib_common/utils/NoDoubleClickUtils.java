/*
 * Rejects rapid repeat clicks across the whole app: a call counts as a double click when it comes
 * within SPACE_TIME ms (800 by default) of the previous call.
 */
package com.renmerio.lib_common.utils;

public class NoDoubleClickUtils {
    private static int SPACE_TIME = 800;
    private static long lastClickTime;

    public static void setTime(int time) {
        SPACE_TIME = time;
    }

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        // Updated even for rejected clicks, so taps every 500 ms against an 800 ms gap keep
        // returning true.
        lastClickTime = currentTime;
        return isClick2;
    }
}
