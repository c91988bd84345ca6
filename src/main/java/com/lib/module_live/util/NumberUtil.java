/*
 * Formats a count for display, in units of ten thousand once it reaches 10000.
 */
package com.lib.module_live.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class NumberUtil {
    public static String getNumber(int thumbUpCount) {
        if (thumbUpCount < 10000) {
            return String.valueOf(thumbUpCount);
        } else if (thumbUpCount == 10000){
            return "1";
        } else {
            // One decimal place: 12345 gives "1.2", and 10400 rounds to "1.0", which is shown as
            // "1".
            float v = (float) thumbUpCount / 10000;
            String format = new DecimalFormat("0.0").format(v);
            String s = TextUtils.equals(format, "1.0") ? "1" : format;
            return s;
        }
    }
}
