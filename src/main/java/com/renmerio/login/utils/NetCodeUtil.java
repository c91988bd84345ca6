/*
 * Checks a response code: is5223Or9984 returns true only for 5223, and false for every other
 * value, including 9984.
 */
package com.renmerio.login.utils;

public class NetCodeUtil {
    public static boolean is5223Or9984(int code) {
        return code == 5223;
    }
}
