/*
 * Turns a server timestamp in "yyyy-MM-dd HH:mm:ss" form into relative display text, and returns
 * an empty string when the text cannot be parsed.
 */
package com.renmerio.savvy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class SavvyTimeUtils {


    final String serverFormat = "yyyy-MM-dd HH:mm:ss";

    final long minute_l = 60 * 1000L;
    final long hour_l = 60 * minute_l;
    final long day_l = 24 * hour_l;

    /**
     * Times under a minute old, and future times (negative difference), give the just-now text. Up
     * to and including one hour gives whole minutes, so exactly 60 minutes shows 60. Under a day
     * gives whole hours or the yesterday form, and anything older gives the date and time to the
     * minute. For example, 90 minutes ago on the same day shows 1 hour.
     */
    public String getFormat(String time) {

        // 返回结果
        String result;
        // 获取现在的日历时间
        Calendar calendar = Calendar.getInstance();
        // 获取现在的日历的设置的天 也就是第几号
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 获取当前系统时间时间戳
        long currentTimeMillis = System.currentTimeMillis();
        try {

            Date recordDate = new SimpleDateFormat(serverFormat).parse(time);
            calendar.setTime(recordDate);
            int recordDay = calendar.get(Calendar.DAY_OF_MONTH);
            long timeDifference = currentTimeMillis - recordDate.getTime();
            if (timeDifference < minute_l) {
                result = "刚刚";
            } else if (hour_l >= timeDifference) {
                result = (timeDifference / minute_l) + "分钟前";
            } else if (timeDifference < day_l) {
                // 今天 相同 返回前几小时
                if (nowDay == recordDay) {
                    result = (timeDifference / hour_l) + "小时前";
                } else {
                    result = "昨天" + new SimpleDateFormat("HH:mm").format(recordDate);
                }
            } else {
                result = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Objects.requireNonNull(new SimpleDateFormat(serverFormat).parse(time)));
            }

        } catch (ParseException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }


}
