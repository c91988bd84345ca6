/*
 * Holds the app's system code as a mutable static shared across the app.
 */
package com.renmerio.lib_common.utils;

/**
 * @Description : 常量配置文件
 */
public class ConstantConfiguration {

    public static String CPS_SYS_CODE = "crisps-app";

}
