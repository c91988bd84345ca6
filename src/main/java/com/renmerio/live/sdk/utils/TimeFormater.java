/*
 * Formats a millisecond duration as zero-padded hours:minutes:seconds text and drops any remaining
 * milliseconds.
 */
package com.renmerio.live.sdk.utils;

public class TimeFormater {


    public static String formatMs(long ms) {

        StringBuilder msBuilder = new StringBuilder("");
        int finalSec;
        int finalMin;
        int finalHour;
        // Integer division truncates to whole seconds. For example, 3,725,999 ms gives 3725 s,
        // which splits into 1 h, 2 min and 5 s and formats as "01:02:05".
        int millisecond = (int) (ms / 1000);
        finalSec = millisecond % 60;
        finalMin = millisecond / 60 % 60;
        // Hours are not wrapped at 24, so 100 hours prints as "100:00:00".
        finalHour = millisecond / 60 / 60;
        if (finalHour > 9) {
            msBuilder.append(finalHour);
            msBuilder.append(":");
        } else if (finalHour > 0) {
            msBuilder.append("0");
            msBuilder.append(finalHour);
            msBuilder.append(":");
        } else {
            msBuilder.append("00");
            msBuilder.append(":");
        }
        // Each field pads a one-digit value with a leading zero and writes zero as "00", so zero
        // ms yields "00:00:00".
        if (finalMin > 9) {
            msBuilder.append(finalMin);
            msBuilder.append(":");
        } else if (finalMin > 0) {
            msBuilder.append("0");
            msBuilder.append(finalMin);
            msBuilder.append(":");
        } else {
            msBuilder.append("00");
            msBuilder.append(":");
        }
        if (finalSec > 9) {
            msBuilder.append(finalSec);
        } else if (finalSec > 0) {
            msBuilder.append("0");
            msBuilder.append(finalSec);
        } else {
            msBuilder.append("00");
        }
        return msBuilder.toString();
    }
}
