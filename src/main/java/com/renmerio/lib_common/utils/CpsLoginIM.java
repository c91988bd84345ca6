/*
 * Holds the IM role constant and a mutable shared IM login flag that starts as false.
 */
package com.renmerio.lib_common.utils;

public class CpsLoginIM {

    /**
     * IM角色
     */
    public static final String CPS_IM_ROLE = "VISITOR";

    /**
     * 是否已登录IM
     */
    public static boolean isLoginIm = false;
}
