/*
 * Each logging method forwards straight to the same-named utilcode method, so tags, formats and
 * filtering all follow the shared Config returned by getConfig.
 */
package net.altenex.dggutil;

/**
 * Log output through {@link com.blankj.utilcode.util.LogUtils}; the switch is set by {@link #getConfig()}.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static com.blankj.utilcode.util.LogUtils.Config getConfig() {
        return com.blankj.utilcode.util.LogUtils.getConfig();
    }

    /**
     * The varargs array is passed on as the library's varargs, so it arrives with the same
     * contents rather than wrapped in another array.
     */
    public static void d(Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }

    public static void i(Object... contents) {
        com.blankj.utilcode.util.LogUtils.i(contents);
    }

    public static void iTag(String tag, Object... contents) {
        com.blankj.utilcode.util.LogUtils.iTag(tag, contents);
    }

    public static void w(Object... contents) {
        com.blankj.utilcode.util.LogUtils.w(contents);
    }

    public static void e(Object... contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }

    public static void a(Object... contents) {
        com.blankj.utilcode.util.LogUtils.a(contents);
    }
}
