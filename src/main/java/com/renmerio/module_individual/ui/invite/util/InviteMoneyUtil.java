/*
 * Formats money strings for display: changeMoney forces exactly two decimals, and fmtMicrometer
 * adds thousands grouping while keeping up to two of the input's decimals.
 */
package com.renmerio.module_individual.ui.invite.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class InviteMoneyUtil {
    public static String changeMoney(String money){
        if(TextUtils.isEmpty(money)){
            return "0.00";
        }
        try {
            // Commas are stripped first so grouped input parses: "1,234.5" becomes 1234.5 and is
            // returned as "1234.50"; unparseable input comes back unchanged.
            String subMoney = money.replaceAll(",","");
            double amount = Double.parseDouble(subMoney);
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            return df.format(amount);
        }catch (Exception e){
            e.printStackTrace();
            return money;
        }
    }


    /**
     * 格式化为千分位，按原有小数位数最多保留两位小数
     * @param s 需要格式化的数字
     * @return 千分位格式的数字，无法解析时按0处理
     */
    public static String fmtMicrometer(String s)
    {
        DecimalFormat df = null;
        // The pattern follows the digits after the first '.': "1234.5" gives "1,234.5" and
        // "1234.567" gives "1,234.57"; a leading '.' fails the > 0 test and takes the integer
        // pattern.
        if (s.indexOf(".") > 0) {
            int length = s.length() - s.indexOf(".") - 1;
            if (length == 0) {
                df = new DecimalFormat("###,##0.");
            } else if (length == 1) {
                df = new DecimalFormat("###,##0.0");
            } else {
                df = new DecimalFormat("###,##0.00");
            }
        } else  {
            df = new DecimalFormat("###,##0");
        }
        double number = 0.0;
        try {
            number = Double.parseDouble(s);
        } catch (Exception e) {
            number = 0.0;
        }
        return df.format(number);
    }
}
