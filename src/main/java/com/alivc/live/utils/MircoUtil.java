/*
 * Returns the name of the method that called __FUNCTION__, read from index 1 of a new stack trace.
 */
package com.alivc.live.utils;

public class MircoUtil {
    public static String __FUNCTION__(){
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        return stackTrace[1].getMethodName();
    }


    public static void ASSERT(boolean isTrue){
    }
}
