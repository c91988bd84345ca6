/*
 * Turns a server timestamp in yyyy-MM-dd HH:mm:ss form into a label relative to the current time.
 * Under a minute gives a just-now label, up to an hour gives whole minutes, and under a day gives
 * hours or yesterday plus the time. Anything older gives the date and minute. An unparsable string
 * yields an empty string.
 */
package com.renmerio.module_savvy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.altenex.dggutil.LogUtils;

public class SavvyTimeUtils {

    final String serverFormat = "yyyy-MM-dd HH:mm:ss";
    final long minute_l = 60 * 1000;
    final long hour_l = 60 * minute_l;
    final long day_l = 24 * hour_l;

    public String getFormat(String serverTime) {
        LogUtils.e(serverTime);
        Calendar calendar = Calendar.getInstance();
        // Today's day of month is read before the same calendar is reused for the server time.
        int now_day = calendar.get(Calendar.DAY_OF_MONTH);
        String date = "";
        long nowTimeStamp = System.currentTimeMillis();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(serverFormat);
            Date server_date = sdf.parse(serverTime);
            calendar.setTime(server_date);
            int server_day = calendar.get(Calendar.DAY_OF_MONTH);
            long timeStamp = server_date.getTime();
            // 时间差
            long diff = nowTimeStamp - timeStamp;
            // A future timestamp gives a negative difference and also lands here.
            if (diff < minute_l) {
                date = "刚刚";
            } else if (hour_l >= diff) {
                // 多少分钟
                long minute = (diff / minute_l);
                // Integer division truncates, so 90 seconds gives 1. A difference of exactly 60
                // minutes still takes this branch, giving 60.
                date = minute + "分钟前";
            } else if (diff < day_l) {
                // Only the day of month is compared, so 23 hours across midnight shows 昨天 with the
                // server time.
                if (now_day == server_day){
                    // 今天内
                    long hour = (diff / hour_l);
                    date = hour + "小时前";
                }else {
                    SimpleDateFormat temp = new SimpleDateFormat("HH:mm");
                    date = "昨天"+temp.format(server_date);
                }
            } else {
                SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                SimpleDateFormat server_format = new SimpleDateFormat(serverFormat);
                date = ff.format(server_format.parse(serverTime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return date;
    }

}
