package com.renmerio.canalysis.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import net.altenex.dggutil.AppUtils;
import net.altenex.dggutil.DGGUtils;

/**
 * 埋点公共参数里的手机信息
 */
public class PhoneUtils {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getBrandModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOSName() {
        return "Android";
    }

    /**
     * 设备标识（系统不再开放 IMEI，取 ANDROID_ID 生成的设备 id）
     */
    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId(DGGUtils.getApp());
    }

    public static String getAppVersion() {
        return AppUtils.getAppVersionName();
    }

    /**
     * 运营商名称，由 SIM 卡的 MCC+MNC 判断；无卡或未知时为空串
     */
    public static String getSimOperatorByMnc() {
        try {
            TelephonyManager manager = (TelephonyManager) DGGUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            String operator = manager == null ? null : manager.getSimOperator();
            if (TextUtils.isEmpty(operator)) {
                return "";
            }
            switch (operator) {
                case "46000":
                case "46002":
                case "46004":
                case "46007":
                case "46008":
                    return "中国移动";
                case "46001":
                case "46006":
                case "46009":
                    return "中国联通";
                case "46003":
                case "46005":
                case "46011":
                    return "中国电信";
                default:
                    return operator;
            }
        } catch (Exception e) {
            return "";
        }
    }
}
