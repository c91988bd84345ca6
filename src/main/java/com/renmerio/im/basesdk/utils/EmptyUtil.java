/*
 * Static null and emptiness checks; a string counts as empty only when it is null or of length
 * zero, so "  " is not empty.
 */
package com.renmerio.im.basesdk.utils;

public class EmptyUtil {
    public static boolean strIsNotEmpty(String string) {
        if (string != null && string.length() > 0) {
            return true;
        }
        return false;
    }

    public static boolean strIsEmpty(String string) {
        if (string == null || string.length() < 1) {
            return true;
        }
        return false;
    }

    public static boolean isNotNull(Object object) {
        if (object != null) {
            return true;
        }
        return false;
    }

    public static boolean isNull(Object object) {
        if (object == null) {
            return true;
        }
        return false;
    }

    /**
     * Returns "" for null and returns any other string unchanged.
     */
    public static String strNotNull(String string) {
        if (string == null) {
            return "";
        }
        return string;
    }
}
