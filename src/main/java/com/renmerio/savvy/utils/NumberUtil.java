/*
 * Formats a count in units of ten thousand: below 10000 the number is shown as is. Otherwise it is
 * divided by 10000 and shown with one decimal, for example 12345 gives "1.2".
 */
package com.renmerio.savvy.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 数字转化工具类
 */
public class NumberUtil {

    public static String getNumber(int num) {
        if (num<10000) {

            return num+"";
        }  if (num == 10000) {
            return "1";

        } else {
            DecimalFormat df=new DecimalFormat("0.0");
            String data =df.format(num / 10000.0f);
            // A value that rounds to "1.0", such as 10400 → 1.04, is shortened to "1" to match the
            // exact-10000 case.
            if (TextUtils.equals(data, "1.0")) {
                return "1";
            }
            return data;
        }

    }
}
