/*
 * Masks phone numbers for display.
 */
package com.renmerio.login.utils;

import android.text.TextUtils;

/**
 * 手机号脱敏显示
 */
public class PhoneNumberHelper {

    /**
     * 去掉空白后，11 位手机号中间四位显示为 *，如 138****5678；其他长度原样返回（空为 ""）
     */
    public static String enPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Spaces are removed first, so "138 1234 5678" is masked to 138****5678, and other lengths
        // come back without spaces.
        String digits = phone.replaceAll("\\s+", "");
        if (digits.length() != 11) {
            return digits;
        }
        return digits.substring(0, 3) + "****" + digits.substring(7);
    }
}
