/*
 * Sends the user from a tapped IM message action to the destination its RouterBean describes: a
 * Flutter page, a web view, a mini app, a toast, a map screen or a native route. handleRouter is
 * the entry point. It takes the bean's param map, adds the message's ext JSON and IM identifiers
 * to it, and lets an app-level interceptor stop the jump. It then picks a jump method from the
 * route code and the class string. Each jump method reshapes the same param map into what its
 * target takes: a Bundle, a query string or a nested map. Login is checked first for native routes
 * and for the Flutter leave-message route.
 */
package com.renmerio.im.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.utils.ImUserHelper;
import com.renmerio.imuikit.bean.RouterBean;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;

public class ImJumpRouterHelper {

    /**
     * Values of getImrouterDifClass that handleRouter compares against to choose a target; any
     * other value falls through to a native route.
     */
    public static final String CLIENT_TYPE_FLUTTER = "flutter";
    public static final String CLIENT_TYPE_WAP = "wap";
    public static final String CLIENT_TYPE_CUSTOM = "custom";
    public static final String AliMiniApp = "AliMiniApp";
    public static final String CLIENT_TYPE_MPAAS = "AliOfflineWeb";
    public static final String CLIENT_TYPE_TIPS = "tips";

    public static final String SOURCE_KEY = "source";
    /**
     * jumpRoute stores this under SOURCE_KEY in every Bundle, so the opened page can tell it was
     * started from IM.
     */
    public static final String PAGE_SOURCE_IM = "page_source_im";// 从Im详情页面进入的

    /**
     * Both arguments may be null: a null bean does nothing, and a null message only skips the ext
     * merge and the IM identifier keys. The top activity is read up front because the login screen
     * is opened from it.
     */
    public static void handleRouter(RouterBean routerBean, IMMessage imMessage) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (routerBean == null){
            return;
        }
        // Without dif params there is nothing to dispatch on, so the route string is opened
        // directly, behind a login check.
        if (routerBean.getImrouterDifParams() != null){
            Gson gson = new Gson();
            HashMap<String, Object> params = routerBean.getImrouterDifParams();
            String extContent = "";
            if (imMessage != null) {
                extContent = imMessage.getExtContent();
                if (extContent != null && !TextUtils.isEmpty(extContent)) {
                    //通过ext 传递参数
                    JSONObject jsonObject = JSONObject.parseObject(extContent);
                    // The ext JSON goes through three steps. Fastjson parses it, Gson writes it
                    // back with longs as strings, and plain Gson reads it into a map. Plain Gson
                    // reads untyped numbers as Double, so without the string policy a long id such
                    // as 1234567890123456789 would lose precision. With it, the id comes back as
                    // the exact string.
                    Gson ext_gson = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();
                    String ext_json = ext_gson.toJson(jsonObject);
                    HashMap<String, Object> hashMap = gson.fromJson(ext_json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    if (hashMap != null && !hashMap.isEmpty()) {
                        // On a duplicate key the ext value replaces the bean's value.
                        params.putAll(hashMap);
                    }
                }
                // These are put after the ext merge, so they win over any ext keys with the same
                // names.
                params.put("imSessionId", imMessage.getGroupId());
                params.put("imCustomerId", imMessage.getSenderCount());
                params.put("imMessageId", imMessage.getMsgId());
                params.put("imUserId", ChipsIMSDK.getUserId());
                params.put("imToken", ChipsIMSDK.getToken());
            }
            //拦截跳转
            if (ChipsProviderFactory.getAppSet().isInterceptorUrlNavigation(params)){
                return;
            }
            // The location route code is checked before the class string, so it opens the map
            // screen whatever the class is.
            if ("IMRouter_Common_LocationPre".equals(routerBean.getImrouterCode())) {
                jumpMap(routerBean,params);
                return;
            }
            if (CLIENT_TYPE_FLUTTER.equals(routerBean.getImrouterDifClass())) {
                // Only the leave-message Flutter route needs login; other Flutter routes open
                // without it.
                if ("cpsc/leave_message".equals(params.get("route")) && !ImUserHelper.isLogin()){
                    ChipsProviderFactory.getLoginProvider().navigation2Login(topActivity);
                }else {
                    jumpFlutter(params);
                }
            } else if (CLIENT_TYPE_WAP.equals(routerBean.getImrouterDifClass())) {
                jumpWap(routerBean,params);
            }else if (TextUtils.equals(routerBean.getImrouterDifClass(),AliMiniApp) || TextUtils.equals(CLIENT_TYPE_MPAAS,routerBean.getImrouterDifClass())){
                jumpMpass(routerBean, params);
            }else if (CLIENT_TYPE_TIPS.equals(routerBean.getImrouterDifClass())){
                // For tips the route field holds the message text; an empty route shows a default
                // not-yet-available notice.
                CpsToastUtils.showWarning(TextUtils.isEmpty(routerBean.getImrouterRoute())?"此功能暂未开放，敬请期待!":routerBean.getImrouterRoute());
            }else {
                if (ImUserHelper.isLogin()){
                    jumpRoute(routerBean, extContent, params);
                }else {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(topActivity);
                }
            }
        }else {
            if (ImUserHelper.isLogin()){
                DGGRouter.getInstance().build(routerBean.getImrouterRoute()).navigation();
            }else {
                ChipsProviderFactory.getLoginProvider().navigation2Login(topActivity);
            }
        }

    }

    /**
     * The route field holds the mini app id here, so an empty route shows a warning and starts
     * nothing.
     */
    private static void jumpMpass(RouterBean routerBean, HashMap<String, Object> params) {
        if (TextUtils.isEmpty(routerBean.getImrouterRoute())){
            com.renmerio.base.CpsToastUtils.warning("小程序ID为空");
            return;
        }
        HashMap<String, Object> mpaas_params = routerBean.getImrouterDifParams();
        String appId = routerBean.getImrouterRoute();
        // The whole dif param map is taken as JSON at this point, before "data" is added, and
        // passed along as the "data" entry.
        String data = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(mpaas_params);
        params.put("data",data);
        if (mpaas_params.containsKey("route")){
            // requireNonNull throws if "route" is present but mapped to null.
            params.put("url",Objects.requireNonNull(mpaas_params.get("route")).toString());
        }
        params.put("miniAppKey",appId);
        params.put("isShowNativeTitle",false);
        String url = "";
        // The start URL is "route" if that key is present, otherwise "page", otherwise empty. Both
        // are cast to String.
        if (routerBean.getImrouterDifParams().containsKey("route")){
            url = (String) routerBean.getImrouterDifParams().get("route");
        }else {
            if (routerBean.getImrouterDifParams().containsKey("page")){
                url = (String) routerBean.getImrouterDifParams().get("page");
            }else {
                url = "";
            }
        }
        ChipsProviderFactory.getMpaasProvider().startApp(appId, params, url);
    }

    /**
     * Copies each entry into a Bundle with a typed extra chosen by its runtime type. The try/catch
     * is per entry, so a value that fails to parse, such as orderIndex "abc", drops only that key.
     * Null values match no branch and are left out.
     */
    public static void jumpRoute(RouterBean routerBean, String extContent, HashMap<String, Object> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            try {
                if (TextUtils.isEmpty(param.getKey())) {
                    continue;
                }
                if (param.getValue() instanceof String) {
                    // orderIndex is always stored as an int: a String is parsed and a Double is
                    // truncated further down.
                    if ("orderIndex".equals(param.getKey())) {
                        if (param.getValue() != null){
                            bundle.putInt(param.getKey(), Integer.parseInt(param.getValue().toString()));
                        }else {
                            bundle.putInt(param.getKey(), 0);
                        }

                    } else {
                        bundle.putString(param.getKey(), String.valueOf(param.getValue()));
                    }
                } else if (param.getValue() instanceof Integer) {
                    bundle.putInt(param.getKey(), Integer.parseInt(param.getValue().toString()));
                } else if (param.getValue() instanceof Long) {
                    bundle.putLong(param.getKey(), Long.parseLong(param.getValue().toString()));
                } else if (param.getValue() instanceof BigDecimal) {
                    bundle.putDouble(param.getKey(), Double.parseDouble(param.getValue().toString()));
                } else if (param.getValue() instanceof Boolean) {
                    bundle.putBoolean(param.getKey(), Boolean.parseBoolean(param.getValue().toString()));
                } else if (param.getValue() instanceof Double) {
                    // Numbers from the ext JSON arrive as Double, so the two index keys are cut to
                    // int. For example, 2.0 gives 2 and 2.7 also gives 2.
                    if ("selectedIndex".equals(param.getKey())) {
                        double value = (double) param.getValue();
                        int index = (int) value;
                        bundle.putInt(param.getKey(), index);
                    } else {
                        if ("orderIndex".equals(param.getKey())) {
                            double value = (double) param.getValue();
                            int index = (int) value;
                            bundle.putInt(param.getKey(), index);
                        } else {
                            Double aDouble = (Double) param.getValue();
                            bundle.putDouble(param.getKey(), aDouble);
                        }
                    }
                } else if (param.getValue() instanceof Object) {
                    // Any other non-null value, such as a nested map or list, is passed as its
                    // Gson JSON string.
                    bundle.putString(param.getKey(), new Gson().toJson(param.getValue()));
                }
            } catch (Exception ignored) {

            }
        }
        // The whole map is also sent as one JSON string. It is put after the loop, so it replaces
        // any entry named "params"; the same goes for the source key below.
        bundle.putString("params", new Gson().toJson(params));
        if (!TextUtils.isEmpty(extContent)) {
            bundle.putString("extContent", extContent);
        }
        bundle.putString(SOURCE_KEY, PAGE_SOURCE_IM);
        DGGRouter.getInstance().build(routerBean.getImrouterRoute()).with(bundle).navigation();
    }

    /**
     * An empty route opens nothing. Otherwise the params are URL-encoded and appended as a query
     * string. Keys follow HashMap order, which is not fixed.
     */
    public static void jumpWap(RouterBean routerBean, HashMap<String, Object> params) {
        String urlstr = routerBean.getImrouterRoute();
        if (!TextUtils.isEmpty(urlstr)){
            if (params != null && !params.isEmpty()){
                StringBuilder sb;
                // The join character depends on whether the route already has a query. For
                // example, route "page" with {a=1, b="x y"} becomes "page?a=1&b=x+y" after the
                // trailing "&" is cut below.
                if (urlstr.contains("?")) {
                    sb = new StringBuilder(urlstr);
                    sb.append("&");
                } else {
                    sb = new StringBuilder(urlstr);
                    sb.append("?");
                }
                for (String key : params.keySet()) {
                    // The IM token is added to the URL only when CpsConstant.isAppUrl accepts the
                    // route.
                    if ("imToken".equals(key) && !CpsConstant.isAppUrl(routerBean.getImrouterRoute())){
                        continue;
                    }
                    if ("redirectType".equals(key)){
                        String redirectType = encodeParam(params.get("redirectType"));
                        sb.append(key).append("=").append(redirectType).append("&");
                        urlstr += "&redirectType=" + redirectType;
                    }else {
                        if ("imCustomerId".equals(key)) {
                            String imCustomerId = encodeParam(params.get("imCustomerId"));
                            sb.append(key).append("=").append(imCustomerId).append("&");
                            // For the planner business card code the customer id is sent a second
                            // time, under mchUserId.
                            if ("IMRouter_APP_PlannerBusinessCard_Detail".equals(routerBean.getImrouterCode())){
                                sb.append("mchUserId").append("=").append(imCustomerId).append("&");
                            }
                        } else {
                            sb.append(key).append("=").append(encodeParam(params.get(key))).append("&");
                        }
                    }
                }
                // Each pair ends with "&", so the last character is dropped.
                urlstr = sb.substring(0, sb.length()-1);
            }
            int isHideNav = 0;
            HashMap<String, Object> difParams = routerBean.getImrouterDifParams();
            // isHideNav may come as a Double (from Gson), a String or an Integer. It stays 0 when
            // the key is missing or holds another type.
            if (difParams != null && difParams.containsKey("isHideNav")){
                if (difParams.get("isHideNav") instanceof Double){
                    Double hide = (Double) difParams.get("isHideNav");
                    isHideNav = hide.intValue();
                }
                if (difParams.get("isHideNav") instanceof String){
                    String hide = (String) difParams.get("isHideNav");
                    isHideNav = Integer.parseInt(hide);
                }
                if (difParams.get("isHideNav") instanceof Integer){
                    isHideNav = (int) difParams.get("isHideNav");
                }
            }
            DGGRouter.getInstance().build("/common/android/SingleWeb").withString("urlstr", urlstr).withInt("isHideNav",isHideNav).navigation();
        }
    }

    /**
     * Encodes with UTF-8, so spaces become "+". A null value is encoded as the text "null", and
     * the raw text is returned only if the encoding throws.
     */
    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * The Flutter side gets a map with two keys: "path", taken from the route param, and
     * "parameter", the whole param map. handleRouter uses this overload.
     */
    public static void jumpFlutter(HashMap<String, Object> params) {
        //跳转flutter
        HashMap<String, Object> flutterParams = new HashMap<>(2);
        flutterParams.put("path", (String) params.get("route"));
        flutterParams.put("parameter", params);
        ARouterManager.nvToFlutter(flutterParams);
    }

    /**
     * Builds the same path/parameter shape, but sends it as a JSON string through the given Gson
     * to the "/flutter/main" route.
     */
    public static void jumpFlutter(Gson gson,HashMap<String, Object> params) {
        //跳转flutter
        HashMap<String, Object> flutterParams = new HashMap<>();
        flutterParams.put("path", (String) params.get("route"));
        flutterParams.put("parameter", params);
        DGGRouter.getInstance().build("/flutter/main")
                .withString("routerPath", gson.toJson(flutterParams))
                .navigation();
    }

    /**
     * Uses the same type-to-extra mapping as jumpRoute, but without index conversion, per-entry
     * exception handling or extra keys. Values of other types, such as maps, lists or null, are
     * not passed at all.
     */
    public static void jumpMap(RouterBean routerBean, HashMap<String, Object> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (TextUtils.isEmpty(param.getKey())) {
                continue;
            }
            if (param.getValue() instanceof String) {
                bundle.putString(param.getKey(), String.valueOf(param.getValue()));
            } else if (param.getValue() instanceof Integer) {
                bundle.putInt(param.getKey(), Integer.parseInt(param.getValue().toString()));
            } else if (param.getValue() instanceof Long) {
                bundle.putLong(param.getKey(), Long.parseLong(param.getValue().toString()));
            } else if (param.getValue() instanceof BigDecimal) {
                bundle.putDouble(param.getKey(), Double.parseDouble(param.getValue().toString()));
            } else if (param.getValue() instanceof Boolean) {
                bundle.putBoolean(param.getKey(), Boolean.parseBoolean(param.getValue().toString()));
            } else if (param.getValue() instanceof Double) {
                bundle.putDouble(param.getKey(), (Double) param.getValue());
            }
        }
        DGGRouter.getInstance().build(routerBean.getImrouterRoute()).with(bundle).navigation();
    }
}
