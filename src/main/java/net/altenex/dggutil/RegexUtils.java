/*
 * Email format check, delegated to the utilcode class of the same name.
 */
package net.altenex.dggutil;

public final class RegexUtils {

    private RegexUtils() {
    }

    public static boolean isEmail(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isEmail(input);
    }
}
