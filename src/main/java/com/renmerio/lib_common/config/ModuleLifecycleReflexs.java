/*
 * Lists the fully qualified names of each module's init class in one array, which
 * ModuleLifecycleConfig hands to its base class.
 */
package com.renmerio.lib_common.config;

public class ModuleLifecycleReflexs {

    private static final String MainInit = "com.renmerio.module_main.application.MainHomeInit";
    private static final String MyHomeInit = "com.renmerio.module_individual.ui.application.MyHomeInit";
    private static final String OrderInit = "com.renmerio.module_order.appliction.OrderInit";
    private static final String LoginInit = "com.renmerio.login.base.application.LoginInit";

    /**
     * Public and non-final, so any caller can replace or change these entries.
     */
    public static String[] initModuleNames = new String[]{
            MainInit,
            MyHomeInit,
            OrderInit,
            LoginInit
    };

}
