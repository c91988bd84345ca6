/*
 * Collects device and app details into public String fields and converts a subset of them into a
 * fastjson JSONObject. getPhoneInfoBean fills a new instance from Build constants and RomUtils
 * lookups on the given Activity, and beanToJsonObject then serializes it. Fields are initialised
 * to "", so any field that is never filled is serialized as an empty string rather than null.
 */
package com.mpaas.aar.demo.custom.data;

import android.app.Activity;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.mpaas.aar.demo.custom.util.RomUtils;

import net.altenex.dggutil.AppUtils;

public class DeviceInfoBean {
    /**
     * Of the nineteen fields, storage, unuse_storage, wifi_name and is_root are never assigned by
     * getPhoneInfoBean and keep their "" value.
     */
    public String device_info = "";
    public String os_type = "";
    public String os_version = "";
    public String ip = "";
    public String memory = "";
    public String storage = "";
    public String unuse_storage = "";
    public String wifi = "";
    public String wifi_name = "";
    public String is_root = "";
    public String is_simulator = "";
    public String imsi = "";
    public String mac = "";
    public String sdcard = "";
    public String unuse_sdcard = "";
    public String imei = "";
    public String resolution = "";
    public String brand = "";
    public String appName = "";

    /**
     * Builds a new JSONObject on every call with twelve keys. storage, unuse_storage, wifi_name,
     * is_root, sdcard, unuse_sdcard and imei are left out even when they hold values.
     */
    public JSONObject beanToJsonObject() {
        JSONObject jsonObject = new JSONObject();
        //设备信息
        jsonObject.put("device_info", device_info);
        jsonObject.put("os_type", os_type);
        jsonObject.put("os_version", os_version);
        jsonObject.put("resolution", resolution);
        jsonObject.put("brand", brand);
        jsonObject.put("appName", appName);
        jsonObject.put("ip", ip);
        jsonObject.put("memory", memory);
        jsonObject.put("wifi", wifi);
        jsonObject.put("is_simulator", is_simulator);
        jsonObject.put("imsi", imsi);
        jsonObject.put("mac", mac);
        return jsonObject;
    }
    /**
     * 获取手机型号等信息
     */
    public static DeviceInfoBean getPhoneInfoBean(Activity activity) {
        // Every lookup goes through the same activity, which is passed straight to RomUtils.
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        deviceInfoBean.device_info = Build.MODEL;
        deviceInfoBean.os_type = "android";
        deviceInfoBean.os_version = Build.VERSION.RELEASE;
        deviceInfoBean.ip = RomUtils.getPhoneIpAddress(activity);

        deviceInfoBean.memory = String.valueOf(RomUtils.getTotalMemory());
        deviceInfoBean.wifi = String.valueOf(RomUtils.getIsWifi(activity));

        deviceInfoBean.imei=RomUtils.getIMEI(activity);
        // Joins the width and height with "x"; for example, 1080 and 2340 give "1080x2340".
        deviceInfoBean.resolution=RomUtils.getScreenWidth(activity)+"x"+RomUtils.getScreenHeight(activity);
        deviceInfoBean.brand= Build.BRAND;
        deviceInfoBean.appName= AppUtils.getAppName();
        deviceInfoBean.mac=RomUtils.getMac(activity);

        deviceInfoBean.memory = String.valueOf(RomUtils.getTotalMemory());

        deviceInfoBean.imsi = RomUtils.getIMSI(activity);

        // Both sdcard values are fixed at "0" rather than measured.
        deviceInfoBean.sdcard = "0";
        deviceInfoBean.unuse_sdcard = "0";
        // Encodes the simulator check as "1" for true and "0" for false.
        if(RomUtils.isSimulator(activity)){
            deviceInfoBean.is_simulator=String.valueOf(1);
        }else{
            deviceInfoBean.is_simulator=String.valueOf(0);
        }
        return deviceInfoBean;
    }

}
