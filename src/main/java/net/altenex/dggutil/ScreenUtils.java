/*
 * Screen and app-area sizes in pixels, plus the display density, from the same-named utilcode
 * class.
 */
package net.altenex.dggutil;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    public static int getAppScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth();
    }

    public static int getAppScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight();
    }

    /**
     * Pixels are dp times density; with density 3.0, 10 dp is 30 px.
     */
    public static float getScreenDensity() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenDensity();
    }
}
