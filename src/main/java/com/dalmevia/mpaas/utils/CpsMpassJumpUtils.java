/*
 * Opens mPaaS mini-programs with a start bundle built from caller parameters. The map overload
 * turns the parameters into a Bundle, adds an optional page path and calls the Bundle overload.
 * That overload checks the network, sets the MPLogger user id and starts the app through
 * CpsMPNebula. The bundle holds typed copies of simple values plus a query string that also
 * carries navigation flags, token, time, city and device id.
 */
package com.dalmevia.mpaas.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.util.DeviceUtil;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.utils.NetUtils;
import com.google.gson.Gson;
import com.mpaas.aar.demo.custom.CpsMPNebula;
import com.mpaas.mas.adapter.api.MPLogger;

import java.util.Iterator;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

/**
 * description ： mpass工具类
 */
public class CpsMpassJumpUtils {

    /**
     * mpass调整目标 已经校验了权限
     */
    public static void jumpMpassHavePermission(String appId, Map<String,Object> param,String path) {
        // A path entry in the map is left out of both bundle and query, so the page to open comes
        // only from this argument, and only when it is non-empty.
        Bundle bundle = GetBundleByMap(param);
        if(!TextUtils.isEmpty(path)){
            bundle.putString("page",path);
        }
        jumpMpassHavePermission(appId, bundle);
    }

    /**
     * mpass调整目标 已经校验了权限
     */
    public static void jumpMpassHavePermission(String appId, Bundle bundle) {
        // Without a network the app is not started; the check also sets the MPLogger user id along
        // the way.
        if (!haveNetWork()) return;
        CpsMPNebula.startApp(appId, bundle);
    }

    /**
     * 是否有网络
     */
    private static boolean haveNetWork() {
        if (!NetUtils.isNetworkConnected()) {
            CpsToastUtils.showNormal("网络未开启，请检查网络设置");
            return false;
        }
        String id = null;
        // The logged-in user's number is used only when isR() holds; otherwise id stays null here.
        if(DomainConfig.with().isR()) {  //仅在生产环境使用登录用户编号
            // 保存用户id
            if (CpsUserHelper.isLogin()) {

                id = CpsUserHelper.getUserInfoJson().getNo();

            }
        }
        // An empty or null id is replaced by a fixed value, so MPLogger always gets a non-empty
        // id.
        if(TextUtils.isEmpty(id)) id="12345678";
        MPLogger.setUserId(id);
        return true;
    }

    private static Bundle GetBundleByMap(Map<String, Object> param) {
        Bundle bundle = new Bundle();
        //回退事件交给H5小程序处理
        bundle.putString("backBehavior", "back");
        //添加参数
        //appname参数
        bundle.putString("APPNAME", DomainConfig.with().getAppThoroughfareName());
        //拼接query
        StringBuilder b = new StringBuilder();
        if (param != null && param.size() > 0) {
            Iterator it = param.keySet().iterator();
            String key = null;
            Object value = null;
            while (it.hasNext()) {
                key = (String) it.next();
                value = param.get(key);
                // path entries are skipped entirely: they go into neither the bundle nor the
                // query.
                if("path".equals(key)){
                    // path 不拼入 query
                }else if (value instanceof String) {
                    // % is escaped first, and & and = are escaped only in the query copy. For
                    // example, a%b&c is stored in the bundle as a%25b&c and added to the query as
                    // a%25b%26c.
                    if (((String) value).contains("%")) {
                        //转义%，避免bridge解析出错
                        value = ((String) value).replace("%", "%25");
                    }
                    bundle.putString(key, (String) value);
                    b.append(key).append("=").append(((String) value).replace("&", "%26").replace("=", "%3D")).append("&");
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                    b.append(key).append("=").append(value).append("&");
                } else if (value instanceof Float) {
                    bundle.putFloat(key, (Float) value);
                    b.append(key).append("=").append(value).append("&");
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                    b.append(key).append("=").append(value).append("&");
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                    b.append(key).append("=").append(value).append("&");
                } else {
                    // Other types are turned into JSON and go only into the query, not the bundle,
                    // with no escaping of & or =.
                    b.append(key).append("=").append(new Gson().toJson(value));
                    b.append("&");
                }
            }
        }
        // The flags are derived only when no isShowNativeBar entry was put from the parameters.
        // Both get the same value, which is true only when isHideNav is present and getInt yields
        // 1.
        if (!bundle.containsKey("isShowNativeBar")){
            b.append("hiddenNav=").append((bundle.containsKey("isHideNav") && bundle.getInt("isHideNav", 1) == 1) ? true : false).append("&");
            b.append("isShowNativeBar=").append((bundle.containsKey("isHideNav") && bundle.getInt("isHideNav", 1) == 1) ? true : false).append("&");
        }
        // A logged-out user still gets token= with an empty value.
        if (CpsUserHelper.isLogin()) {
            b.append("token=").append(CpsUserHelper.getToken()).append("&");
        }else {//退出登陆的时候，传递空值
            b.append("token=&");
        }
        b.append("timeMillis=").append(System.currentTimeMillis()).append("&");
        // City name and code come from the cached recent home-city data.
        CityBean cityBeanTemp = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData();
        b.append("cityName=").append(cityBeanTemp.getRealName()).append("&");
        b.append("cityCode=").append(cityBeanTemp.getCode()).append("&");
        b.append("deviceCode=").append(DeviceUtil.getAndroidId(Utils.getApp())).append("&");
        // The builder can't be empty here because token is always appended; the final & is cut
        // off.
        if (b.length() > 0) {
            bundle.putString("query", b.substring(0, b.length() - 1));
        }
        LogUtils.e(bundle.getString("query"));
        bundle.putBoolean("appClearTop", false);
        bundle.putString("startMultApp", "YES"); //自定义打开方式   NO 为当前容器打开 YES 为跳转新容器
        return bundle;
    }

}
