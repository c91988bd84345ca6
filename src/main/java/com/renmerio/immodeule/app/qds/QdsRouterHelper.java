/*
 * Turns a RouterBean's dif-class value into navigation, using the paramsMap inherited from the
 * base class. flutter routes get the page name, the serialized params and the sender packed into
 * one JSON string. wap routes open the common web page with the params appended as a query string.
 * tips and the two mini-app kinds only show toasts, custom does nothing, and anything else
 * navigates straight to the route with the params as JSON.
 */
package com.renmerio.immodeule.app.qds;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.immodeule.app.BaseRoutHelper;
import com.renmerio.imuikit.bean.RouterBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class QdsRouterHelper extends BaseRoutHelper {
    @Override
    public void jumpRouter(RouterBean bean, IMMessage message) {
        // Calling equals on the constant keeps a null dif class from throwing, and such a value
        // reaches the final else branch.
        if ("flutter".equals(bean.getImrouterDifClass())) {
            //启动flutter页面
            Map map = new HashMap<String, Object>();
            // For example, params {route=home, id=7} give page "home", and pageParams holds the
            // whole map as JSON, with the route key included.
            map.put("page", (String) paramsMap.get("route"));
            map.put("pageParams", new Gson().toJson(paramsMap));
            if (message != null && !TextUtils.isEmpty(message.getSender())) {
                map.put("imUserId", message.getSender());
            }
            ARouter.getInstance().build(bean.getImrouterRoute())
                    .withString("route", new Gson().toJson(map))
                    .navigation();

        } else if ("wap".equals(bean.getImrouterDifClass())) {
            //打开H5页面
            String route = bean.getImrouterRoute();
            // A null or empty route opens nothing.
            if (!TextUtils.isEmpty(route)) {
                if (paramsMap != null && !paramsMap.isEmpty()) {
                    // For example, route "/p" with {a=1, b=2} builds "/p?a=1&b=2&", and the
                    // substring drops the trailing & to give "/p?a=1&b=2"; key order follows the
                    // map's iteration. A null or empty map leaves the route unchanged.
                    StringBuilder routeBuilder = new StringBuilder(route).append("?");
                    Set set = paramsMap.keySet();
                    for (Object key : set) {
                        routeBuilder.append(key).append("=")
                                .append(paramsMap.get(key)).append("&");
                    }
                    route = routeBuilder.substring(0, routeBuilder.length() - 1);
                }
                ARouter.getInstance().build("/cps_planner/common/common_web")
                        .withBoolean("hasTitle", true)
                        .withString("url", route)
                        .navigation();
            }
        } else if ("custom".equals(bean.getImrouterDifClass())) {
            //拦截 自定义
        } else if ("tips".equals(bean.getImrouterDifClass())) {
            //Toast提示
            CpsToastUtils.showWarning(TextUtils.isEmpty(bean.getImrouterRoute()) ? "此功能暂未开放，敬请期待!" : bean.getImrouterRoute());
        } else if ("AliOfflineWeb".equals(bean.getImrouterDifClass())) {
            CpsToastUtils.showNormal("小程序跳转");
        } else if ("AliMiniApp".equals(bean.getImrouterDifClass())) {
            CpsToastUtils.showNormal("小程序跳转");
        } else {
            // Any other value, null included, navigates to the route itself with all params passed
            // as one JSON string extra.
            ARouter.getInstance()
                    .build(bean.getImrouterRoute())
                    .withString("params", new Gson().toJson(paramsMap))
                    .navigation();
        }
    }
}
