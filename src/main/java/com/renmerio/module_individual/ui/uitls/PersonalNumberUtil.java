/*
 * Formats counts: values below 10000 are returned as they are, and larger ones are shown in units
 * of ten thousand with one decimal. For example, 15000 gives "1.5", while 10040 rounds to "1.0"
 * and collapses to "1".
 */
package com.renmerio.module_individual.ui.uitls;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class PersonalNumberUtil {
    public static String getNumber(int number){
        if (number < 10000){
            return String.valueOf(number);
        }
        if (number == 10000){
            return "1";
        }
        DecimalFormat df = new DecimalFormat( "0.0");
        String result = df.format(number/10000f);
        if (TextUtils.equals(result,"1.0")){
            return "1";
        }
        return result;
    }
}
