/*
 * Converts dp and sp values to whole pixels through utilcode ConvertUtils; SizeUtils here offers
 * the same two conversions.
 */
package net.altenex.dggutil;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.ConvertUtils.dp2px(dpValue);
    }

    public static int sp2px(float spValue) {
        return com.blankj.utilcode.util.ConvertUtils.sp2px(spValue);
    }
}
