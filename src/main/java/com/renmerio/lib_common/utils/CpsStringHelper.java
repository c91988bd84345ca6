/*
 * Static checks for mobile numbers and email addresses, plus phone masking. Each one handles null
 * or empty input before anything else.
 */
package com.renmerio.lib_common.utils;

import android.text.TextUtils;

/**
 * 手机号、邮箱校验与手机号脱敏
 */
public class CpsStringHelper {

    /**
     * 11 位大陆手机号
     */
    public static boolean isMobileNO(String mobile) {
        // matches requires the whole string to fit. 13812341234 passes, 12812341234 fails on its
        // second digit, and a leading +86 fails.
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean checkEmailAddress(String email) {
        return !TextUtils.isEmpty(email) && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * 手机号中间四位显示为 *，如 138****1234；不是 11 位时原样返回
     */
    public static String mobileEncrypt(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            return mobile;
        }
        // Keeps the first three and last four characters.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
