/*
 * Turns timestamps into display strings for lists and chat: the relative formatters measure back
 * from the coming local midnight and pick a clock time, a yesterday label, a weekday name or a
 * date. It also gives midnight boundaries and a period-of-day label. A set of getters reads
 * current calendar fields from a shared calendar set to GMT+8.
 */
package com.renmerio.module_individual.ui.uitls;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CpsDataUtils {
    private static String getStringDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(time * 1000);
        sdf.format(date);
        return sdf.format(date);
    }

    private static String getStringDateFull(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date(time * 1000);
        sdf.format(date);
        return sdf.format(date);
    }

    private static String getMmss(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date(time * 1000);
        sdf.format(date);
        return sdf.format(date);
    }

    /**
     * Takes epoch milliseconds, and deltime is the number of seconds from that time to the next
     * local midnight. Example: 10:00 today gives 50400, under 86400, so "10:00". 10:00 yesterday
     * gives 136800, so "昨天". 10:00 four days back gives 396000, under 604800, so a weekday name.
     * Times after the next midnight give a negative deltime and land in the clock branch.
     */
    public static String converTime(long time) {
        long nextMidnight = getTimesnight();
        long deltime = (nextMidnight - time) / 1000;
        // The private formatters expect seconds and multiply by 1000 again, so dividing here only
        // drops sub-second precision.
        long longtime = time / 1000;
        String datestring = getStringDate(longtime);
        if (deltime < 86400) {
            return getMmss(longtime);
        } else if (deltime < 172800) {
            return "昨天";
        } else if (deltime < 604800) {
            return dateToWeek(time);
        } else {
            return getStringDate(longtime);
        }
    }

    /**
     * Uses the same thresholds as converTime, but the yesterday and weekday cases also append
     * HH:mm, and anything older than a week shows both date and time.
     */
    public static String converTimeIM(long time) {
        long nextMidnight = getTimesnight();
        long deltime = (nextMidnight - time) / 1000;
        long longtime = time / 1000;
        String datestring = getStringDateFull(longtime);
        if (deltime < 86400) {
            return getMmss(longtime);
        } else if (deltime < 172800) {
            return "昨天" + getMmss(longtime);
        } else if (deltime < 604800) {
            return dateToWeek(time) + getMmss(longtime);
        } else {
            return getStringDateFull(longtime);
        }
    }

    public static long getTimesnight() {
        Calendar calendarB = Calendar.getInstance(); //得到日历
        // An hour of 24 relies on the lenient Calendar rolling over to 00:00 of the next day, in
        // the default time zone.
        calendarB.set(Calendar.HOUR_OF_DAY, 24);//把小时设置为24，即次日零点
        calendarB.set(Calendar.SECOND, 0);//把秒设置为0
        calendarB.set(Calendar.MINUTE, 0);//把分钟设置为0
        calendarB.set(Calendar.MILLISECOND, 0);//把毫秒设置为0
        return calendarB.getTimeInMillis();//得到毫秒数
    }

    /**
     * Returns today's local midnight in seconds cast to int, unlike getTimesnight, which returns
     * milliseconds.
     */
    public static int getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return (int) (cal.getTimeInMillis() / 1000);
    }

    public static String getTimeD(long time) {

        Date date = new Date(time);

        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String timenow = sdf.format(date);
        int timenow_int = Integer.parseInt(timenow);
        // Hours map as 0–6 early morning, 7–12 morning, 13 noon, 14–18 afternoon and 19–23
        // evening, and each branch also prints its label to standard output.
        if (timenow_int >= 0 && timenow_int <= 6) {
            System.out.println("凌晨");
            return "凌晨";
        } else if (timenow_int > 6 && timenow_int <= 12) {
            System.out.println("上午");
            return "上午";
        } else if (timenow_int > 12 && timenow_int <= 13) {
            System.out.println("中午");
            return "中午";
        } else if (timenow_int > 13 && timenow_int <= 18) {
            System.out.println("下午");
            return "下午";
        } else if (timenow_int > 18 && timenow_int <= 24) {
            System.out.println("晚上");
            return "晚上";
        }
        return "凌晨";
    }

    public static String dateToWeek(long datetime) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        cal.setTimeInMillis(datetime);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weekDays directly.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * 日历属性
     */
    private static Calendar calendars;

    /**
     * 获得的时间赋值给calendar
     */
    private static void getTime() {
        // Each getter below calls this first, replacing the shared calendar with one for the
        // current instant in GMT+8, so the values follow the call time rather than the device
        // zone.
        calendars = Calendar.getInstance();
        //设置时区
        calendars.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
    }

    /**
     * 获得当年
     *
     * @return
     */
    public static String getYear() {
        getTime();
        return String.valueOf(calendars.get(Calendar.YEAR));
    }

    /**
     * 获取月份（从0开始）
     *
     * @return
     */
    public static String getMonth() {
        getTime();
        // Calendar.MONTH is zero-based, so January yields "0".
        return String.valueOf(calendars.get(Calendar.MONTH));
    }

    /**
     * 获取日
     *
     * @return
     */
    public static String getDay() {
        getTime();
        return String.valueOf(calendars.get(Calendar.DATE));
    }

    /**
     * 获取小时
     *
     * @return
     */
    public static String getHour() {
        getTime();
        // Calendar.HOUR is the 12-hour field and returns 0 to 11.
        return String.valueOf(calendars.get(Calendar.HOUR));
    }

    /**
     * 获得分钟
     *
     * @return
     */
    public static String getMin() {
        getTime();
        return String.valueOf(calendars.get(Calendar.MINUTE));
    }

    /**
     * 获取秒
     *
     * @return
     */
    public static String getSecond() {
        getTime();
        return String.valueOf(calendars.get(Calendar.SECOND));
    }

    /**
     * 以字符串类型--获得时间戳
     *
     * @return
     */
    public static String getTimeStamp() {
        // Epoch milliseconds as text.
        Long timeStamp = System.currentTimeMillis();
        return String.valueOf(timeStamp);
    }
}
