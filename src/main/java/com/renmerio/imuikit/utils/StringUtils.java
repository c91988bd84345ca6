/*
 * Strips every non-digit character; null gives an empty string.
 */
package com.renmerio.imuikit.utils;

/**
 * 字符串取数字
 */
public class StringUtils {

    /**
     * 只保留其中的数字，例如 "1024B" 得到 "1024"
     */
    public static String getNumber(String str) {
        return str == null ? "" : str.replaceAll("[^0-9]", "");
    }
}
