/*
 * Small string helpers for joining values and treating null as empty.
 */
package com.renmerio.login.utils;

import android.text.TextUtils;

public class StringUtil {

    /**
     * 拼接非空参数并去除首尾空格
     */
    public static String buildString(Object... params) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Object param : params) {
            if (null == param) {
                continue;
            }

            stringBuilder.append(param);
        }

        // Trim applies only to the joined result: buildString(" a", null, "b ") gives "ab", and
        // calling it with no arguments gives "".
        return stringBuilder.toString().trim();
    }

    /**
     * 防止为空出现的问题
     */
    public static String avoidNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * 字符串判断
     */
    public static boolean isEmpty(String str) {
        // True for null or "", but false for whitespace such as " ".
        return isNull(str) || "".equals(str);
    }

    public static boolean isNull(String str) {
        return str == null;
    }
}
