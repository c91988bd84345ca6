package com.renmerio.im.basesdk.util;

/**
 * description：EmptyUtils
 */
public class EmptyUtil {

    /**
     * 判断对象不为空
     * @param object
     * @return
     */
    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * 判断对象为空
     * @param object
     * @return
     */
    public static boolean isNull(Object object){
        return object == null;
    }

    /**
     * 判断字符串不为空
     * @param str
     * @return
     */
    public static boolean strIsNotEmpty(String str){
        // Whitespace-only strings count as non-empty; only null and zero length are empty.
        return str != null && str.length() > 0;
    }

    /**
     * 判断字符串为空
     * @param str
     * @return
     */
    public static boolean strIsEmpty(String str){
        // length() < 1 is the same as length() == 0, so this is the exact inverse of
        // strIsNotEmpty.
        return str == null || str.length() < 1;
    }

    /**
     * 返回相应的字符串信息
     * 不为空返回原来的有效信息，为空返回空字符串
     * @param str
     * @return
     */
    public static String strNotNull(String str){
        String strResult = "";
        strResult = str == null ? "" : str;
        return strResult;
    }
}
