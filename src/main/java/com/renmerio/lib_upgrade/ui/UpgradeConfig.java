/*
 * Holds upgrade settings in mutable static fields. init stores the base address and app code, then
 * picks a launcher icon and display name for three known codes.
 */
package com.renmerio.lib_upgrade.ui;

import com.renmerio.lib_upgrade.R;

/**
 * @Description 升级的一些配置
 */
public class UpgradeConfig {


    /**
     * 接口地址
     */
    public static String BASE_URL = "";
    /**
     * app code
     */
    public static String APP_CODE = "";
    /**
     * 应用图标
     */
    public static int appIcon;
    /**
     * 应用名称
     */
    public static String appName;
    /**
     * 版本Code
     */
    public static int VERSION_CODE;


    /**
     * For any other code, appIcon and appName keep their earlier values, which are 0 and null if
     * no call has matched. VERSION_CODE is not set here.
     */
    public static void init(String appCode, String baseUrl) {
        BASE_URL = baseUrl;
        APP_CODE = appCode;
        if ("crisps-app".equals(APP_CODE)) {
            appIcon = R.mipmap.ic_app_launcher_sp;
            appName = "薯片企服";
        } else if ("crisps-qds-app".equals(APP_CODE)) {
            appIcon = R.mipmap.ic_app_launcher_qds;
            appName = "企大顺";
        } else if ("crisps-qdb-app-node".equals(APP_CODE)) {
            appIcon = R.mipmap.ic_app_launcher_aj;
            appName = "案加";
        }
    }
}
