/*
 * Turns a millisecond duration into a clock string, dropping the hours part when it is zero.
 */
package com.lib.module_live.util;

public class TimeFormater {
    public TimeFormater() {
    }

    /**
     * 毫秒时间换算
     */
    public static String formatMs(long ms_time) {
        // The sub-second remainder is truncated. For example, 3,723,000 ms is 3723 s, which gives
        // 1 h 2 min 3 s and "01:02:03"; 59,000 ms gives "00:59".
        int time = (int) (ms_time / 1000);

        //判断 时分秒是不是一位数，一位数自动补0
        StringBuilder stringBuilder = new StringBuilder("");

        int second = time % 60;
        int min = (time / 60) % 60;
        int hour = time / 60 / 60;

        // Hours of 10 or more print all their digits, e.g. 125 gives "125:".
        if (hour > 9) {
            stringBuilder.append(hour+":");
        }else if(hour >0){
            stringBuilder.append("0").append(hour+":");
        }

        if (min > 9) {
            stringBuilder.append(min+":");
        }else if(min >0){
            stringBuilder.append("0").append(min+":");
        }else{
            stringBuilder.append("00").append(":");
        }

        if (second > 9){
            stringBuilder.append(second);
        }else if(second >0){
            stringBuilder.append("0").append(second);
        }else{
            stringBuilder.append("00");
        }
        return stringBuilder.toString();
    }
}
