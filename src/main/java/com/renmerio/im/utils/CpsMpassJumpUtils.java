/*
 * Opens mPaaS mini programs through MPNebula.startApp, turning caller parameters into a Bundle.
 * The two AppId overloads convert the map directly. The RouterBean overload packs route data into
 * RouteBean JSON and hands it to routeAliMini, which parses it back. routeAliMini then layers the
 * typed params over the caller's map, appends login values from CpsUserHelper, and starts the app
 * named by the miniAppKey entry.
 */
package com.renmerio.im.utils;

import android.os.Bundle;

import com.altenex.chipsimsdk.bean.RouterBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * 跳转mpass
 */
public class CpsMpassJumpUtils {

    /**
     * @param AppId 跳转Mini标识TinyAppId
     * @param paramsMap 参数
     */
    public static void jumpMpass(String AppId, HashMap<String,Object> paramsMap){
        Bundle nebulaParamsBundle = GetBundleByMap(paramsMap);
        MPNebula.startApp(AppId, nebulaParamsBundle);

    }

    /**
     * @param AppId 跳转Mini标识TinyAppId
     * @param paramsMap 参数
     */
    public static void jumpMpass(String AppId, HashMap<String, Object> paramsMap, String page){
        Bundle bundle = GetBundleByMap(paramsMap);
        // Added after the map is copied, so it replaces any page entry from paramsMap.
        bundle.putString("page", page);
        MPNebula.startApp(AppId, bundle);
    }

    public static void jumpMpass(RouterBean routerBean, HashMap<String, Object> paramsMap){
        HashMap<String, Object> imrouterDifParams = routerBean.getImrouterDifParams();
        String routerUrl = routerBean.getImrouterRoute();

        // For these String keys the output is an ordinary JSON object; the option only changes
        // maps whose keys are complex objects.
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        String jsonData = gson.toJson(imrouterDifParams);

        RouteBean routeBean = new RouteBean();
        List<RouteBean.ParmasDTO> dtos = new ArrayList<>();
        dtos.add(new RouteBean.ParmasDTO("data", jsonData));
        // The mini program gets a url entry only when the extra params carry a route, and the
        // entry is built from that value's toString.
        if (imrouterDifParams.containsKey("route")) {
            dtos.add(new RouteBean.ParmasDTO("url", imrouterDifParams.get("route").toString()));
        }
        // routeAliMini reads this entry back to choose which app to start.
        dtos.add(new RouteBean.ParmasDTO("miniAppKey", routerUrl));
        dtos.add(new RouteBean.ParmasDTO("isShowNativeTitle", "false", "Boolean"));
        routeBean.setParams(dtos);
        routeAliMini(new Gson().toJson(routeBean), paramsMap);
    }

    /**
     * androidRouteUrl 是一个json字符串，其中params为参数列表，key为参数名，value为参数值，type为参数类型
     * <p>
     * paramsMap: 附加参数，按值的类型放入Bundle
     * <p>
     * miniAppKey 用于指定打开小程序的appKey
     *
     * @param androidRouteUrlJson 解析路由地址
     * @param paramsMap           参数
     */
    public static void routeAliMini(String androidRouteUrlJson, HashMap<String, Object> paramsMap) {
        Bundle bundle = new Bundle();
        // Values are placed by their runtime type; any other type, null included, is stored as its
        // String.valueOf text, so 5L becomes "5".
        for (String key : paramsMap.keySet()) {
            Object object = paramsMap.get(key);
            if (object instanceof String) {
                bundle.putString(key, String.valueOf(object));
            } else if (object instanceof Integer) {
                bundle.putInt(key, (Integer) object);
            } else if (object instanceof Float) {
                bundle.putFloat(key, (Float) object);
            } else if (object instanceof Double) {
                bundle.putDouble(key, (Double) object);
            } else if (object instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) object);
            } else {
                bundle.putString(key, String.valueOf(object));
            }
            LogUtils.e(key + " :  " + bundle.get(key));
        }
        // Route params are written after the caller's map, so a key present in both ends up with
        // the route value.
        RouteBean routeBean = new Gson().fromJson(androidRouteUrlJson, RouteBean.class);
        if (routeBean.getParams().size() > 0) {
            for (RouteBean.ParmasDTO dto : routeBean.getParams()) {
                String type = dto.getType();
                // Types outside the six listed cases are not written, although the key is still
                // logged. A value that fails to parse, such as "abc" with type Integer, throws
                // NumberFormatException.
                switch (type) {
                    case "String":
                        bundle.putString(dto.getKey(), dto.getValue());
                        break;
                    case "Integer":
                        bundle.putInt(dto.getKey(), Integer.parseInt(dto.getValue()));
                        break;
                    case "Long":
                        bundle.putLong(dto.getKey(), Long.parseLong(dto.getValue()));
                        break;
                    case "Float":
                        bundle.putFloat(dto.getKey(), Float.parseFloat(dto.getValue()));
                        break;
                    case "Double":
                        bundle.putDouble(dto.getKey(), Double.parseDouble(dto.getValue()));
                        break;
                    case "Boolean":
                        bundle.putBoolean(dto.getKey(), Boolean.parseBoolean(dto.getValue()));
                        break;
                }
                LogUtils.e(dto.getKey() + " :  " + bundle.get(dto.getKey()));
            }
        }
        //追加登录信息参数
        bundle.putString("query","token="+ CpsUserHelper.getToken());
        bundle.putString("token",CpsUserHelper.getToken());
        bundle.putString("userInfo", new Gson().toJson(CpsUserHelper.getUserInfoJson()));
        bundle.putString("backBehavior", "back");
        for (String key : bundle.keySet()) {
            //不在日志中输出登录凭证
            if ("token".equals(key) || "query".equals(key)) {
                continue;
            }
            LogUtils.e(key + " -------  " + bundle.get(key));
        }
        // The mini program id comes from the miniAppKey entry and defaults to an empty string when
        // neither source set it.
        MPNebula.startApp(bundle.getString("miniAppKey",""), bundle);
    }

    /**
     * 将HashMap 转为Bundle
     */
    private static Bundle GetBundleByMap(HashMap<String, Object> paramsMap){
        Bundle bundle = new Bundle();
        // Set before the map is copied, so a backBehavior entry in paramsMap overrides it;
        // routeAliMini does the opposite.
        bundle.putString("backBehavior", "back");

        for(String key : paramsMap.keySet()){
            Object object = paramsMap.get(key);

            if(object instanceof String){
                bundle.putString(key,(String)object);
            }else if(object instanceof Integer){
                bundle.putInt(key,(Integer)object);
            }else if(object instanceof Float){
                bundle.putFloat(key,(Float)object);
            }else if(object instanceof Double){
                bundle.putDouble(key,(Double)object);
            }else if(object instanceof Boolean){
                bundle.putBoolean(key,(Boolean)object);
            }else {
                bundle.putString(key, String.valueOf(object));
            }
        }

        return bundle;
    }
}
