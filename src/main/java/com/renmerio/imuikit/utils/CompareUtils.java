/*
 * Compares dot-separated numeric version strings part by part, treats missing trailing parts as
 * zero, and returns 1, -1 or 0.
 */
package com.renmerio.imuikit.utils;

public class CompareUtils {

    /**
     * 比较两个版本的大小
     * 返回值： 0：   相等
     * 1：   version1>version2
     * -1：  version1<version2
     */
    public static int compareVersion(String version1, String version2) {
        //如果相等, 直接返回0
        if (version1.equals(version2)) {
            return 0;
        }

        //将两个版本号拆成各个部分的数组
        String[] version1Array = version1.split("\\.");
        // split takes a regex, so the dot is escaped; each part must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        String[] version2Array = version2.split("\\.");

        //比较版本长度: 短的版本和长的版本做比较, 多出来的位如果为零, 则视为相等
        int minLen = Math.min(version1Array.length, version2Array.length);
        // 注意此处为Math.min(...), 如果是Math.max(...)的话,会出现数组越界问题
        int diff = 0;
        int i;

        //比较每一组版本号的大小, 若此组大小相等, 继续比较下一组, 直到最后一组被比较完
        for (i = 0; i < minLen; i++) {
            diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
            if (diff != 0) {
                //只要有一组的大小比较出结果, 则退出循环,去判断最终结果
                break;
            }
        }

        // Reached with i equal to minLen when every shared part matched; for "1.2" vs "1.2.0" the
        // extra "0" is not positive, so 0 is returned.
        if (diff == 0) {
            //公共部分数值相等, 检测多出来的位数是否为零, 若不为零, 则长版本号大; 若长版本号多余位都为零, 则版本号相等
            for (int j = i; j < version1Array.length; j++) {
                if (Integer.parseInt(version1Array[j]) > 0) {
                    return 1;
                }
            }
            for (int j = i; j < version2Array.length; j++) {
                if (Integer.parseInt(version2Array[j]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            // The first differing part decides alone: "1.10" vs "1.9" gives 10 - 9 = 1, so the
            // result is 1.
            return diff > 0 ? 1 : -1;
        }

    }
}
