/*
 * The running app's package name, label and version, fetched from the same-named utilcode class;
 * fully qualified calls avoid a clash with this class's own name.
 */
package net.altenex.dggutil;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return com.blankj.utilcode.util.AppUtils.getAppPackageName();
    }

    public static String getAppName() {
        return com.blankj.utilcode.util.AppUtils.getAppName();
    }

    public static String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }
}
