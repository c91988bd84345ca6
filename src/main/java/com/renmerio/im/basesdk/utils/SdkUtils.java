package com.renmerio.im.basesdk.utils;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers of the IM SDK.
 */
public class SdkUtils {

    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * Half-width characters to full-width, so that mixed text wraps evenly in a TextView.
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    public static String listToString(List<?> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * Whether the text holds a mainland mobile number.
     */
    public static boolean isContainPhoneNum(String text) {
        return text != null && PHONE.matcher(text).find();
    }

    public static boolean isContainChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    /**
     * The Chinese characters of the text, in order.
     */
    public static String getChinese(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Matcher matcher = CHINESE.matcher(text);
        while (matcher.find()) {
            sb.append(matcher.group());
        }
        return sb.toString();
    }

    /**
     * The text without emoji (characters outside the basic multilingual plane and the symbol
     * blocks emoji use).
     */
    public static String filterEmojText(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("[\\ud800-\\udbff][\\udc00-\\udfff]|[\\u2600-\\u27bf]|[\\ufe0f\\u200d]", "");
    }
}
