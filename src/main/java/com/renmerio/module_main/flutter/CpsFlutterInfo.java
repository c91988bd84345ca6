/*
 * Answers two Flutter method-channel calls with an outer map holding "code" and, on success, a
 * nested "data" map. Neither method reads the MethodCall arguments, and both reply only through
 * result.success. cpsAppInfo replies 200 with device, version, cached-city and environment
 * details. cpsUserInfo replies 200 with the stored profile plus userId and token when logged in,
 * and 201 with no data otherwise.
 */
package com.renmerio.module_main.flutter;

import android.app.Activity;

import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.altenex.library.utils.DeviceUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class CpsFlutterInfo {

    public static void cpsAppInfo(Activity activity, MethodCall call, MethodChannel.Result result) {
        HashMap<String, Object> appInfoMap = new HashMap<String, Object>();
        appInfoMap.put("code", 200);
        HashMap<String, Object> appInfo = new HashMap<>();
        appInfo.put("deviceType", DeviceUtil.getManufacturer() + DeviceUtil.getDeviceMode());
        appInfo.put("deviceCode", DeviceUtil.getImei(activity.getApplication(), "12345678901234") );
        appInfo.put("versionName", DeviceUtil.getVerName(activity));
        appInfo.put("versionCode", DeviceUtil.getVersionCode(activity));
        appInfo.put("systemVersion", DeviceUtil.getVersion());

        CityBean bean = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
        // City keys are added only when the cached recent city's code is non-null, so an empty
        // code string still counts as present. With a null code, data holds only the device,
        // version and environment keys.
        if (bean.getCode() != null) {
            appInfo.put("areaOfChoice", bean.getCode());
            appInfo.put("provinceOfChoice", bean.getPid());
            appInfo.put("positioningProvince", bean.getProvinceName());
            appInfo.put("positioningCity", bean.getCityName());
            appInfo.put("areaOfChoiceName", bean.getName());
        }
        // The domain is read on each call, so a later domain change appears in the next reply.
        appInfo.put("environment", DomainConfig.with().getDomain());
        appInfoMap.put("data", appInfo);
        result.success(appInfoMap);
    }

    public static void cpsUserInfo(MethodCall call, MethodChannel.Result result) {
        if (CpsUserHelper.isLogin()) {
            HashMap<String, Object> userInfo = new HashMap<>();
            userInfo.put("code", 200);
            HashMap<String, Object> stringObjectHashMap = CpsUserHelper.getUserInfoStr();
            // userId and token are put into the map returned by getUserInfoStr and override any
            // keys of the same name it already holds.
            stringObjectHashMap.put("userId",CpsUserHelper.getUserId());
            stringObjectHashMap.put("token",CpsUserHelper.getToken());
            userInfo.put("data",stringObjectHashMap);
            result.success(userInfo);
        }else{
            // When logged out, the reply is code 201 with no "data" key, sent as a success rather
            // than through result.error.
            HashMap<String, Object> userInfo = new HashMap<>();
            userInfo.put("code", 201);
            result.success(userInfo);
        }
    }
}
