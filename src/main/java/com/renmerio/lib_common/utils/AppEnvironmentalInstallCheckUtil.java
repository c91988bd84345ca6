/*
 * Detects an install of the app built for a different environment than a previous one. It keeps
 * two strings in the private "environ_file" preferences: key1 holds the first environment seen and
 * key2 a differing one. checkAndShowAppOutDialog compares the passed phaseType with these entries
 * and, on a mismatch, shows a non-cancelable dialog whose button finishes the activity and exits
 * the process. checkAppUpdate fills the entries from the environment derived from the login URL
 * stored in MMKV.
 */
package com.renmerio.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.lib_common.CpsConstant;
import com.tencent.mmkv.MMKV;

public class AppEnvironmentalInstallCheckUtil {

    private static final String key1 = "environ_key1";
    private static final String key2 = "environ_key2";

    /**
     * 校验是否跨环境安装了APP
     * example: 当前APP 安装过一次 dev-xxxx， 跨环境安装 sit-xxxx 提示用户需要卸载
     */
    public static boolean checkAndShowAppOutDialog(Activity activity, String phaseType){
        // On the first run key1 is empty, so phaseType is stored as key1 and false is returned.
        boolean installOtherEnvironmental = isInstallOtherEnvironmental(activity, phaseType);
        if (installOtherEnvironmental) {
            showUnInstallAppOutDialog(activity);
        }
        return installOtherEnvironmental;
    }

    public static void checkAppUpdate(Context activity, String phaseType) {

        String netEnv = "";
        boolean isLogin = false;

        // Nothing is written unless MMKV holds a non-empty login URL; netEnv is derived from that
        // URL.
        String loginHttpUrlKey = MMKV.defaultMMKV().getString("login_http_url_key", "");
        if (!TextUtils.isEmpty(loginHttpUrlKey)) {
            netEnv = CpsConstant.getLastTypeByUrl(loginHttpUrlKey);
            isLogin = true;
        }

        if (isLogin) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("environ_file", Context.MODE_PRIVATE);
            String value1 = sharedPreferences.getString(key1,"");
            // With no baseline yet, the login environment becomes key1. If phaseType differs from
            // it, phaseType is recorded in key2 so the next check reports a mismatch.
            if (TextUtils.isEmpty(value1)) {
                saveEnvironmental(activity, netEnv, key1);
                if (!TextUtils.equals(netEnv, phaseType)){
                    saveEnvironmental(activity, phaseType, key2);
                }
            }else {
                // For example, key1 "dev" and phaseType "sit" store "sit" in key2.
                if (!TextUtils.equals(phaseType, value1)){
                    saveEnvironmental(activity, phaseType, key2);
                }else {
                    // phaseType matches key1 but the login environment does not, so the login
                    // environment is recorded in key2 instead.
                    if (!TextUtils.equals(value1, netEnv)) {
                        saveEnvironmental(activity, netEnv, key2);
                    }
                }
            }
        }
    }

    private static void saveEnvironmental(Context activity, String saveValue, String key) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("environ_file", Context.MODE_PRIVATE);
        // commit() writes synchronously, so a read that follows in the same call sees the new
        // value.
        sharedPreferences.edit().putString(key, saveValue).commit();
    }


    /**
     * 当前app 是否跨环境安装
     * @return true 安装过其他环境的包，
     * @return false 未安装过其他环境包
     */
    private static boolean isInstallOtherEnvironmental(Activity activity, String phaseType){
        SharedPreferences sharedPreferences = activity.getSharedPreferences("environ_file", Context.MODE_PRIVATE);
        String value1 = sharedPreferences.getString(key1,"");
        if (TextUtils.isEmpty(value1)){
            saveEnvironmental(activity, phaseType, key1);
            return false;
        }else {
            String value2 = sharedPreferences.getString(key2,"");
            // When key2 is still empty, a phaseType that differs from key1 is saved to key2 and
            // reported as a cross-environment install.
            if (TextUtils.isEmpty(value2)){
                if (!TextUtils.equals(phaseType, value1)){
                    saveEnvironmental(activity, phaseType, key2);
                }
                return !TextUtils.equals(phaseType, value1);
            }else {
                // Once key2 is set, the result depends only on the two stored values and not on
                // phaseType. It stays true until key2 equals key1 or the preferences are cleared.
                return !TextUtils.equals(value1,value2);
            }
        }
    }

    private static void showUnInstallAppOutDialog(Activity activity) {
        WarmDialog.init(activity, "温馨提示"
                , "跨环境安装APP，请卸载之前的APP再安装，请卸载本次安装的APP，重新安装"
                , "确认", (dialog) -> {
                    dialog.dismiss();
                    activity.finish();
                    // Ends the whole process after finishing the activity, so the app cannot be
                    // used until it is reinstalled.
                    System.exit(0);
                }, false).show();
    }
}
