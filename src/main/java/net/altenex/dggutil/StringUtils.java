/*
 * Emptiness test for text, delegated to utilcode StringUtils.
 */
package net.altenex.dggutil;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return com.blankj.utilcode.util.StringUtils.isEmpty(s);
    }
}
