/*
 * Reports whether the WeChat app is installed by scanning the installed package list for its
 * package name.
 */
package com.renmerio.lib_pay;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Description:支付客户端检查
 */
public class PayClientUtils {

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // The full package list is fetched on every call. On newer Android versions, package
        // visibility rules decide which packages appear in it.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            if ("com.tencent.mm".equals(packageInfo.packageName)) {
                return true;
            }
        }
        return false;
    }
}
