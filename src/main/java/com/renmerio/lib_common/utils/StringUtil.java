/*
 * Static helpers for null-tolerant strings: joining non-null values, mapping null or empty to "",
 * and telling null apart from null-or-empty.
 */
package com.renmerio.lib_common.utils;

import android.text.TextUtils;

/**
 * 字符串工具类
 */

public class StringUtil {
    /**
     * 构造Object字符串方法（能自动判断对象非空，非空的才进行拼接）
     */
    public static String buildString(Object... objects) {
        StringBuilder builder = new StringBuilder();
        for (Object object : objects) {
            if (object != null)
                builder.append(object);
        }
        // Trimming is applied to the joined text, so edge whitespace from the first or last part
        // is lost; all-null input gives "".
        return builder.toString().trim();
    }

    /**
     * 避免null字符串
     */
    public static String avoidNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 判断字符串是否为空，包括null或""
     */
    public static boolean isEmpty(String text) {
        return isNull(text) || "".equals(text);
    }

    /**
     * 判断字符串是否为空，只针对null的检查
     */
    public static boolean isNull(String text) {
        return null == text;
    }
}
