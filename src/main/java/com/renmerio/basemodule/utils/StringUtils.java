/*
 * Static string helpers built on TextUtils, a regex and Base64.
 */
package com.renmerio.basemodule.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * 是否为数字（整数或小数，空串不算）
     */
    public static boolean isNumeric(String str) {
        // The whole string must match: "12" and "3.5" pass, while "-1", ".5" and "1." fail.
        return str != null && str.matches("\\d+(\\.\\d+)?");
    }

    /**
     * 请求体编码：UTF-8 字节的 Base64
     */
    public static String getEnDecodeStr(String str) {
        // NO_WRAP keeps the output on one line.
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
