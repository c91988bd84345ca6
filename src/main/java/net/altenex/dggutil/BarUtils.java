/*
 * Status bar height in pixels, from the same-named utilcode class.
 */
package net.altenex.dggutil;

public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        return com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }
}
